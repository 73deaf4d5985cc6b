package com.norvazo.idcard;

import android.view.View;

/**
 * Click handler that zooms the page-four WebView in one step, reading fragment.webView at click
 * time.
 */
class PageFourZoomInListener implements View.OnClickListener
{
	final EnrollmentPageFourFragment fragment;
	PageFourZoomInListener(EnrollmentPageFourFragment c) {fragment = c;}
	
	@Override
	public void onClick(View v) {
		fragment.webView.zoomIn();
	}
}
