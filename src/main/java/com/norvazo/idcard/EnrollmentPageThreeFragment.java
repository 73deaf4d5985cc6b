/*
 * Fragment that shows the third enrollment page, the local asset page3.html, in a transparent
 * WebView. The page can be zoomed by pinching or with two image buttons. It inflates the shared
 * enrollment layout used by the page four and five fragments. The zoom button listeners reach the
 * package-visible webView field through this fragment when they fire.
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

public class EnrollmentPageThreeFragment extends Fragment
{
	WebView webView;
    private ImageView zoomInButton, zoomOutButton;
    
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_initial_enrollment, container, false);
    
        // setup zoomin/out buttons
        zoomInButton = (ImageView) rootView.findViewById(R.id.zoominbtn);
		// The listeners are attached before webView exists. They only touch fragment.webView on
		// click, which comes after this method has assigned it.
		zoomInButton.setOnClickListener(new PageThreeZoomInListener(this));
		zoomOutButton = (ImageView) rootView.findViewById(R.id.zoomoutbtn);
		zoomOutButton.setOnClickListener(new PageThreeZoomOutListener(this));
        
        // setup our main webview
    	webView = (WebView) rootView.findViewById(R.id.data_webview);
    	webView.setBackgroundColor(Color.TRANSPARENT);
    	// Built-in zoom keeps pinch working. Hiding its controls leaves the two image buttons as
    	// the on-screen zoom UI.
    	webView.getSettings().setBuiltInZoomControls(true);
    	webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheMaxSize(8192);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new PageWebViewClient(this));
        // Long presses are consumed, the view is made not long-clickable, and haptics are turned
        // off, so no selection or vibration occurs.
        webView.setOnLongClickListener(new PageThreeLongClickBlocker(this));
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE forces the asset to be read again on every load.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.loadUrl("file:///android_asset/page3.html");
        return rootView;
	}
}
