package app.webbridge;

/**
 * @description: 回调接口，主要回调js
 */
public interface JsCallback {
    /**
     * description 执行js
     *
     * @param args         js参数
     */
    void runScript(String scriptMethod, String args);

    /**
     * @param url      访问网址
     * @param title    标题
     * @param shareImg 分享图片链接
     * @description 打开网页
     */
    void openPage(String url, String title, String necessry, String showNav, String shareImg);

    /**
     * @description 刷新网页
     */
    void loadUrl(String url);

    /**
     * @description 返回上一页
     */
    void goBackPage();
}
