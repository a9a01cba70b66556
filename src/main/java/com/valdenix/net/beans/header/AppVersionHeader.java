/*
 * Version details as five strings: download URL, app version, publish platform, API version and
 * update type.
 */
package com.valdenix.net.beans.header;

public class AppVersionHeader {

    public String downloadUrl;
    public String appVersion;
    public String publishPlatform;
    public String apiVersion;
    public String updateType;


}
