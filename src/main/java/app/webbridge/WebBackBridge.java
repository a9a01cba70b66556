package app.webbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import permission.PermissionRequester;

/**
 * @description: js桥模块，处理返回相关的js接口
 */
public class WebBackBridge extends WebJsBridge {

    public WebBackBridge(WebView webView, Activity activity, JsBridgeHandler bridge, PermissionRequester permissionRequester) {
        super(webView, activity, bridge, permissionRequester);
    }

    @JavascriptInterface
    public void backAction() {
        // On the first page nothing happens, and the activity stays open.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }
}
