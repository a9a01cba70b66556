/*
 * Receives JPush SDK callbacks for alias and tag operations. Alias and tag results go to the
 * handler that PushDispatcher returns for the context, before the superclass handling runs.
 * Tag-check results go only to the superclass.
 */
package com.ValdeNix.HousekeeperForAndroid.push;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import app.push.PushDispatcher;

//JPush 消息回调
public class JPushMsgReceiver extends JPushMessageReceiver {
    @Override
    public void onAliasOperatorResult(Context context, final JPushMessage jPushMessage) {
        PushDispatcher.getInstance().getHandler(context).onAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushDispatcher.getInstance().getHandler(context).onTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

}
