/*
 * Each click calls zoomIn on the fragment's webView, reading the field at click time, so
 * onCreateView must have set it before the button is used.
 */
package com.norvazo.idcard;

import android.view.View;

/**
 * Steps the page zoom in. It returns false at the maximum, and that result is ignored.
 */
class PageSixZoomInListener implements View.OnClickListener {
	final EnrollmentPageSixFragment fragment;

	PageSixZoomInListener(EnrollmentPageSixFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onClick(View v){
		fragment.webView.zoomIn();
    }   

}
