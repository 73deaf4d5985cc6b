/*
 * Shows the splash layout and posts a SplashRedirect holding this activity to run 2000 ms later.
 * Pressing back sets skipRedirect before the activity finishes.
 */
package com.norvazo.idcard;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Splash screen: hands over to MainMenu after a short delay, unless back was pressed first.
 */
public class MainActivity extends Activity {
	boolean skipRedirect = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new Handler().postDelayed(new SplashRedirect(this), 2000);
	}

	@Override
	public void onBackPressed() {
		skipRedirect = true;
		super.onBackPressed();
	}
}
