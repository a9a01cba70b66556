/*
 * Tells whether a package is installed by asking PackageManager for its info; a
 * NameNotFoundException means it is not installed. isWeChatInstalled checks com.tencent.mm.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检查第三方应用（微信、地图等）是否已安装。
 */
public class AppUtil {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }
}
