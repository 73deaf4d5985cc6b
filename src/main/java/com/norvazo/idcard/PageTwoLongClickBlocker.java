/*
 * Takes an EnrollmentPageTwoFragment as owner and answers every long press with true, so the
 * pressed view counts the event as handled.
 */
package com.norvazo.idcard;

import android.view.View;

/**
 * Long-click handler for the data web view, with no action of its own.
 */
class PageTwoLongClickBlocker implements View.OnLongClickListener {

    final EnrollmentPageTwoFragment owner;

    PageTwoLongClickBlocker(EnrollmentPageTwoFragment ownerInput) {
        owner = ownerInput;
    }

    // Consumes the long click so nothing else handles it
    public boolean onLongClick(View v) {
        return true;
    }
}
