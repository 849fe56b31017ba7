/*
 * Checks the level-finished screen that is started with a "level" extra: which image it shows, and
 * where the menu button and the back key lead. Each test builds the activity from an intent, then
 * either reads the resource the image was made from through its Robolectric shadow, or triggers an
 * exit and reads the next started intent.
 */
package com.welbevio.seriesQuiz.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.welbevio.seriesQuiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelFinishedActivityTest {

	private LevelFinishedActivity start(Intent intent) {
		return Robolectric.buildActivity(LevelFinishedActivity.class, intent).setup().get();
	}

	private Intent levelIntent(int level) {
		return new Intent(RuntimeEnvironment.getApplication(), LevelFinishedActivity.class)
				.putExtra("level", level);
	}

	/**
	 * Gives the resource id the image's drawable was created from, so a test can compare it with
	 * R.drawable ids.
	 */
	private int shownImage(LevelFinishedActivity activity) {
		ImageView image = activity.findViewById(R.id.image);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsFinishedLevelAndGoesToSelectorWithLevel() {
		LevelFinishedActivity activity = start(levelIntent(3));
		assertEquals(R.drawable.level2, shownImage(activity));

		activity.findViewById(R.id.go_to_menu).performClick();

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LevelSelectorActivity.class.getName(), next.getComponent().getClassName());
		// The selector gets the same number that came in, 3, not the level of the image shown.
		assertEquals(3, next.getIntExtra("level", -1));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void imageOfLevelInRangeElseLayoutImage() {
		// For an extra from 2 to 9 the image is the one for the level below (2 gives level1, 9
		// gives level8); 10 and a missing extra both show level9, which the test name calls the
		// layout's image.
		assertEquals(R.drawable.level1, shownImage(start(levelIntent(2))));
		assertEquals(R.drawable.level8, shownImage(start(levelIntent(9))));
		assertEquals(R.drawable.level9, shownImage(start(levelIntent(10))));
		assertEquals(R.drawable.level9, shownImage(start(new Intent(
				RuntimeEnvironment.getApplication(), LevelFinishedActivity.class))));
	}

	@Test
	public void backOpensMainActivity() {
		LevelFinishedActivity activity = start(levelIntent(3));

		activity.onBackPressed();

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra("back", false));
		assertTrue(activity.isFinishing());
	}

}
