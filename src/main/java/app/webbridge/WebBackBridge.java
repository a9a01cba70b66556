/*
 * Gives the page a backAction that steps the WebView back one history entry on the main thread.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import permission.PermissionRequester;

/**
 * @description: js桥模块，处理返回相关的js接口
 */
public class WebBackBridge extends WebJsBridge {

    public WebBackBridge(WebView webView, Activity activity, JsBridgeHandler bridge, PermissionRequester permissionRequester) {
        super(webView, activity, bridge, permissionRequester);
    }

    /**
     * The Disposable returned by subscribe is not kept, so CheckResult is suppressed.
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void backAction() {
        Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // On the first history entry the call does nothing, unlike
            // TitleBarJsBridge.backAction, which finishes the activity.
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });
    }
}
