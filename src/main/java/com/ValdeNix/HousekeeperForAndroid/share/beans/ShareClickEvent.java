/*
 * Carries the channel key of a clicked share option.
 */
package com.ValdeNix.HousekeeperForAndroid.share.beans;

//分享内容响应事件
public class ShareClickEvent {
    public String shareChannel;             //点击的分享渠道

    public ShareClickEvent(String shareChannel) {
        this.shareChannel = shareChannel;
    }
}
