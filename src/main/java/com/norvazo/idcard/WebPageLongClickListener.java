package com.norvazo.idcard;

import android.view.View;

/**
 * Returning true consumes the long press, so the WebView shows no selection or context menu.
 */
class WebPageLongClickListener implements View.OnLongClickListener {
	final WebPageFragment fragment;

	WebPageLongClickListener(WebPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public boolean onLongClick(View v) {
        return true;
	       }   

}
