/*
 * Each click calls zoomOut on the fragment's webView, reading the field at click time, so
 * onCreateView must have set it before the button is used.
 */
package com.norvazo.idcard;

import android.view.View;

/**
 * Steps the page zoom out. It returns false at the minimum, and that result is ignored.
 */
class PageSixZoomOutListener implements View.OnClickListener {
	final EnrollmentPageSixFragment fragment;

	PageSixZoomOutListener(EnrollmentPageSixFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onClick(View v){
		fragment.webView.zoomOut();
	       }   
}
