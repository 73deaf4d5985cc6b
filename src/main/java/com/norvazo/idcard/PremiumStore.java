/*
 * Starts false and changes only when refresh copies AppState.purchased; reads between refreshes
 * return the old value.
 */
package com.norvazo.idcard;

import com.mitenix.core.AppState;

/**
 * Keeps the premium status that the billing listeners last set in AppState.purchased.
 */
class PremiumStore
{
	private boolean premiumStatus = false;

	void refresh() {premiumStatus = AppState.purchased;}

	boolean getPremiumStatus() {return premiumStatus;}
}
