/*
 * Receives WeChat's pay callback intent, hands it to the SDK's handleIntent with itself as the
 * handler, and finishes at once. A pay response is turned into a PayResultEvent on the default
 * EventBus.
 */
package com.ValdeNix.HousekeeperForAndroid.wxapi;

import android.app.Activity;
import android.os.Bundle;

import app.share.WeChatApiManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valdenix.baselibrary.beans.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调：把支付结果交给网页（PayResultEvent，"1" 成功，"0" 失败或取消），处理完即关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK maps to "1"; every other error code, cancellation included, maps to "0".
            // Responses that are not pay responses are ignored.
            EventBus.getDefault().post(new PayResultEvent(resp.errCode == BaseResp.ErrCode.ERR_OK ? "1" : "0"));
        }
    }
}
