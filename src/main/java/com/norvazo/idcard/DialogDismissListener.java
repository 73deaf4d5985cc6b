package com.norvazo.idcard;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler that dismisses the AlertDialog given at construction, no matter which view was
 * clicked.
 */
class DialogDismissListener implements View.OnClickListener
{
	final MainMenu menu;
	private final AlertDialog dialog;
	DialogDismissListener(MainMenu c, AlertDialog d) {menu = c; dialog = d;}
	
	@Override
	public void onClick(View arg0)
	{
		dialog.dismiss();
	}
}
