/*
 * Keeps the page-six fragment as a reference; onLongClick ignores both it and the pressed view and
 * answers true every time.
 */
package com.norvazo.idcard;

import android.view.View;

/**
 * Returning true consumes the long press, so the WebView shows no selection or context menu.
 */
class PageSixLongClickBlocker implements View.OnLongClickListener {
	final EnrollmentPageSixFragment fragment;

	PageSixLongClickBlocker(EnrollmentPageSixFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public boolean onLongClick(View v) {
        return true;
	       }   

}
