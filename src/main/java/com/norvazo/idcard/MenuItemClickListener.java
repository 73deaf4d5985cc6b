package com.norvazo.idcard;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards clicks on drawer list rows to MainMenu.selectMenuItem. Only the zero-based position is
 * passed; the row view and id are ignored.
 */
class MenuItemClickListener implements AdapterView.OnItemClickListener
{
	final MainMenu menu;
	MenuItemClickListener(MainMenu c) {menu = c;}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
							int position, long id)
	{
		menu.selectMenuItem(position);
	}
}
