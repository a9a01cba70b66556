/*
 * Groups a View with two strings, a view type and a data URL, storing each constructor argument
 * unchanged.
 */
package com.ValdeNix.HousekeeperForAndroid.home.beans;

import android.view.View;

public class ViewHolderBean {
    public View view;
    public String viewType;
    public String dataUrl;

    public ViewHolderBean(View view, String viewType, String dataUrl) {
        this.view = view;
        this.viewType = viewType;
        this.dataUrl = dataUrl;
    }
}
