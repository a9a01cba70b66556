/*
 * Holds four strings, one each for kb_homePage, kb_userPage, kb_startPage and kb_startAlert.
 */
package com.valdenix.net.beans.header;

public class PageVersionHeader {

    public String kb_homePage;
    public String kb_userPage;
    public String kb_startPage;
    public String kb_startAlert;

}
