/*
 * Stand-in for the in-app billing library, which can't be had here: it bills nothing and talks
 * to no store. See BillingHelper.
 */
package com.billing.iab.util.helper;

public class Purchase {
    private final String sku;
    private final String developerPayload;

    public Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
