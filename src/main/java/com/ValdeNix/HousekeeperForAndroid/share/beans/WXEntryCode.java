/*
 * Wraps a single string code in a plain holder object.
 */
package com.ValdeNix.HousekeeperForAndroid.share.beans;

public class WXEntryCode {
    public String wxEntryCode;

    public WXEntryCode(String wxEntryCode) {
        this.wxEntryCode = wxEntryCode;
    }
}
