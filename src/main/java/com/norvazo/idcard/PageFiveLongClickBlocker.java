package com.norvazo.idcard;

import android.view.View;

/**
 * Long-click listener that returns true, marking every long press on the page-five WebView as
 * handled.
 */
class PageFiveLongClickBlocker implements View.OnLongClickListener
{
	final EnrollmentPageFiveFragment fragment;
	PageFiveLongClickBlocker(EnrollmentPageFiveFragment c) {fragment = c;}
	
	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
