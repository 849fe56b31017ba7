package com.welbevio.seriesQuiz.db.beans;

/**
 * Par clave y valor de la configuración
 */
public class Configuration {

	/**
	 * One configuration row; the setters take any string, null included, unchecked.
	 */
	private String mKey;

	private String mValue;

	public String getKey() {
		return mKey;
	}

	public void setKey(String key) {
		mKey = key;
	}

	public String getValue() {
		return mValue;
	}

	public void setValue(String value) {
		mValue = value;
	}

}
