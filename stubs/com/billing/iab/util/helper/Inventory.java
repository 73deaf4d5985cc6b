/*
 * Stand-in for the in-app billing library, which can't be had here: it bills nothing and talks
 * to no store. See BillingHelper.
 */
package com.billing.iab.util.helper;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
