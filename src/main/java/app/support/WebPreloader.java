/*
 * Holds the application context from preload and creates a single WebView in startPreload.
 * startPreload does nothing until preload has run, and later calls keep the first view.
 */
package app.support;

import android.content.Context;
import android.webkit.WebView;

/**
 * 预加载：提前创建一个WebView，让内核在打开第一个网页前完成初始化
 */
public class WebPreloader {
    private static final WebPreloader INSTANCE = new WebPreloader();

    private Context context;
    private WebView webView;

    public static WebPreloader getInstance() {
        return INSTANCE;
    }

    public void preload(Context context) {
        // Keeps the application context, so the WebView built from it does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    public void preloadForUser(Context context, String userId) {
        preload(context);
    }

    public void startPreload() {
        if (webView == null && context != null) {
            webView = new WebView(context);
        }
    }
}
