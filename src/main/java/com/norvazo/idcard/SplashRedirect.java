package com.norvazo.idcard;

import android.content.Intent;

/**
 * Runnable that opens MainMenu and finishes the splash activity, unless activity.skipRedirect is
 * set, in which case it does nothing.
 */
class SplashRedirect implements Runnable
{
	final MainActivity activity;
	SplashRedirect(MainActivity c) {activity = c;}
	
	@Override
	public void run()
	{
		if (!activity.skipRedirect) {
                Intent intent = new Intent(activity, MainMenu.class);
                activity.startActivity(intent);
                // Finishing removes the splash screen from the back stack, so pressing back in
                // MainMenu does not return to it.
                activity.finish();
		 }
	}
}
