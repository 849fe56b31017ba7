package com.welbevio.seriesQuiz.activities;

import android.app.Activity;

/**
 * Pantalla que abren ChampionActivity y LevelFinishedActivity
 */
public class MainActivity extends Activity {

}
