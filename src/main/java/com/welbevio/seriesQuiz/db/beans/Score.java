/*
 * Holds one level's score as a plain bean: an id, the level number and its points, each filled in
 * through its setter.
 */
package com.welbevio.seriesQuiz.db.beans;

/**
 * Puntuación de un nivel
 */
public class Score {

	private int mId;

	private int mLevel;

	private int mPoints;

	public void setId(int id) {
		mId = id;
	}

	public int getLevel() {
		return mLevel;
	}

	public void setLevel(int level) {
		mLevel = level;
	}

	public int getPoints() {
		return mPoints;
	}

	public void setPoints(int points) {
		mPoints = points;
	}

}
