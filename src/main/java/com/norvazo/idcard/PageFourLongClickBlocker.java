package com.norvazo.idcard;

import android.view.View;

/**
 * Long-click listener that always returns true, consuming every long press on the page-four
 * WebView.
 */
class PageFourLongClickBlocker implements View.OnLongClickListener
{
	final EnrollmentPageFourFragment fragment;
	PageFourLongClickBlocker(EnrollmentPageFourFragment c) {fragment = c;}
	
	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
