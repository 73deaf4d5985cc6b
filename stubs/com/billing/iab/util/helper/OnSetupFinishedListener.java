/*
 * Stand-in for the in-app billing library, which can't be had here: it bills nothing and talks
 * to no store. See BillingHelper.
 */
package com.billing.iab.util.helper;

public interface OnSetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
