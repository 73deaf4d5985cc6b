/*
 * Billing setup callback on the status-check path. It logs the setup result, then always asks
 * billingHelper to query inventory, passing menu.billingStateListener to receive what the user
 * owns.
 */
package com.norvazo.idcard;

import android.util.Log;

import com.billing.iab.util.helper.BillingResult;
import com.billing.iab.util.helper.OnSetupFinishedListener;

class SetupFinishedListener implements OnSetupFinishedListener
{
	final MainMenu menu;
	SetupFinishedListener(MainMenu c) {menu = c;}
    
	@Override
	public void onSetupFinished(BillingResult result)
	{
        Log.d("IDCard", "Setup finished.");

        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            Log.d("IDCard", "Problem setting up In-app Billing: " + result);
        }

        // Now, let's get an inventory of stuff we own.
        menu.billingHelper.queryInventory(menu.billingStateListener);
	}	
}
