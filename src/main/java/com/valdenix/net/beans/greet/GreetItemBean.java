/*
 * One greeting draft in a list. The server fields are all strings, including index, while
 * isSelected is a boolean that defaults to false.
 */
package com.valdenix.net.beans.greet;

public class GreetItemBean {

    public String draftId;
    public String title;
    public String status;
    public String updateTime;
    public String pictureUrl;
    public String pictureSmallUrl;
    public String menuName;
    public String templateId;
    public String hasWord;
    public String hasVoice;
    public String index;
    public boolean isSelected;
}
