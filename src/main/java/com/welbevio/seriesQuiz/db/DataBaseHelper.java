package com.welbevio.seriesQuiz.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base de datos de la aplicación, con las tablas de configuración y puntuaciones
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, while onCreate runs
	 * only on a fresh database.
	 */
	private static final String DATABASE_NAME = "seriesQuiz.db";
	private static final int DATABASE_VERSION = 1;

	public DataBaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * The configuration table has no unique key, so keeping one row per key is up to callers.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		/** 1 - Creamos la tabla de configuración */
		db.execSQL("CREATE TABLE configuration (key TEXT, value TEXT)");

		/** 2 - Creamos la tabla de puntuaciones */
		db.execSQL("CREATE TABLE scores (_id INTEGER PRIMARY KEY AUTOINCREMENT, level INTEGER, points INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Solo hay una versión de la base de datos
	}

}
