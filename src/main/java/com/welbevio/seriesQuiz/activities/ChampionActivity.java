/*
 * Shows the champion screen and starts loading an interstitial ad as it is created. Pressing the
 * button shows the ad if it has loaded, and closing the ad opens MainActivity. If the ad has not
 * loaded, the button opens LevelSelectorActivity with a "back" flag instead. The back key opens
 * MainActivity with that flag, and onStart/onStop bracket the visit for Google Analytics.
 */
package com.welbevio.seriesQuiz.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.welbevio.seriesQuiz.R;
import com.welbevio.seriesQuiz.utils.AppUtils;

/**
 * Activity con soporte para google analytics
 */
public class ChampionActivity extends Activity {

	private Button mGoToMenu;

	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Layout and listener setup share one try, so an exception there is only logged at debug
		// level and creation goes on to the ad setup below.
		try {
			super.onCreate(savedInstanceState);

			/** 1 - Create resources */
			createResources();

			/** 2 - Create events */
			createEvents();

		} catch (Exception e) {
			Log.d("TheseriesQuiz", "Error: " + e.toString());
		}

		// Create the interstitial
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd
				.setAdUnitId(getString(R.string.add_id_interstitial));
		requestNewInterstitial();
		// Closing the ad opens MainActivity without the "back" extra that the other two exits add.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent intent = new Intent(ChampionActivity.this,
						MainActivity.class);
				startActivity(intent);
				finish();
			}
		});
	}

	/**
	 * Get all resources (layouts, buttons, etc.) to use
	 */
	private void createResources() {
		this.setContentView(R.layout.activity_champion);

		mGoToMenu = findViewById(R.id.go_to_menu);

	}

	/**
	 * Init all listeners
	 */
	private void createEvents() {
		mGoToMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The ad is always shown from the UI thread: a click arriving on another thread is
				// posted with runOnUiThread, otherwise it runs directly.
				if (Looper.myLooper() != Looper.getMainLooper()) {
					runOnUiThread(new Runnable() {
						public void run() {
							doShowInterstitial();
						}
					});
				} else {
					doShowInterstitial();
				}
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Obtenemos una instancia del objeto Traquer y enviamos los datos
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Terminamos los envios de información del Activity a Google Analytics
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(ChampionActivity.this, MainActivity.class);
		intent.putExtra("back", true);
		startActivity(intent);
		finish();
	}

	/**
	 * Display the interstitial ad
	 */
	private void doShowInterstitial() {
		// isLoaded stays false until the request started in onCreate finishes, so an early tap or
		// a failed load skips the ad.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			Intent intent = new Intent(ChampionActivity.this,
					LevelSelectorActivity.class);
			intent.putExtra("back", true);
			startActivity(intent);
			finish();
		}
	}

	/** Request the interstitial ad */
	private void requestNewInterstitial() {
		mInterstitialAd.loadAd(AppUtils.getAdRequest());
	}

}
