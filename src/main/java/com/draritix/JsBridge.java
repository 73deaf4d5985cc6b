/*
 * Stores the given activity and web view with the fixed interface name "JsHandler"; nothing in
 * this class reads them.
 */
package com.draritix;

import android.app.Activity;
import android.webkit.WebView;

public class JsBridge {
    Activity activity;
    WebView webView;
    String jsInterfaceName = "JsHandler";
    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }
}
