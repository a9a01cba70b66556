/*
 * Event object carrying one string isClearCache value, set by its constructor.
 */
package com.valdenix.net.beans.event;

/**
 * 是否清除webcache
 */
public class ClearWebCache {

    public String isClearCache;

    public ClearWebCache(String isClearCache){
        this.isClearCache = isClearCache;

    }
}
