/*
 * Stand-in for Google Mobile Ads' AdRequest, which no registry here serves: a request that
 * carries nothing, since there is no ad server.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	/**
	 * This Builder has no options, unlike the real one.
	 */
	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}

}
