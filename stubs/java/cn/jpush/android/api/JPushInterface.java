// A stand-in for the JPush Android SDK's JPushInterface (cn.jpush.android.api), which no registry
// serves here. Only the calls the app makes (alias, tags, badge, init, stop/resume); they do nothing.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * Every call here does nothing, unlike the JPush SDK, which sends the alias or tags to its server
 * and reports the result to JPushMessageReceiver.
 */
public class JPushInterface {
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void setBadgeNumber(Context context, int num) {
    }

    public static void init(Context context) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }
}
