package app.webbridge;

/**
 * @description: js桥模块，桥接处理接口
 */
public interface JsBridgeHandler {
    /**
     * @description 相机选择，拍摄图片或者视频
     */
    void showCameraOptions(String picType);

    /**
     * @description 相机选择，拍摄图片
     */
    void showCameraSelectDialog(String picType);

    /**
     * @description 相机选择，选择图片
     */
    void showImagePicker(int maxImg);

    /**
     * @description 清除缓存
     */
    void clearCache();

    /**
     * @description 设置返回类型
     */
    void setBackMode(String backType);

    /**
     * @description 刷新缓存大小
     */
    void refreshCacheSize();

    /**
     * @description 调用微信/支付宝支付
     */
    void callPay(String payParams);

    /**
     * @description 分享
     */
    void shareLink(String shareTitle, String shareContent, String shareUrl, String shareImg, String shareChannel);

    /**
     * @param thumbImg //title:标题(title),thumbImg:图片链接,codeUrl:小程序地址链接,miniUsername:小程序原始ID,miniPath:小程序路径
     * @description 打开微信小程序
     */
    void shareWithChannels(String title, String thumbImg, String codeUrl, String miniUsername, String miniPath, String shareWxData, String shareCtUrl);

    /**
     * @description 微信海报分享
     */
    void shareWeChatPoster(String shareTitle, String shareContent, String shareUrl, String shareImg, String shareWxUrl, String sharePicUrl, String codeUrl);

    /**
     * @description 图片分享
     */
    void sharePosterImage(String shareTitle, String weChatType, String posterData, String dataKind);

    /**
     * @description 图片分享
     */
    void shareImage(String filePath, String shareMix);
}
