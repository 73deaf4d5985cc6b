package com.norvazo.idcard;

import android.view.View;

/**
 * Steps the page zoom in. It returns false at the maximum, and that result is ignored.
 */
class WebPageZoomInListener implements View.OnClickListener {
	final WebPageFragment fragment;

	WebPageZoomInListener(WebPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onClick(View v){
		fragment.webView.zoomIn();
    }   

}
