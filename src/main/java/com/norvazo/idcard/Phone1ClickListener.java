/*
 * Opens the dialer with a tel: URI built from a string resource, looked up through the fragment at
 * click time. Subclasses only choose the resource; the one-argument constructor uses phone1.
 * ACTION_DIAL fills in the number without placing the call.
 */
package com.norvazo.idcard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer on the first card's number; the other cards' listeners pass their own.
 */
class Phone1ClickListener implements View.OnClickListener
{
	final PhonesFragment fragment;
	private final int phoneRes;
	Phone1ClickListener(PhonesFragment c) {this(c, R.string.phone1);}
	Phone1ClickListener(PhonesFragment c, int phone) {fragment = c; phoneRes = phone;}

	@Override
	public void onClick(View v)
	{
		fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.getString(phoneRes))));
	}
}
