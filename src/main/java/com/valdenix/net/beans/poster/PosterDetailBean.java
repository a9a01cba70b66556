/*
 * Holds one poster's details as twenty-one strings; flags such as isCollection, isDeleted and
 * status are strings rather than booleans, so checks on them compare text.
 */
package com.valdenix.net.beans.poster;

public class PosterDetailBean {

    public String qrcodeTypes;
    public String isCollection;
    public String id;
    public String productChannel;
    public String picture;
    public String creator;
    public String tenantId;
    public String limitUser;
    public String isDeleted;
    public String createTime;
    public String productName;
    public String productId;
    public String editTime;
    public String posterText;
    public String attributeType;
    public String pictureMin;
    public String status;
    public String editor;
    public String posterTextStatus;
    public String title;
    public String defaultQrcodeType;
}
