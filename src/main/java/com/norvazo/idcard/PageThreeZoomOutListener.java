/*
 * Each click calls zoomOut on the owner's webView, read at click time, so the owner must have set
 * it before the button is used.
 */
package com.norvazo.idcard;

import android.view.View;

/**
 * Click handler that zooms the owning fragment's web view out by one step.
 */
class PageThreeZoomOutListener implements View.OnClickListener {

    final EnrollmentPageThreeFragment owner;

    PageThreeZoomOutListener(EnrollmentPageThreeFragment ownerInput) {
        owner = ownerInput;
    }

    public void onClick(View v) {
        owner.webView.zoomOut();
    }
}
