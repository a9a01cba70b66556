/*
 * Turns native results into calls of global JavaScript functions in a WebView. Every public
 * wrapper only fixes a function name and forwards its strings to callJs. callJs quotes each string
 * as a JSON string literal, joins them into one call and posts it to the view's thread. Page
 * functions therefore always receive strings, even for JSON payloads, which they must parse
 * themselves. pauseWebView and resumeWebView run no script and only forward to the WebView
 * lifecycle.
 */
package app.webjs;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * 原生回调H5：在 webView 中执行同名的 js 方法，参数按字符串传入
 */
public class WebJsCaller {

    /**
     * Example: callJs(w, "callMapApps", "1", "0", "1") builds javascript:callMapApps("1","0","1"),
     * and triggerBackEvent with no args builds javascript:triggerBackEvent().
     */
    public static void callJs(WebView webView, String function, String... args) {
        StringBuilder script = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            // JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and
            // control characters, so such characters in a value stay inside the literal; a null
            // arg becomes "".
            script.append(i == 0 ? "" : ",").append(JSONObject.quote(args[i]));
        }
        String js = script.append(')').toString();
        // Posting lets callers on any thread use this, since evaluateJavascript must run on the
        // view's UI thread; the null callback discards the script's return value.
        webView.post(() -> webView.evaluateJavascript(js, null));
    }

    public static void sendPayResult(WebView webView, String payStatus) {
        callJs(webView, "sendPayResult", payStatus);
    }

    public static void sendShareChannelResult(WebView webView, String channel) {
        callJs(webView, "sendShareChannelResult", channel);
    }

    public static void sendImagesToJs(WebView webView, String json) {
        // The JSON arrives in the page as a string literal, not as an object.
        callJs(webView, "sendImagesToJs", json);
    }

    public static void sendImageToJs(WebView webView, String callbackId, String base64) {
        // Two arguments, in this order: callbackId, then the base64 data.
        callJs(webView, "sendImageToJs", callbackId, base64);
    }

    public static void sendSingleImageToJs(WebView webView, String base64) {
        callJs(webView, "sendSingleImageToJs", base64);
    }

    public static void sendCacheSize(WebView webView, String size) {
        callJs(webView, "sendCacheSize", size);
    }

    public static void sendWxEntryCode(WebView webView, String code) {
        callJs(webView, "sendWxEntryCode", code);
    }

    public static void sendAudioRecordResult(WebView webView, String statue, String path, String duration) {
        // Arguments keep this order: statue, path, duration.
        callJs(webView, "sendAudioRecordResult", statue, path, duration);
    }

    public static void sendWebNotice(WebView webView, String notice) {
        callJs(webView, "sendWebNotice", notice);
    }

    public static void sendLoginInfo(WebView webView, String info) {
        callJs(webView, "sendLoginInfo", info);
    }

    public static void sendShareSessionEvent(WebView webView) {
        callJs(webView, "sendShareSessionEvent");
    }

    public static void triggerBackEvent(WebView webView) {
        callJs(webView, "triggerBackEvent");
    }

    public static void pauseWebView(WebView webView) {
        webView.onPause();
    }

    public static void resumeWebView(WebView webView) {
        webView.onResume();
    }

    public static void callCameraPermission(WebView webView, String granted) {
        callJs(webView, "callCameraPermission", granted);
    }

    public static void callWxInstalled(WebView webView, String installed) {
        callJs(webView, "callWxInstalled", installed);
    }

    public static void callDeviceInfo(WebView webView, String json) {
        callJs(webView, "callDeviceInfo", json);
    }

    public static void callError(WebView webView, String code) {
        callJs(webView, "callError", code);
    }

    public static void callUserInfo(WebView webView, String json) {
        callJs(webView, "callUserInfo", json);
    }

    public static void callTenantInfo(WebView webView, String json) {
        callJs(webView, "callTenantInfo", json);
    }

    public static void callPushState(WebView webView, String enabled) {
        callJs(webView, "callPushState", enabled);
    }

    public static void callUserMark(WebView webView, String mark) {
        callJs(webView, "callUserMark", mark);
    }

    public static void callUserMarkNoLogin(WebView webView, String mark) {
        callJs(webView, "callUserMarkNoLogin", mark);
    }

    public static void callWxLogin(WebView webView, String code) {
        callJs(webView, "callWxLogin", code);
    }

    public static void callMapApps(WebView webView, String aMap, String baidu, String tencent) {
        callJs(webView, "callMapApps", aMap, baidu, tencent);
    }

    public static void onRightButtonClick(WebView webView) {
        callJs(webView, "onRightButtonClick");
    }

    public static void returnFreeSpace(WebView webView, String freeSpace) {
        callJs(webView, "returnFreeSpace", freeSpace);
    }
}
