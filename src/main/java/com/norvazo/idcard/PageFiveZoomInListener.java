package com.norvazo.idcard;

import android.view.View;

/**
 * Click handler that zooms the page-five WebView in one step. It reads fragment.webView at click
 * time.
 */
class PageFiveZoomInListener implements View.OnClickListener
{
	final EnrollmentPageFiveFragment fragment;
	PageFiveZoomInListener(EnrollmentPageFiveFragment c) {fragment = c;}
	
	@Override
	public void onClick(View v) {
		fragment.webView.zoomIn();
	}
}
