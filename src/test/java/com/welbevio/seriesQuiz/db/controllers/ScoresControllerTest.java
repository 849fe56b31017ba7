/*
 * Checks the scores controller: update keeps one score per level, adding it the first time and
 * replacing its points later, and the queries read one level, every row, the sum of points and the
 * highest scores. The helper builds a Score with only level and points set.
 */
package com.welbevio.seriesQuiz.db.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welbevio.seriesQuiz.db.beans.Score;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScoresControllerTest {

	private final ScoresController mScores = new ScoresController(
			RuntimeEnvironment.getApplication());

	private void update(int level, int points) {
		Score score = new Score();
		score.setLevel(level);
		score.setPoints(points);
		mScores.update(score);
	}

	@Test
	public void scoresAreSavedUpdatedAndReset() {
		update(1, 10);
		update(2, 30);
		update(3, 20);
		// Level 2 goes from 30 to 40, so three rows remain and the total is 10 + 40 + 20 = 70.
		update(2, 40);

		assertEquals(40, mScores.getScore(2).getPoints());
		assertEquals(3, mScores.getAllScores().size());
		assertEquals(70, mScores.getTotalPoints());
		List<Score> max = mScores.getMaxScores();
		// The list runs from most points down: level 2 (40), level 3 (20), then level 1 (10).
		assertEquals(2, max.get(0).getLevel());
		assertEquals(1, max.get(2).getLevel());

		mScores.reset();
		assertEquals(0, mScores.getTotalPoints());
		update(3, 5);
		// After reset the total was zero, yet three rows remain once level 3 is updated, so reset
		// clears the points and keeps the rows.
		assertEquals(3, mScores.getAllScores().size());
		assertEquals(5, mScores.getTotalPoints());
	}

	@Test
	public void firstScoreOfALevelIsAdded() {
		assertNull(mScores.getScore(4));

		update(4, 15);

		assertEquals(15, mScores.getScore(4).getPoints());
	}

	@Test
	public void maxScoresAreTheTenHighestAndTotalIsZeroWhenEmpty() {
		assertEquals(0, mScores.getTotalPoints());
		for (int level = 1; level <= 12; level++) {
			update(level, level * 10);
		}

		List<Score> max = mScores.getMaxScores();
		assertEquals(10, max.size());
		assertEquals(120, max.get(0).getPoints());
		// Twelve levels hold 10 to 120 points; the list stops at ten, so the lowest one kept has
		// 30.
		assertEquals(30, max.get(9).getPoints());
	}

}
