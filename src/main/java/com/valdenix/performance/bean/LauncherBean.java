/*
 * Startup timing record with device, network, version, tenant and user fields, the startup type
 * and the time the startup took.
 */
package com.valdenix.performance.bean;

public class LauncherBean {

    public String platform = "Android";
    public String deviceType;
    public String deviceId;
    public String ipAddress;
    public String appVersion;
    public String networkType;
    public String startupType;
    public String tenantId;
    public String userId;
    /**
     * A long with no unit set here; it is 0 when the record is not filled.
     */
    public long startExpendTime;
}
