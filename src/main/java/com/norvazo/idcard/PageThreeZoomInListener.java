/*
 * Each click calls zoomIn on the owner's webView, read at click time, so the owner must have set
 * it before the button is used.
 */
package com.norvazo.idcard;

import android.view.View;

/**
 * Click handler that zooms the owning fragment's web view in by one step.
 */
class PageThreeZoomInListener implements View.OnClickListener {

    final EnrollmentPageThreeFragment owner;

    PageThreeZoomInListener(EnrollmentPageThreeFragment ownerInput) {
        owner = ownerInput;
    }

    public void onClick(View v) {
        owner.webView.zoomIn();
    }
}
