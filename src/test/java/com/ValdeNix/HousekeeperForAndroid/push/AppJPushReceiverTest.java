/*
 * Feeds hand-built push intents to AppJPushReceiver and alias results to JPushMsgReceiver, then
 * checks what reaches the app. Opened notifications that carry a type produce a local broadcast,
 * and confirmed aliases are saved to the pushAlias preference.
 */
package com.ValdeNix.HousekeeperForAndroid.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.Prefs;

import cn.jpush.android.api.JPushMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppJPushReceiverTest {
    public final Context context = RuntimeEnvironment.getApplication();

    /**
     * Puts the JSON under the SDK's extra key and calls onReceive directly instead of sending a
     * system broadcast.
     */
    public void receive(String action, String extra) {
        Intent intent = new Intent(action);
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        new AppJPushReceiver().onReceive(context, intent);
    }

    @Test
    public void openedNotificationWithTypeIsBroadcastForTheHomeScreen() {
        List<String> extras = new ArrayList<>();
        // Collects the jPushExtras string of each local jPushMessageReceived broadcast; it must
        // equal the raw extra JSON.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                extras.add(intent.getStringExtra("jPushExtras"));
            }
        }, new IntentFilter("jPushMessageReceived"));

        String skip = "{\"type\":\"AppH5Skip\",\"webViewUrl\":\"https://c.portal.example/news\"}";
        receive("cn.jpush.android.intent.NOTIFICATION_OPENED", skip);
        // Received (not opened) pushes, extras without a type, "{}" and bad JSON are not forwarded.
        receive("cn.jpush.android.intent.NOTIFICATION_RECEIVED", skip);
        receive("cn.jpush.android.intent.MESSAGE_RECEIVED", skip);
        receive("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"webViewUrl\":\"x\"}");
        receive("cn.jpush.android.intent.NOTIFICATION_OPENED", "{}");
        receive("cn.jpush.android.intent.NOTIFICATION_OPENED", "not json");
        // An opened intent with no extra at all must also be ignored without throwing.
        new AppJPushReceiver().onReceive(context, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED"));
        // LocalBroadcastManager delivers through the main looper, so the list stays empty until
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(skip), extras);
    }

    @Test
    public void confirmedAliasIsRecordedAndAFailedOneIsNot() {
        // Result code 0 stores the alias. The nonzero code below leaves the earlier value in
        // place.
        new JPushMsgReceiver().onAliasOperatorResult(context, new JPushMessage("u1001", null, 0));
        assertEquals("u1001", Prefs.getInstance(context).getString("pushAlias", null));
        new JPushMsgReceiver().onAliasOperatorResult(context, new JPushMessage("u1002", null, 6002));
        assertEquals("u1001", Prefs.getInstance(context).getString("pushAlias", null));
    }
}
