/*
 * Analytics event fields for a PDF share click; elementName starts empty and the constructor
 * ignores its Context.
 */
package com.ValdeNix.HousekeeperForAndroid.pdf.beans;

import android.content.Context;

public class PdfShareClickSensorBean {
    public String elementName = "";
    public String sourceModule = "PDF";
    public String access = "Android";

    public PdfShareClickSensorBean(Context context) {
    }
}
