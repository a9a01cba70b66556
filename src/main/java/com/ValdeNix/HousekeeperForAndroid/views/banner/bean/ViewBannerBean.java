/*
 * Holds one banner entry: a text remark, an image URL to load, and an AuthBean that is handed to
 * click callbacks.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.bean;

import com.valdenix.net.beans.home.AuthBean;

public class ViewBannerBean {
    //图片描述
    public String imgRemark;
    //图片地址
    public String imageUrl;

    public AuthBean authBean;

    public ViewBannerBean(String imgRemark, String imageUrl, AuthBean authBean) {
        this.imgRemark = imgRemark;
        this.imageUrl = imageUrl;
        this.authBean = authBean;
    }
}
