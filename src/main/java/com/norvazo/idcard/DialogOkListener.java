/*
 * Confirms the purchase prompt by dismissing the dialog, then starts billing through the host
 * activity.
 */
package com.norvazo.idcard;

import android.app.AlertDialog;
import android.view.View;

class DialogOkListener implements View.OnClickListener {
	final HomeFragment home;

	DialogOkListener(HomeFragment home, AlertDialog dialog) {
		this.home = home;
		this.dialog = dialog;
	}
    private final AlertDialog dialog;
    
    @Override
    public void onClick(View v) { 
		dialog.dismiss();
		// The fragment must be hosted by a MainMenu; any other activity makes this cast throw
		// ClassCastException.
		MainMenu mainMenu = (MainMenu) home.getActivity();
		mainMenu.startBillingSetup();
    }
}
