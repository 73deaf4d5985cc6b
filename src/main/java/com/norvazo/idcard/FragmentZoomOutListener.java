package com.norvazo.idcard;

import android.view.View;

/**
 * Click handler that zooms the fragment's data web view out by one step.
 */
class FragmentZoomOutListener implements View.OnClickListener {

    final InitialEnrollmentFragment2 owner;

    FragmentZoomOutListener(InitialEnrollmentFragment2 ownerInput) {
        owner = ownerInput;
    }

    public void onClick(View v) {
        owner.dataWebView.zoomOut();
    }
}
