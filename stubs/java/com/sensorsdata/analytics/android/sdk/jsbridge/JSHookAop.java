// A stand-in for the Sensors Data WebView hook (analytics service, not served here): only loads the URL.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

public class JSHookAop {

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
