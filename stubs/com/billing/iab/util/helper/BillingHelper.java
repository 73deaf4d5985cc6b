/*
 * Stand-in for the in-app billing library, which can't be had here: it bills nothing and talks
 * to no store. It answers unpaid: setup succeeds, the inventory holds no purchase and a purchase
 * flow fails. Only a test's own call to setPaid(true) makes a purchase flow succeed, with the
 * product and payload asked for; the inventory then holds that purchase.
 */
package com.billing.iab.util.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingHelper {
    private static boolean paid = false;
    private static Inventory owned = new Inventory();

    // Answers come later on the main thread, as a store's would.
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingHelper(Context context, BillingListener listener) {
    }

    /** For tests: true makes purchases succeed; false, the default, also forgets them. */
    public static void setPaid(boolean value) {
        paid = value;
        if (!value) owned = new Inventory();
    }

    public void startSetup(final OnSetupFinishedListener listener) {
        handler.post(() -> listener.onSetupFinished(new BillingResult(BillingResult.OK, "Setup successful.")));
    }

    public void queryInventory(final OnQueryInventoryFinishedListener listener) {
        final Inventory inventory = owned;
        handler.post(() -> listener.onQueryInventoryFinished(
                new BillingResult(BillingResult.OK, "Inventory refresh successful."), inventory));
    }

    public void launchPurchaseFlow(Activity activity, final String sku, int requestCode,
                                   final OnPurchaseFinishedListener listener, final String payload) {
        handler.post(() -> {
            if (!paid) {
                listener.onPurchaseFinished(new BillingResult(BillingResult.USER_CANCELED, "Purchase not made."), null);
                return;
            }
            Purchase purchase = new Purchase(sku, payload);
            owned.purchases.put(sku, purchase);
            listener.onPurchaseFinished(new BillingResult(BillingResult.OK, "Purchase successful."), purchase);
        });
    }
}
