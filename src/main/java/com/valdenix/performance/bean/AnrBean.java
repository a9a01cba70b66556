/*
 * ANR report body for the error reporting service. The project code, platform and category have
 * fixed defaults, and the page defaults to the app-start label. The reporter fills the device,
 * user, network and time fields. It is Serializable so a report can be stored or passed along
 * before it is sent.
 */
package com.valdenix.performance.bean;

import java.io.Serializable;

public class AnrBean implements Serializable {

    public String projectCode = "KBAPP";
    public String tenantId;
    public String userId;
    public String userName;
    public String deviceType;
    public String deviceId;
    public String ipAddress;
    public String appVersion;
    public String errorPlatform = "Android";
    public String networkType;
    /**
     * The category is "pa" here, while CrashBean uses "crash".
     */
    public String errorCategory = "pa";
    public String errorPage = "App启动时";
    public String errorTime;
    public String systemVersion;
    public String errorId;
}
