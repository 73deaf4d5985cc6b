/*
 * WebViewClient for a fragment's web view that keeps a reference to its owner fragment; each
 * override simply calls the WebViewClient default, so page start, finish and SSL error handling
 * follow the platform behavior.
 */
package com.norvazo.idcard;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient {

    final Fragment owner;


    PageWebViewClient(Fragment ownerInput) {
        owner = ownerInput;
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }
}
