package com.norvazo.idcard;

import android.view.View;

/**
 * Click handler that zooms the page-five WebView out one step. It reads fragment.webView when
 * clicked.
 */
class PageFiveZoomOutListener implements View.OnClickListener
{
	final EnrollmentPageFiveFragment fragment;
	PageFiveZoomOutListener(EnrollmentPageFiveFragment c) {fragment = c;}
	
	@Override
	public void onClick(View v) {
		fragment.webView.zoomOut();
	}
}
