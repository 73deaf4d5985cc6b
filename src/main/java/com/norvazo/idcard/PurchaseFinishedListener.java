/*
 * Completion callback for the premium purchase flow. A failed result is only logged. On success,
 * it marks AppState.purchased true when the SKU equals AppState.purchaseProductId and the
 * developer payload is "PayPremium", the payload SetupLaunchListener sends. It then refreshes
 * premiumStore and pushes its status to MainMenu.
 */
package com.norvazo.idcard;

import android.util.Log;

import com.mitenix.core.AppState;
import com.billing.iab.util.helper.BillingResult;
import com.billing.iab.util.helper.OnPurchaseFinishedListener;
import com.billing.iab.util.helper.Purchase;

class PurchaseFinishedListener implements OnPurchaseFinishedListener
{
	final MainMenu menu;
	PurchaseFinishedListener(MainMenu c) {menu = c;}
	
	@Override
	public void onPurchaseFinished(BillingResult result, Purchase purchase)
	{
        if (result.isFailure()) Log.d("IDCard", "Error purchasing: " + result);
        else {
        // check to see if purchase was successfully completed, and if so
        // update premium state and UI
            if (purchase.getSku().equals(AppState.purchaseProductId) && purchase.getDeveloperPayload().equals("PayPremium")) {
                Log.d("IDCard", "purchase done successfully : " + purchase.getSku().equals(AppState.purchaseProductId));
                AppState.purchased = true;
            }
            // Refresh runs on every non-failure result, even if the purchase did not match, so the
            // menu shows whatever status premiumStore now reports.
            menu.premiumStore.refresh();
            menu.setPremiumStatus(menu.premiumStore.getPremiumStatus());
        }
	}
}
