package com.norvazo.idcard;

import android.view.View;

/**
 * Long-click handler for the data web view, with no action of its own.
 */
class FragmentLongClickListener implements View.OnLongClickListener {

    final InitialEnrollmentFragment2 owner;

    FragmentLongClickListener(InitialEnrollmentFragment2 ownerInput) {
        owner = ownerInput;
    }

    // Consumes the long click so nothing else handles it
    public boolean onLongClick(View v) {
        return true;
    }
}
