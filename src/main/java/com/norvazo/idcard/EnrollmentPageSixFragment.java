/*
 * Builds a page that shows a bundled HTML asset in a web view with two image buttons for zoom.
 * onCreateView wires the buttons and a long-click listener to small listener objects. Each holds
 * this fragment and reaches webView through it at event time. Only after the web view is fully
 * configured does it start the load, so the settings and clients apply to the first page.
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
 * Reuses the initial enrollment layout, so it needs the ids zoominbtn, zoomoutbtn and
 * data_webview. It loads page6.html with no script bridge.
 */
public class EnrollmentPageSixFragment extends Fragment {

    private ImageView zoomInButton;
    private ImageView zoomOutButton;
    
    /**
     * Package-visible because the zoom listeners read it through their fragment field at click
     * time.
     */
    WebView webView;
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_initial_enrollment, container, false);
		zoomInButton = (ImageView) rootView.findViewById(R.id.zoominbtn);
		zoomInButton.setOnClickListener(new PageSixZoomInListener(this));

		zoomOutButton = (ImageView) rootView.findViewById(R.id.zoomoutbtn);
		zoomOutButton.setOnClickListener(new PageSixZoomOutListener(this));
        
		webView = (WebView) rootView.findViewById(R.id.data_webview);
	    WebSettings webSettings = webView.getSettings();
	    webView.setBackgroundColor(Color.TRANSPARENT);
	    // Built-in zoom stays on for the buttons and pinch, but its on-screen controls are hidden.
	    webSettings.setBuiltInZoomControls(true);
	    webView.getSettings().setDisplayZoomControls(false);
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.getSettings().setDomStorageEnabled(true);
	    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	    webView.getSettings().setAllowFileAccess(true);
	    webView.getSettings().setAppCacheMaxSize(1024 * 8);
	    webView.getSettings().setAppCacheEnabled(true);
	    // With the wide viewport off, the page is laid out to the view's own width.
	    webView.getSettings().setUseWideViewPort(false);
	    
	    webView.setWebChromeClient(new WebChromeClient());
	    
	    // Both clients are set before loadUrl, so they see the very first load.
	    webView.setWebViewClient(new PageWebViewClient(this));   
	    // The long press is consumed, so no selection or context menu appears.
	    webView.setOnLongClickListener(new PageSixLongClickBlocker(this));
	    webView.setLongClickable(false);
	    webView.setHapticFeedbackEnabled(false);
	    
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// LOAD_NO_CACHE makes each load ignore cached copies.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		// Gives the web view focus, so key input reaches the page.
		webView.requestFocus(View.FOCUS_DOWN);
	    
	    webView.loadUrl("file:///android_asset/page6.html");

        return rootView;
    }

}
