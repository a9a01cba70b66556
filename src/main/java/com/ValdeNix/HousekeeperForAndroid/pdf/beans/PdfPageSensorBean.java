/*
 * Analytics event fields for the PDF page, with both values preset.
 */
package com.ValdeNix.HousekeeperForAndroid.pdf.beans;

public class PdfPageSensorBean {
    public String sourceModule = "PDF";
    public String access = "Android";
}
