package com.norvazo.idcard;

import android.view.View;

/**
 * Click handler that zooms the page-four WebView out one step, reading fragment.webView when
 * clicked.
 */
class PageFourZoomOutListener implements View.OnClickListener
{
	final EnrollmentPageFourFragment fragment;
	PageFourZoomOutListener(EnrollmentPageFourFragment c) {fragment = c;}
	
	@Override
	public void onClick(View v) {
		fragment.webView.zoomOut();
	}
}
