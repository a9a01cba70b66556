/*
 * Holds a code, name and selectType set by its constructor, plus eight more string fields that
 * stay null until assigned directly.
 */
package com.valdenix.net.beans.poster;

public class PosterQrCodeBean {

    /**
     * The only declared constructor, so no no-argument form exists and every instance must be
     * built with these three values.
     */
    public PosterQrCodeBean(String code, String name, String selectType) {
        this.code = code;
        this.name = name;
        this.selectType = selectType;
    }

    public String code;
    public String name;
    public String sourceId;
    public String sourceName;
    public String type;
    public String url;
    public String shareId;
    public String shortUrl;
    public String dataType;
    public String wechatAuthUrl;
    public String selectType;
}
