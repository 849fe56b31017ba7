package com.welbevio.seriesQuiz.db.controllers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.welbevio.seriesQuiz.db.DataBaseHelper;
import com.welbevio.seriesQuiz.db.beans.Score;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * One score row per level; each method opens its own database and closes it before returning.
 */
public class ScoresController extends DataBaseHelper {

	private static final String TABLE_SCORE = "scores";

	private static final String SCORE_ID = "_id";
	private static final String SCORE_LEVEL = "level";
	private static final String SCORE_POINTS = "points";

	private static final String[] COLUMNS = { SCORE_ID, SCORE_LEVEL,
			SCORE_POINTS };
	private static final String COLUMNS_STR = SCORE_ID + ", " + SCORE_LEVEL
			+ ", " + SCORE_POINTS;

	public ScoresController(Context context) {
		super(context);
	}

	public void addScore(Score score) {
		/** 1 - Abrimos la base de datos */
		SQLiteDatabase db = getWritableDatabase();

		/** 2 - Creamos el objeto que vamos a insertar en la bd */
		ContentValues values = new ContentValues();
		values.put(SCORE_LEVEL, score.getLevel());
		values.put(SCORE_POINTS, score.getPoints());

		/** 3 - Insertamos el registro en la base de datos */
		db.insert(TABLE_SCORE, null, values);

		/** 3 - Cerramos la base de datos */
		db.close();
	}

	/**
	 * The level is an int concatenated into the SQL, so no quoting is needed. Returns null when
	 * the level has no row.
	 */
	public Score getScore(int level) {

		/** 1 - Creamos el score */
		Score score = new Score();

		/** 2 - Construimos la instrucción SQL para el nivel */
		String query = "SELECT " + SCORE_ID + ", " + SCORE_LEVEL + ", "
				+ SCORE_POINTS + " FROM " + TABLE_SCORE + " WHERE "
				+ SCORE_LEVEL + " = " + level;

		/** 3 - Abrimos la BBDD */
		SQLiteDatabase db = getWritableDatabase();

		/** 4 - Creamos un Cursor con la instruccion sql */
		Cursor cursor = db.rawQuery(query, null);

		/** 5 - Obtenemos el objeto con todos los datos */
		if (cursor.moveToFirst()) {
			score.setId(cursor.getInt(0));
			score.setLevel(cursor.getInt(1));
			score.setPoints(cursor.getInt(2));

		} else {
			score = null;
		}

		/** 5 - Cerramos la BBDD */
		cursor.close();
		db.close();

		return score;
	}

	public List<Score> getAllScores() {

		/** 1 - Obtendremos todos los scores */
		List<Score> scores= new LinkedList<Score>();

		/** 2 - Construimos la instrucción SQL */
		String query = "SELECT " + COLUMNS_STR + " FROM " + TABLE_SCORE;

		/** 3 - Abrimos la BBDD */
		SQLiteDatabase db = getWritableDatabase();

		/** 4 - Creamos un Cursor con la instruccion sql */
		Cursor cursor = db.rawQuery(query, null);

		/** 5 - Obtenemos todos los scores */
		if (cursor.moveToFirst()) {
			do {
				Score score = new Score();
				score.setId(cursor.getInt(0));
				score.setLevel(cursor.getInt(1));
				score.setPoints(cursor.getInt(2));
				scores.add(score);
			} while (cursor.moveToNext());
		}

		/** 5 - Cerramos la BBDD */
		cursor.close();
		db.close();

		/** 7 - Devolvemos un array con todos los scores */
		return scores;
	}

	/**
	 * @return 10 scores máximos
	 */
	public ArrayList<Score> getMaxScores() {

		/** 1 - Obtendremos todos los scores */
		ArrayList<Score> scores= new ArrayList<Score>();

		/** 2 - Construimos la instrucción SQL */
		String query = "SELECT " + COLUMNS_STR + " FROM " + TABLE_SCORE + " ORDER BY points DESC LIMIT 10";

		/** 3 - Abrimos la BBDD */
		SQLiteDatabase db = getWritableDatabase();

		/** 4 - Creamos un Cursor con la instruccion sql */
		Cursor cursor = db.rawQuery(query, null);

		/** 5 - Obtenemos todos los scores */
		if (cursor.moveToFirst()) {
			do {
				Score score = new Score();
				score.setId(cursor.getInt(0));
				score.setLevel(cursor.getInt(1));
				score.setPoints(cursor.getInt(2));
				scores.add(score);
			} while (cursor.moveToNext());
		}

		/** 5 - Cerramos la BBDD */
		cursor.close();
		db.close();

		/** 7 - Devolvemos un array con todos los scores */
		return scores;
	}
	
	/**
	 * @return Devuelve los puntos totales
	 */
	public int getTotalPoints() {

		// Stays 0 when the table is empty, because SUM over no rows gives NULL and getInt on NULL
		// returns 0.
		int score = 0;

		/** 2 - Construimos la instrucción SQL */
		String query = "SELECT " + "sum(" + SCORE_POINTS + ")" + " FROM " + TABLE_SCORE;

		/** 3 - Abrimos la BBDD */
		SQLiteDatabase db = getWritableDatabase();

		/** 4 - Creamos un Cursor con la instruccion sql */
		Cursor cursor = db.rawQuery(query, null);

		/** 5 - Obtenemos la suma de los puntos */
		if (cursor.moveToFirst()) {
			// SUM yields exactly one row, so the loop runs once.
			do {
				score = cursor.getInt(0);
			} while (cursor.moveToNext());
		}

		/** 5 - Cerramos la BBDD */
		cursor.close();
		db.close();

		/** 7 - Devolvemos los puntos totales */
		return score;
	}

	public void update(Score score) {

		/** 1 - Obtenemos el score existente */
		Score existsScore = getScore(score.getLevel());

		/** 2 - Actualizamos el score */
		if (existsScore != null) {
			Log.d("TheseriesQuiz", "Hacemos update del score " + score.getLevel());

			/** 2.1 - Abrimos la BBDD */
			SQLiteDatabase db = getWritableDatabase();

			/** 2.2 - Creamos la estructura de datos para modificar el elemento */
			ContentValues values = new ContentValues();
			values.put(SCORE_LEVEL, score.getLevel());
			values.put(SCORE_POINTS, score.getPoints());

			/** 2.3 - Modificamos la base de datos */
			db.update(TABLE_SCORE, values, SCORE_LEVEL + " = "
					+ score.getLevel(), null);

			/** 2.6 - Cerramos la BBDD */
			db.close();
		}
		/** 3 - Añadimos uno nuevo */
		else {
			Log.d("TheseriesQuiz", "Creamos el score " + score.getLevel());
			addScore(score);
		}
	}
	
	/**
	 * Sets points to 0 on every row and keeps the rows and levels, so totals and the top-10 list
	 * fall to zero while later updates still find each level.
	 */
	public void reset() {

			Log.d("TheseriesQuiz", "Hacemos reset de los scores ");

			/** 2.1 - Abrimos la BBDD */
			SQLiteDatabase db = getWritableDatabase();

			/** 2.2 - Creamos la estructura de datos para modificar el elemento */
			ContentValues values = new ContentValues();
			values.put(SCORE_POINTS, 0);

			/** 2.3 - Modificamos la base de datos */
			db.update(TABLE_SCORE, values,  null, null);

			/** 2.6 - Cerramos la BBDD */
			db.close();
	}
	
}
