/*
 * Click handler that only dismisses the purchase prompt shown by HomeFragment.showConfirmDialog,
 * leaving billing untouched.
 */
package com.norvazo.idcard;

import android.app.AlertDialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
	final HomeFragment home;

	DialogCancelListener(HomeFragment home, AlertDialog dialog) {
		this.home = home;
		this.dialog = dialog;
	}
    private final AlertDialog dialog;
    
    @Override
    public void onClick(View v) { 
		dialog.dismiss();
    }
}
