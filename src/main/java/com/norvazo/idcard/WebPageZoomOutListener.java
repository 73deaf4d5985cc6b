package com.norvazo.idcard;

import android.view.View;

/**
 * Steps the page zoom out. It returns false at the minimum, and that result is ignored.
 */
class WebPageZoomOutListener implements View.OnClickListener {
	final WebPageFragment fragment;

	WebPageZoomOutListener(WebPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onClick(View v){
		fragment.webView.zoomOut();
	       }   
}
