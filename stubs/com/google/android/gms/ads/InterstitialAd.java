/*
 * Stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves. There is no ad
 * server: loadAd gets no ad, so isLoaded() stays false and callers take their no-ad path; show()
 * tells the listener that the ad closed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener mAdListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		// No ad server: the unit id has nowhere to go
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		// No ad server: nothing is loaded
	}

	public boolean isLoaded() {
		return false;
	}

	/**
	 * Calls onAdClosed at once, even with nothing loaded.
	 */
	public void show() {
		if (mAdListener != null) {
			mAdListener.onAdClosed();
		}
	}

}
