// A stand-in for the JPush Android SDK's JPushInterface (cn.jpush.android.api), which no registry
// serves here. Only the calls the app makes; they do nothing.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void setBadgeNumber(Context context, int num) {
    }
}
