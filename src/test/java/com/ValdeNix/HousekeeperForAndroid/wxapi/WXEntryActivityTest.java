/*
 * Checks that a WeChat login code reaches an open CommonWebActivity. The test builds a SendAuth
 * response and sends it through MMessageActV2, then starts WXEntryActivity with the intent that
 * send produced. Once the looper runs, the entry activity must be finishing and the page must have
 * evaluated sendWxEntryCode with the code.
 */
package com.ValdeNix.HousekeeperForAndroid.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.ValdeNix.HousekeeperForAndroid.web.activity.CommonWebActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void weChatLoginCodeReachesThePage() {
        // The page is opened first, so it already exists when the code arrives.
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class,
                new Intent().putExtra("webViewUrl", "https://p.example/login")).setup().get();
        // WeChat answers through the SDK's own channel, as the WeChat app does.
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "AUTH-7";
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Targeting this app's package makes the send start this app's entry activity.
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The token key goes in the same bundle as the serialized response.
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);

        // Under Robolectric the send only records the start request, so the next started intent is
        // used to build WXEntryActivity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        // The code arrives as a quoted string argument inside the JavaScript call.
        assertEquals("javascript:sendWxEntryCode(\"AUTH-7\")", shadowOf(page.webView).getLastEvaluatedJavascript());
    }
}
