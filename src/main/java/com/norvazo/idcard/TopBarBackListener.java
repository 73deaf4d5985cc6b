package com.norvazo.idcard;

import android.view.View;

/**
 * Sends each click on the top bar's back button to MainMenu.showHome.
 */
class TopBarBackListener implements View.OnClickListener
{
	final MainMenu menu;
	TopBarBackListener(MainMenu c) {menu = c;}

	@Override
	public void onClick(View v)
	{
		menu.showHome();
	}
}
