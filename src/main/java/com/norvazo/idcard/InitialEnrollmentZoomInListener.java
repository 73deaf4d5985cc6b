/*
 * Click handler that zooms the fragment's WebView in by one step. It needs onCreateView to have
 * set webView first.
 */
package com.norvazo.idcard;

import android.view.View;

class InitialEnrollmentZoomInListener implements View.OnClickListener {
	final InitialEnrollmentFragment fragment;

	InitialEnrollmentZoomInListener(InitialEnrollmentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onClick(View v){
		fragment.webView.zoomIn();
    }   

}
