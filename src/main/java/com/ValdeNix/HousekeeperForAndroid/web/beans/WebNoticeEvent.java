/*
 * Carries one notice string from a page as an event object.
 */
package com.ValdeNix.HousekeeperForAndroid.web.beans;

/**
 * H5发出的通知，转发给其他web页面
 */
public class WebNoticeEvent {
    public String noticeStr;

    public WebNoticeEvent(String params) {
        this.noticeStr = params;
    }
}
