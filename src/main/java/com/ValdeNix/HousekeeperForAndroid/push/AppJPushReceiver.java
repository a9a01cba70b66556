/*
 * Receives push broadcasts from the JPush SDK, reports each one to Sensors push tracking, then
 * branches on the intent action. Received messages and received notifications both go to
 * handleReceivedMessage, which parses the extra JSON. An opened notification has its extra JSON
 * re-sent inside the app as a local broadcast, so app components can react to the tap. Exceptions
 * thrown after the tracking call are swallowed, so a malformed intent does not escape onReceive.
 * bundleToString is a standalone static helper that renders the extras as readable text.
 */
package com.ValdeNix.HousekeeperForAndroid.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Iterator;

import app.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AppJPushReceiver extends BroadcastReceiver {

    public static final String TAG = "AppJPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Tracking runs before the try, so it sees every intent, even one whose handling later
        // throws.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        try {
            // Extras may be null; the handlers then throw on bundle.getString, and the outer catch
            // absorbs it.
            Bundle bundle = intent.getExtras();
            // Comparing from the constant side also tolerates a null action, which matches no
            // branch.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // 注册事件无需处理
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                handleReceivedMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                // Both received actions share one handler, so a plain message and a shown
                // notification are treated alike.
                handleReceivedMessage(context,bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                broadcastMessageExtra(context, bundle);
            }
        } catch (Exception e) {
        }

    }

    // 把所有的 intent extra 数据拼成字符串
    public static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with the getter matching how the code treats it: the notification id as
        // int, connection change as boolean, the extra as JSON expanded per field, anything else
        // through the generic get.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra adds nothing to the output and only logs.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.verbose(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each JSON field becomes its own line; an extra of {"type":"1"} gives
                        // "key:cn.jpush.android.EXTRA, value: [type - 1]".
                        sb.append("\nkey:").append(key).append(", value: [")
                                .append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw here, so malformed JSON drops the
                    // whole extra entry while the other keys stay in the output.
                    LogUtil.debug(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.get(key));
            }
        }
        // An empty bundle gives an empty string; otherwise every entry, including the first,
        // starts with a newline.
        return sb.toString();
    }

    // 将带 type 的通知附加数据以本地广播发出
    public final void broadcastMessageExtra(Context context, Bundle bundle) {
        // Only an extra that parses to a non-empty JSON object with a type key is forwarded, and
        // the raw string, not the parsed object, goes on the intent under jPushExtras.
        String message = bundle.getString("cn.jpush.android.EXTRA");

        if (TextUtils.isEmpty(message)) return;

        try {
            JSONObject jsonObject = new JSONObject(message);

            // An empty object {} and text that is not JSON are both dropped without a broadcast.
            if (jsonObject.length() > 0) {
                if (!jsonObject.has("type")) return;

                Intent intent = new Intent("jPushMessageReceived");
                intent.putExtra("jPushExtras", message);
                // LocalBroadcastManager delivers only inside this process, to receivers registered
                // for the jPushMessageReceived action.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Returns early when the extra is empty or lacks a type key; content falls back to an empty
     * string when the key is absent.
     */
    public final void handleReceivedMessage(Context context, Bundle bundle){
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String message = bundle.getString("cn.jpush.android.EXTRA");

        if (TextUtils.isEmpty(message)) return;

        try {
            JSONObject jsonObject = new JSONObject(message);

            if (!jsonObject.has("type")) return;

            String content = "";
            if (jsonObject.has("content")){
                content = jsonObject.getString("content");
            }
        } catch (JSONException e) {

        }
    }
}
