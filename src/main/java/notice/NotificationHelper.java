/*
 * Checks through NotificationManagerCompat whether the app may post notifications, and runs a
 * given action only when it may not. It can also open the system settings screen for the app's
 * notifications.
 */
package notice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.ValdeNix.HousekeeperForAndroid.app.AppConfig;

/**
 * 通知权限：是否开启、未开启时提示、打开系统通知设置
 */
public class NotificationHelper {

    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void runIfNotificationDisabled(Runnable action) {
        // Uses the application instance from AppConfig as the Context, so callers pass none.
        if (!isEnabled(AppConfig.getInstance())) {
            action.run();
        }
    }

    public static void openNotificationSettings(Activity activity) {
        Intent intent;
        // Android 8.0 and later have a screen for the app's notification settings. Earlier
        // versions open the app's details screen instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
