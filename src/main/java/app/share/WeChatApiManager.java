/*
 * Keeps one IWXAPI in a static field shared by all instances and rebuilds it only when the
 * requested app id differs from the stored one or no client exists yet.
 */
package app.share;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatApiManager {

    public String appId;
    public static IWXAPI api;

    public WeChatApiManager() {
    }

    public static class WeChatApiHolder {
        public static WeChatApiManager instance = new WeChatApiManager();
    }

    public static WeChatApiManager getInstance() {
        return WeChatApiHolder.instance;
    }

    /**
     * 初始化App id 后续直接使用getApi
     */
    public IWXAPI initApi(Context context) {
        updateApi(context, "YOUR_WECHAT_APP_ID");
        return api;
    }

    /**
     * Builds a client only when api is null, so after initApiWithAppId with another id it keeps
     * returning that client. By contrast, initApi rebuilds whenever the stored id differs from the
     * fixed one.
     */
    public IWXAPI getApi(Context context) {
        if (api == null) {
            updateApi(context, "YOUR_WECHAT_APP_ID");
        }
        return api;
    }

    /**
     * app id变更时可以重新初始化
     */
    public IWXAPI initApiWithAppId(Context context, String appId) {
        updateApi(context, appId);
        return api;
    }

    public final void updateApi(Context context, String appId) {
        if (!TextUtils.equals(appId, this.appId) || api == null) {
            this.appId = appId;
            api = WXAPIFactory.createWXAPI(context, this.appId);
        }
    }
}
