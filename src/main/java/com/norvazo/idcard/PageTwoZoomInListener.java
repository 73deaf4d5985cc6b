/*
 * Each click calls zoomIn on the owner's dataWebView, read at click time, so onCreateView must
 * have set it first.
 */
package com.norvazo.idcard;

import android.view.View;

/**
 * Click handler that zooms the fragment's data web view in by one step.
 */
class PageTwoZoomInListener implements View.OnClickListener {

    final EnrollmentPageTwoFragment owner;

    PageTwoZoomInListener(EnrollmentPageTwoFragment ownerInput) {
        owner = ownerInput;
    }

    public void onClick(View v) {
        owner.dataWebView.zoomIn();
    }
}
