/*
 * Takes an EnrollmentPageThreeFragment as owner and answers every long press with true, so the
 * pressed view counts the event as handled, whatever the owner holds.
 */
package com.norvazo.idcard;

import android.view.View;

/**
 * Long-click handler for the enrollment page's web view, with no action of its own.
 */
class PageThreeLongClickBlocker implements View.OnLongClickListener {

    final EnrollmentPageThreeFragment owner;

    PageThreeLongClickBlocker(EnrollmentPageThreeFragment ownerInput) {
        owner = ownerInput;
    }

    // Consumes the long click so nothing else handles it
    public boolean onLongClick(View v) {
        return true;
    }
}
