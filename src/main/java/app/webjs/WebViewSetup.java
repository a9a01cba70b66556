/*
 * Applies the WebView options the app uses: hidden scroll bars, JavaScript with DOM storage and
 * database, file access, wide viewport, default caching, mixed content in compatibility mode, an
 * extended user agent and cookies.
 */
package app.webjs;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.util.AppUtils;

/**
 * WebView 的通用设置：js、存储、缓存、UA 与 cookie
 */
public class WebViewSetup {

    public static void setupWebView(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    public static void configureSettings(Context context, WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Keeps the system user agent and appends the app's part after a space; calling this twice
        // on the same settings appends it twice.
        settings.setUserAgentString(settings.getUserAgentString() + " " + AppUtils.getUserAgent(context));
    }

    public static void configureCookies(WebView webView) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are enabled per WebView, so each new view needs this call.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }
}
