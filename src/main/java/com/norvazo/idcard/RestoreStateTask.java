package com.norvazo.idcard;

import android.os.Bundle;

/**
 * Runnable that calls MainMenu.restoreState with the Bundle captured at construction, whenever the
 * task is run.
 */
class RestoreStateTask implements Runnable
{
	final MainMenu menu;
	private final Bundle savedState;
	RestoreStateTask(MainMenu c, Bundle b) {menu = c; savedState = b;}
	
	@Override
	public void run()
	{
		menu.restoreState(savedState);
	}
}
