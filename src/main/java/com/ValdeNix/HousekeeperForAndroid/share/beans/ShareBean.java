/*
 * One share channel as shown in the share dialog: the channel key returned on click, its label,
 * and an icon drawable resource id.
 */
package com.ValdeNix.HousekeeperForAndroid.share.beans;

public class ShareBean {
    public String shareChannel;            //分享参数
    public String name;               //渠道名
    public int imageId;                 //icon

    public ShareBean(String shareChannel, String name, int imageId) {
        this.shareChannel = shareChannel;
        this.name = name;
        this.imageId = imageId;
    }
}
