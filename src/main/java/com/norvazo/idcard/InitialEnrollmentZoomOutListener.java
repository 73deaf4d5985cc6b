/*
 * Click handler that zooms the enrollment fragment's WebView out by one step. It relies on webView
 * being set in onCreateView.
 */
package com.norvazo.idcard;

import android.view.View;

class InitialEnrollmentZoomOutListener implements View.OnClickListener {
	final InitialEnrollmentFragment fragment;

	InitialEnrollmentZoomOutListener(InitialEnrollmentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onClick(View v){
		fragment.webView.zoomOut();
	       }   
}
