/*
 * Receives the WeChat info result, and is not called when the request fails.
 */
package app.net.api;

import com.valdenix.net.beans.user.WeChatInfoResult;

public interface WeChatInfoCallback {
    void onResult(WeChatInfoResult result);
}
