/*
 * Stand-in for Google Mobile Ads' AdListener, which no registry here serves: the callback an
 * InterstitialAd calls when its ad closes.
 */
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists; the real class has more callbacks.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}

}
