// A stand-in for the Alipay SDK's PayTask. com.alipay.sdk:alipaysdk-android:15.8.40 is served, but
// payment is a billing service, so it keeps this plain stand-in that answers unpaid: no payment can
// be made, pay() answers "user cancelled" (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={};result={}";
    }
}
