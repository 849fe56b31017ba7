/*
 * Checks with Robolectric the two ways out of the champion screen, the menu button and the back
 * key. Each test starts the activity, triggers the exit, then reads the intent it started to check
 * the target screen, the "back" extra set to true and that the activity is finishing.
 */
package com.welbevio.seriesQuiz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welbevio.seriesQuiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChampionActivityTest {

	@Test
	public void goToMenuWithoutAdOpensLevelSelector() {
		ChampionActivity activity = Robolectric.setupActivity(ChampionActivity.class);

		activity.findViewById(R.id.go_to_menu).performClick();

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LevelSelectorActivity.class.getName(), next.getComponent().getClassName());
		// getBooleanExtra falls back to false, so this passes only if the extra was put with true.
		assertTrue(next.getBooleanExtra("back", false));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backOpensMainActivity() {
		ChampionActivity activity = Robolectric.setupActivity(ChampionActivity.class);

		activity.onBackPressed();

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra("back", false));
		assertTrue(activity.isFinishing());
	}

}
