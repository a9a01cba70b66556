// A stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), not served here.
// No payment can be made: pay() answers "user cancelled" (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={};result={}";
    }
}
