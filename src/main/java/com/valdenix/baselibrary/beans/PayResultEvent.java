/*
 * Holds the WeChat pay status string given by whoever creates it.
 */
package com.valdenix.baselibrary.beans;

/**
 * 微信支付结果事件
 */
public class PayResultEvent {
    public String payStatus;

    public PayResultEvent(String payStatus) {
        this.payStatus = payStatus;
    }
}
