/*
 * Handles a finished inventory query and decides the premium state from it. A failed query clears
 * AppState.purchased. A successful one sets it only if a purchase exists for
 * AppState.purchaseProductId with payload "PayPremium". Either way it then refreshes premiumStore,
 * forwards its status to MainMenu and dismisses waitingDialog.
 */
package com.norvazo.idcard;

import android.util.Log;

import com.mitenix.core.AppState;
import com.billing.iab.util.helper.BillingResult;
import com.billing.iab.util.helper.Inventory;
import com.billing.iab.util.helper.OnQueryInventoryFinishedListener;
import com.billing.iab.util.helper.Purchase;

class PurchaseInventoryListener implements OnQueryInventoryFinishedListener
{
	final MainMenu menu;
	PurchaseInventoryListener(MainMenu c) {menu = c;}
	
	@Override
	public void onQueryInventoryFinished(BillingResult result, Inventory inventory)
	{
		if (result.isFailure()) {
			Log.d("IDCard", "Error purchasing: " + result);
			AppState.purchased = false;
		}
		else {
			// does the user have the premium upgrade?
			Log.d("IDCard", "is Premium? : " + inventory.hasPurchase(AppState.purchaseProductId));
            Purchase purchase = inventory.getPurchase(AppState.purchaseProductId);
            // An inventory with no purchase for the product gives null here, which counts as not
            // premium instead of being dereferenced.
            boolean hasPremium = (purchase != null && purchase.getDeveloperPayload().equals("PayPremium"));
			AppState.purchased = hasPremium;
		}
		menu.premiumStore.refresh();
		menu.setPremiumStatus(menu.premiumStore.getPremiumStatus());
		menu.waitingDialog.dismiss();
	}
}
