/*
 * Each click calls zoomOut on the owner's dataWebView, read at click time, so onCreateView must
 * have set it first.
 */
package com.norvazo.idcard;

import android.view.View;

/**
 * Click handler that zooms the fragment's data web view out by one step.
 */
class PageTwoZoomOutListener implements View.OnClickListener {

    final EnrollmentPageTwoFragment owner;

    PageTwoZoomOutListener(EnrollmentPageTwoFragment ownerInput) {
        owner = ownerInput;
    }

    public void onClick(View v) {
        owner.dataWebView.zoomOut();
    }
}
