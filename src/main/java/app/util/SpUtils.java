/*
 * Gives the Prefs for the "app_prefs" file, kept apart from the default "user_prefs" one.
 */
package app.util;

import android.content.Context;

/**
 * 应用级数据（租户信息、版本、协议弹窗等），退出登录时不清空。
 */
public class SpUtils {

    public static Prefs getInstance(Context context) {
        return Prefs.getInstance(context, "app_prefs");
    }
}
