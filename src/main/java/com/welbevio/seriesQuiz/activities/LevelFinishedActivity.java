/*
 * Shows the level-complete screen for the number in the "level" extra, with a picture chosen from
 * that number, and starts loading an interstitial ad. The button shows the ad if it is ready.
 * Closing the ad, or pressing while no ad is loaded, opens LevelSelectorActivity with the same
 * level. The back key opens MainActivity with a "back" flag instead, and onStart/onStop bracket
 * the visit for Google Analytics.
 */
package com.welbevio.seriesQuiz.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.welbevio.seriesQuiz.R;
import com.welbevio.seriesQuiz.utils.AppUtils;

/**
 * Activity con soporte para google analytics
 */
public class LevelFinishedActivity extends Activity {

	private Button mGoToMenu;

	private InterstitialAd mInterstitialAd;

	/**
	 * Stays 0 when the intent has no extras at all, and whatever it holds is the level passed on
	 * to the selector.
	 */
	private int mLevel;

	private ImageView mImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		try {
			super.onCreate(savedInstanceState);

			/** 1 - Create resources */
			createResources();

			/** 2 - Create events */
			createEvents();

		} catch (Exception e) {
			Log.d("TheseriesQuiz", "Error: " + e.toString());
		}

		// Obtendremos los datos pasados al Activity.
		Bundle bundle = this.getIntent().getExtras();
		// With extras present but no "level" key, the level falls back to 1; with no extras this
		// block is skipped and the level stays 0.
		if (bundle != null) {
			if (bundle.get("level") != null) {
				mLevel = bundle.getInt("level");
			} else {
				mLevel = 1;
			}
		}

		// Looked up only after createResources has set the layout that holds this view.
		mImage = findViewById(R.id.image);

		// The picture is one behind the level number: level 4 shows drawable level3. Any level
		// outside 2 to 9, including the fallback 1 and 0, keeps the image the layout sets.
		switch (mLevel) {
		case 2:
			mImage.setImageResource(R.drawable.level1);
			break;
		case 3:
			mImage.setImageResource(R.drawable.level2);
			break;
		case 4:
			mImage.setImageResource(R.drawable.level3);
			break;
		case 5:
			mImage.setImageResource(R.drawable.level4);
			break;
		case 6:
			mImage.setImageResource(R.drawable.level5);
			break;
		case 7:
			mImage.setImageResource(R.drawable.level6);
			break;
		case 8:
			mImage.setImageResource(R.drawable.level7);
			break;
		case 9:
			mImage.setImageResource(R.drawable.level8);
			break;

		default:
			break;
		}

		// Create the interstitial
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd
				.setAdUnitId(getString(R.string.add_id_interstitial));
		requestNewInterstitial();
		// Closing the ad and the no-ad path in doShowInterstitial both open the selector with
		// mLevel, so the two exits lead to the same place.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Intent intent = new Intent(LevelFinishedActivity.this,
						LevelSelectorActivity.class);
				intent.putExtra("level", mLevel);
				startActivity(intent);
				finish();
			}
		});
	}

	/**
	 * Get all resources (layouts, buttons, etc.) to use
	 */
	private void createResources() {
		this.setContentView(R.layout.activity_level_finished);

		mGoToMenu = findViewById(R.id.go_to_menu);

	}

	/**
	 * Init all listeners
	 */
	private void createEvents() {
		mGoToMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The ad is always shown from the UI thread: a click from another thread is posted
				// with runOnUiThread.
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
		Intent intent = new Intent(LevelFinishedActivity.this,
				MainActivity.class);
		intent.putExtra("back", true);
		startActivity(intent);
		finish();
	}

	/**
	 * Display the interstitial ad
	 */
	private void doShowInterstitial() {
		// An ad that is still loading or failed to load is skipped, so the player goes straight on
		// to the selector.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			Intent intent = new Intent(LevelFinishedActivity.this,
					LevelSelectorActivity.class);
			intent.putExtra("level", mLevel);
			startActivity(intent);
			finish();
		}
	}

	/** Request the interstitial ad */
	private void requestNewInterstitial() {
		mInterstitialAd.loadAd(AppUtils.getAdRequest());
	}

}
