/*
 * Receives WeChat's callback intent, passes it to the SDK's handleIntent with itself as the
 * handler, and closes right away. A successful login authorization is posted on the default
 * EventBus as a WXEntryCode carrying the returned code.
 */
package com.ValdeNix.HousekeeperForAndroid.wxapi;

import android.app.Activity;
import android.os.Bundle;

import app.share.WeChatApiManager;

import com.ValdeNix.HousekeeperForAndroid.share.beans.WXEntryCode;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调：登录授权成功时把 code 交给网页（WXEntryCode），处理完即关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatApiManager.getInstance().getApi(this).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types, and authorizations that failed or were cancelled, post nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WXEntryCode(((SendAuth.Resp) resp).code));
        }
    }
}
