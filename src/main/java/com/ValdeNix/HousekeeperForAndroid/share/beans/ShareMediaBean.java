package com.ValdeNix.HousekeeperForAndroid.share.beans;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Share content for one share action; the string flags and the file or bitmap fields are all
 * optional and may be null.
 */
public class ShareMediaBean {
    public String posterId;//海报id
    public String shareType;    //分享的类型
    public String shareFileType;//分享图片的类型
    public File shareFile;//分享图片文件
    public Bitmap shareImageBitmap;//分享bitmap图片
    public String sharePosterUrl;//分享的海报链接
    public String shareTitle;   //分享链接标题
    public String isPlanShare;  //是否是保单分享
    public String shareUrl; //分享的URL链接
    public String shareDesc;    //分享描述
    public String shareIconUrl; //分享小图标

}
