/*
 * Drawer toggle that keeps the action bar title in step with the navigation drawer. When the
 * drawer closes, the title becomes menu.title; when it opens, it becomes menu.drawerTitle. Both
 * cases invalidate the options menu so MainMenu can rebuild its action items for the new drawer
 * state.
 */
package com.norvazo.idcard;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class MainDrawerToggle extends ActionBarDrawerToggle
{
	final MainMenu menu;
	MainDrawerToggle(MainMenu c, Activity activity, DrawerLayout drawerLayout,
							  int drawerImageRes, int openDrawerContentDescRes,
							int closeDrawerContentDescRes) 
	{
		super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes,
		      closeDrawerContentDescRes);
		// The menu reference is set after super so the drawer callbacks can reach MainMenu's
		// titles and options menu.
		menu = c;
	}

	@Override
	public void onDrawerClosed(View view) {
		menu.getActionBar().setTitle(menu.title);
		menu.invalidateOptionsMenu(); // creates call to

		// onPrepareOptionsMenu()
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		menu.getActionBar().setTitle(menu.drawerTitle);
		menu.invalidateOptionsMenu(); // creates call to

		// onPrepareOptionsMenu()
	}
	
}
