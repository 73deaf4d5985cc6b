/*
 * Builds a page that shows page2.html in a web view, with two image buttons driving zoom. Listener
 * objects get this fragment and read dataWebView when an event arrives. Settings and both clients
 * are applied before loadUrl, so the first load already uses them. The long-press handling and the
 * cache mode match the other enrollment pages built on the same layout.
 */
package com.norvazo.idcard;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Shows the bundled page2.html in a web view, with image buttons in place of the built-in zoom
 * controls.
 */
public class EnrollmentPageTwoFragment extends Fragment {

    private ImageView zoomInButton;
    private ImageView zoomOutButton;
    /**
     * Package-visible so the zoom and long-click listeners can reach it through their owner field.
     */
    WebView dataWebView;

    /**
     * A public no-argument constructor lets the framework re-create the fragment from saved state.
     */
    public EnrollmentPageTwoFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared layout must hold zoominbtn, zoomoutbtn and data_webview; otherwise
        // findViewById returns null and the next call on that view throws.
        View rootView = inflater.inflate(R.layout.fragment_initial_enrollment, container, false);

        zoomInButton = (ImageView) rootView.findViewById(R.id.zoominbtn);
        zoomInButton.setOnClickListener(new PageTwoZoomInListener(this));

        zoomOutButton = (ImageView) rootView.findViewById(R.id.zoomoutbtn);
        zoomOutButton.setOnClickListener(new PageTwoZoomOutListener(this));

        dataWebView = (WebView) rootView.findViewById(R.id.data_webview);

        dataWebView.setBackgroundColor(Color.TRANSPARENT);
        // Pinch zoom stays on while the on-screen zoom controls are hidden; the two image buttons
        // take their place.
        dataWebView.getSettings().setBuiltInZoomControls(true);
        dataWebView.getSettings().setDisplayZoomControls(false);
        dataWebView.getSettings().setJavaScriptEnabled(true);
        dataWebView.getSettings().setDomStorageEnabled(true);
        dataWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        dataWebView.getSettings().setAllowFileAccess(true);
        dataWebView.getSettings().setAppCacheMaxSize(8192);
        dataWebView.getSettings().setAppCacheEnabled(true);
        dataWebView.getSettings().setUseWideViewPort(false);

        dataWebView.setWebChromeClient(new WebChromeClient());
        // Set before loadUrl, so the client applies from the first load.
        dataWebView.setWebViewClient(new PageWebViewClient(this));
        dataWebView.setOnLongClickListener(new PageTwoLongClickBlocker(this));
        // A long press is both disabled here and consumed by the listener above.
        dataWebView.setLongClickable(false);
        dataWebView.setHapticFeedbackEnabled(false);

        dataWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Every load ignores cached copies.
        dataWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        dataWebView.requestFocus(View.FOCUS_DOWN);

        dataWebView.loadUrl("file:///android_asset/page2.html");
        return rootView;
    }
}
