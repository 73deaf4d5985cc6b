package com.norvazo.idcard;

import android.view.View;

/**
 * Click handler that zooms the fragment's data web view in by one step.
 */
class FragmentZoomInListener implements View.OnClickListener {

    final InitialEnrollmentFragment2 owner;

    FragmentZoomInListener(InitialEnrollmentFragment2 ownerInput) {
        owner = ownerInput;
    }

    public void onClick(View v) {
        owner.dataWebView.zoomIn();
    }
}
