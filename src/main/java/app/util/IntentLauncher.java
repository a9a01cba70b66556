/*
 * Builds or takes an Intent, sets its target class and extras, and starts the activity through
 * prepareIntent. prepareIntent adds FLAG_ACTIVITY_NEW_TASK whenever the Context is not an
 * Activity, because Android requires a new task when starting an activity from such a context.
 * Most web launchers pass the address under webViewUrl with a boolean isNotCountDown. Several of
 * them derive that boolean from whether the URL contains outLink=yes.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ValdeNix.HousekeeperForAndroid.web.activity.AddRefererWebActivity;
import com.ValdeNix.HousekeeperForAndroid.web.activity.CommonWebActivity;
import com.ValdeNix.HousekeeperForAndroid.web.activity.SingleWebActivity;
import com.ValdeNix.HousekeeperForAndroid.web.customer.ServiceWebActivity;

public class IntentLauncher {

    /**
     * Changes the given Intent in place and returns that same object.
     */
    public static Intent prepareIntent(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        context.startActivity(prepareIntent(context, intent));
    }

    /**
     * A null bundle starts the activity without extras.
     */
    public static void startActivityWithExtras(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(context, cls);
        context.startActivity(prepareIntent(context, intent));
    }

    /**
     * Uses the webType and webUrl keys instead of webViewUrl. With a null or empty url neither
     * extra is set, and the activity starts without them.
     */
    public static void startWebActivity(Context context, Class<?> activityClass, String webType, String url) {
        Intent intent = new Intent();
        intent.setClass(context, activityClass);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("webType", webType).putExtra("webUrl", url);
        }
        context.startActivity(prepareIntent(context, intent));
    }

    /**
     * url must not be null, since contains is called on it. A URL containing outLink=yes starts
     * the page with isNotCountDown true.
     */
    public static void startCommonWeb(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("webViewUrl", url);
        intent.putExtra("isNotCountDown", url.contains("outLink=yes"));
        intent.setClass(context, CommonWebActivity.class);
        context.startActivity(prepareIntent(context, intent));
    }

    public static void startCommonWebWithCountDown(Context context, String url, boolean isNotCountDown) {
        Intent intent = new Intent();
        intent.putExtra("webViewUrl", url);
        intent.putExtra("isNotCountDown", isNotCountDown);
        intent.setClass(context, CommonWebActivity.class);
        context.startActivity(prepareIntent(context, intent));
    }

    public static void launch(Context context, Intent intent) {
        context.startActivity(prepareIntent(context, intent));
    }

    /**
     * NEW_TASK is added here for every context. addFlags ORs flags together, so prepareIntent
     * adding it again changes nothing.
     */
    public static void startCommonWebNewTask(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("webViewUrl", url);
        intent.putExtra("isNotCountDown", url.contains("outLink=yes"));
        intent.setClass(context, CommonWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(prepareIntent(context, intent));
    }

    /**
     * Same extras as startCommonWebWithCountDown plus referer, aimed at AddRefererWebActivity.
     */
    public static void startWebWithReferer(Context context, String url, boolean isNotCountDown, String referer) {
        Intent intent = new Intent();
        intent.putExtra("webViewUrl", url);
        intent.putExtra("isNotCountDown", isNotCountDown);
        intent.putExtra("referer", referer);
        intent.setClass(context, AddRefererWebActivity.class);
        context.startActivity(prepareIntent(context, intent));
    }

    public static void startServiceWeb(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("webViewUrl", url);
        intent.putExtra("isNotCountDown", url.contains("outLink=yes"));
        intent.setClass(context, ServiceWebActivity.class);
        context.startActivity(prepareIntent(context, intent));
    }

    public static void startSingleWeb(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("webViewUrl", url);
        intent.putExtra("isNotCountDown", url.contains("outLink=yes"));
        // setFlags replaces all existing flags, so it must run before prepareIntent. Called
        // afterwards, it would clear the NEW_TASK flag needed for non-Activity contexts.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(context, SingleWebActivity.class);
        context.startActivity(prepareIntent(context, intent));
    }
}
