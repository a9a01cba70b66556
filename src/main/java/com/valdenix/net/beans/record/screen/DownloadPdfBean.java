/*
 * Record of one downloadable PDF entry; isDownload reads false until it is set.
 */
package com.valdenix.net.beans.record.screen;

public class DownloadPdfBean {
    public String id;
    public String termHtmlPath;
    public String productName;
    public boolean isDownload;
}
