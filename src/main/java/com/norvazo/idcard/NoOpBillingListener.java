package com.norvazo.idcard;

import com.billing.iab.util.helper.BillingListener;

/**
 * BillingListener implementation with no methods of its own, holding a MainMenu reference.
 */
class NoOpBillingListener implements BillingListener
{
	final MainMenu menu;
	NoOpBillingListener(MainMenu c) {menu = c;}
}
