/*
 * Pairs a tag string with an AuthBean, storing both exactly as given, nulls included.
 */
package com.ValdeNix.HousekeeperForAndroid.home.beans;

import com.valdenix.net.beans.home.AuthBean;

public class TabClickEvent {
    public String tag;
    public AuthBean authBean;

    public TabClickEvent(String tag, AuthBean authBean) {
        this.tag = tag;
        this.authBean = authBean;
    }
}
