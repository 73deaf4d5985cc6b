/*
 * Shows the first enrollment page from the bundled asset page1.html in a transparent WebView.
 * JavaScript and DOM storage are on, and a JsBridge is exposed to the page as JsHandler. Zoom
 * works by pinch and by two image buttons whose listeners call zoomIn and zoomOut on the webView
 * field. Long presses are swallowed.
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

import com.draritix.JsBridge;

public class InitialEnrollmentFragment extends Fragment {

    private ImageView zoomInButton;
    private ImageView zoomOutButton;

    WebView webView;
	private JsBridge jsHandler;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_initial_enrollment, container, false);
        
		zoomInButton = (ImageView) rootView.findViewById(R.id.zoominbtn);
		zoomInButton.setOnClickListener(new InitialEnrollmentZoomInListener(this));

		zoomOutButton = (ImageView) rootView.findViewById(R.id.zoomoutbtn);
		zoomOutButton.setOnClickListener(new InitialEnrollmentZoomOutListener(this));
        
		webView = (WebView) rootView.findViewById(R.id.data_webview);
	    WebSettings webSettings = webView.getSettings();
	    webView.setBackgroundColor(Color.TRANSPARENT);
	    webSettings.setBuiltInZoomControls(true);
	    webView.getSettings().setAllowContentAccess(false);
	    webView.getSettings().setSupportZoom(true);
	    // Hides the built-in overlay controls but keeps pinch zoom, so the two image buttons are
	    // the visible zoom controls.
	    webView.getSettings().setDisplayZoomControls(false);
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.getSettings().setDomStorageEnabled(true);
	    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	    webView.getSettings().setAllowFileAccess(true);
	    // Caps the application cache at 8 × 1024 = 8192 bytes.
	    webView.getSettings().setAppCacheMaxSize(1024 * 8);
	    webView.getSettings().setAppCacheEnabled(true);
	    jsHandler = new JsBridge(getActivity(), webView);
	    // The bridge is registered before loadUrl so the page's scripts can reach it under the
	    // name JsHandler.
	    webView.addJavascriptInterface(jsHandler, "JsHandler");
	    webView.getSettings().setUseWideViewPort(false);
	    
	    webView.setWebChromeClient(new WebChromeClient());
	    
	    webView.setWebViewClient(new PageWebViewClient(this));   
	    webView.setOnLongClickListener(new InitialEnrollmentLongClickListener(this));
	    // The listener consumes long presses and this call disables them, so no text selection or
	    // context menu starts.
	    webView.setLongClickable(false);
	    webView.setHapticFeedbackEnabled(false);
	    
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		// The focus request lets the page take key and input events at once.
		webView.requestFocus(View.FOCUS_DOWN);
	    
	    webView.loadUrl("file:///android_asset/page1.html");

        return rootView;
    }

}
