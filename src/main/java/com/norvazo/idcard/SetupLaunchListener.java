package com.norvazo.idcard;

import android.util.Log;

import com.mitenix.core.AppState;
import com.billing.iab.util.helper.BillingResult;
import com.billing.iab.util.helper.OnSetupFinishedListener;

/**
 * Billing setup callback on the buy path. It logs the setup result, then starts the purchase flow
 * for AppState.purchaseProductId. MainMenu is the host activity and menu.purchaseListener receives
 * the outcome. The developer payload "PayPremium" is the value the purchase and inventory
 * listeners later compare against.
 */
class SetupLaunchListener implements OnSetupFinishedListener
{
	final MainMenu menu;
	SetupLaunchListener(MainMenu c) {menu = c;}
	
	@Override
	public void onSetupFinished(BillingResult result)
	{
        Log.d("IDCard", "Setup finished.");

        if ((!result.isSuccess())) {
            // Oh noes, there was a problem.
            Log.d("IDCard", "Problem setting up In-app Billing: " + result);
        }

        // Start the premium purchase flow.
        menu.billingHelper.launchPurchaseFlow(menu, AppState.purchaseProductId, 1002340023,
        		menu.purchaseListener, "PayPremium");
	}	
}
