package com.welbevio.seriesQuiz.db.controllers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.welbevio.seriesQuiz.db.DataBaseHelper;
import com.welbevio.seriesQuiz.db.beans.Configuration;

import java.util.LinkedList;
import java.util.List;

/**
 * Key and value store for settings; each method opens its own database and closes it before
 * returning.
 */
public class ConfigurationController extends DataBaseHelper {

	private static final String TABLE_CONFIGURATION = "configuration";

	private static final String CONFIG_KEY = "key";
	private static final String CONFIG_VALUE = "value";

	private static final String[] COLUMNS = { CONFIG_KEY, CONFIG_VALUE };
	private static final String COLUMNS_STR = CONFIG_KEY + ", " + CONFIG_VALUE;

	public ConfigurationController(Context context) {
		super(context);
	}

	/**
	 * Inserts without checking for an existing key, so calling this for a present key may add a
	 * second row; update checks first and only then calls this.
	 */
	public void addConfiguration(Configuration config) {
		/** 1 - Abrimos la base de datos */
		SQLiteDatabase db = getWritableDatabase();

		/** 2 - Creamos el objeto que vamos a insertar en la bd */
		ContentValues values = new ContentValues();
		values.put(CONFIG_KEY, config.getKey());
		values.put(CONFIG_VALUE, config.getValue());

		/** 3 - Insertamos el registro en la base de datos */
		db.insert(TABLE_CONFIGURATION, null, values);

		/** 3 - Cerramos la base de datos */
		db.close();
	}

	/**
	 * Returns "" when the key is absent, so a stored empty string and a missing key look the same
	 * to callers.
	 */
	public String getValue(String key) {

		/** 1 - Obtenemos el valor */
		String result = "";
		String query = "SELECT " + CONFIG_VALUE + " FROM "
				+ TABLE_CONFIGURATION + " WHERE " + CONFIG_KEY + " = ?";

		/** 2 - Abrimos la BBDD */
		SQLiteDatabase db = getWritableDatabase();

		/** 3 - Creamos un Cursor con la instruccion sql */
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(key) });

		/** 3 - Obtenemos el valor */
		if (cursor != null && cursor.moveToFirst()) {
			// Only the first matching row is read if a key appears more than once.
			result = cursor.getString(0);
		}

		/** 5 - Cerramos la BBDD */
		cursor.close();
		db.close();

		return result;
	}

	public List<Configuration> getAllConfig() {

		/** 1 - Obtendremos todos los configuration */
		List<Configuration> configuration = new LinkedList<Configuration>();

		/** 2 - Construimos la instrucción SQL */
		String query = "SELECT " + COLUMNS_STR + " FROM "
				+ TABLE_CONFIGURATION;

		/** 3 - Abrimos la BBDD */
		SQLiteDatabase db = getWritableDatabase();

		/** 4 - Creamos un Cursor con la instruccion sql */
		Cursor cursor = db.rawQuery(query, null);

		/** 5 - Obtenemos todos los configuration */
		if (cursor.moveToFirst()) {
			do {
				Configuration config = new Configuration();
				config.setKey(cursor.getString(0));
				config.setValue(cursor.getString(1));
				configuration.add(config);
			} while (cursor.moveToNext());
		}

		/** 5 - Cerramos la BBDD */
		cursor.close();
		db.close();

		/** 7 - Devolvemos un array con todos los configuration */
		return configuration;
	}
	
	/**
	 * Upsert by key: replaces the value of a key that has a row, whatever its value, and adds a
	 * row otherwise.
	 */
	public void update(String key, String value) {

		/** 1 - Comprobamos si existe el config */
		SQLiteDatabase dbRead = getWritableDatabase();
		long existsConfig = DatabaseUtils.queryNumEntries(dbRead,
				TABLE_CONFIGURATION, CONFIG_KEY + " = ?", new String[] { key });
		dbRead.close();

		/** 2 - Actualizamos el config */
		if (existsConfig > 0) {
			Log.d("TheseriesQuiz", "Hacemos update del config " + key);

			/** 2.1 - Abrimos la BBDD */
			SQLiteDatabase db = getWritableDatabase();

			/** 2.2 - Creamos la estructura de datos para modificar el elemento */
			ContentValues values = new ContentValues();
			// The key is rewritten with its own value, so the WHERE clause and the new row stay
			// consistent.
			values.put(CONFIG_KEY, key);
			values.put(CONFIG_VALUE, value);

			/** 2.3 - Modificamos la base de datos */
			db.update(TABLE_CONFIGURATION, values, CONFIG_KEY + " = ?",
					new String[] { String.valueOf(key) });

			/** 2.6 - Cerramos la BBDD */
			db.close();
		}
		/** 3 - Añadimos uno nuevo */
		else {
			Log.d("TheseriesQuiz", "Creamos el score " + key);
			Configuration config = new Configuration();
			config.setKey(key);
			config.setValue(value);
			addConfiguration(config);
		}
	}

}
