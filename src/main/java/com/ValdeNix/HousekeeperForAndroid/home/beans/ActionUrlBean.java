/*
 * Plain holder for a name, a URL and a product id.
 */
package com.ValdeNix.HousekeeperForAndroid.home.beans;

public class ActionUrlBean {
    public String name;
    public String url;
    public String productId;
}
