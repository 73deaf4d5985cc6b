package com.norvazo.idcard;

import android.view.View;

/**
 * Click handler that toggles the navigation drawer. It closes drawerList if it is open and
 * otherwise opens it, so one button serves both directions.
 */
class DrawerToggleClickListener implements View.OnClickListener
{
	final MainMenu menu;
	DrawerToggleClickListener(MainMenu c) {menu = c;}
	
	@Override
	public void onClick(View arg0)
	{
		if (menu.drawerLayout.isDrawerOpen(menu.drawerList)) {
            menu.drawerLayout.closeDrawer(menu.drawerList);
         } else {
            menu.drawerLayout.openDrawer(menu.drawerList);
	        }
	}
}
