/*
 * Wraps JPush's stop and resume calls behind one shared instance. stopPush passes the application
 * context of the caller's context, while resumePush uses the AppConfig instance, so resuming needs
 * no context argument.
 */
package push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.ValdeNix.HousekeeperForAndroid.app.AppConfig;

/**
 * 推送开关：登出时停止接收推送，登录后恢复
 */
public class JPushManager {
    public static final JPushManager INSTANCE = new JPushManager();

    public static JPushManager getInstance() {
        return INSTANCE;
    }

    public void stopPush(Context context) {
        JPushInterface.stopPush(context.getApplicationContext());
    }

    public void resumePush() {
        JPushInterface.resumePush(AppConfig.getInstance());
    }
}
