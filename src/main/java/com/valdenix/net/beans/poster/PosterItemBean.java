/*
 * One poster list entry held as strings, plus an isSelected boolean that defaults to false.
 */
package com.valdenix.net.beans.poster;

public class PosterItemBean {

    public boolean isSelected;
    public String id;
    public String posterId;
    public String productId;
    public String title;
    public String picture;
    public String productName;
    public String status;
    public String pictureMin;
}
