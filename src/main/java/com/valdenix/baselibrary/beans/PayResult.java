/*
 * Reads the resultStatus value out of a semicolon-separated Alipay result string. Empty or null
 * input leaves it null.
 */
package com.valdenix.baselibrary.beans;

import android.text.TextUtils;

/**
 * 支付宝支付结果，解析 resultStatus={..};result={..};memo={..}
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus={")) {
                // Takes the text between "resultStatus={" and the part's last "}", so
                // "resultStatus={9000}" gives "9000". A later resultStatus part overwrites an
                // earlier one.
                resultStatus = resultParam.substring("resultStatus={".length(), resultParam.lastIndexOf("}"));
            }
        }
    }

    /** "9000" 为支付成功 */
    public String getResultStatus() {
        return resultStatus;
    }
}
