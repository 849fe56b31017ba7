package com.welbevio.seriesQuiz.utils;

import com.google.android.gms.ads.AdRequest;

/**
 * Utilidades comunes de las pantallas
 */
public class AppUtils {

	/**
	 * @return La petición de anuncio que cargan las pantallas
	 */
	public static AdRequest getAdRequest() {
		// A new request is built on every call, carrying no extra settings.
		return new AdRequest.Builder().build();
	}

}
