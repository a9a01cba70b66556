/*
 * Login status record with the user, the tenant, the device (type defaults to "Android"), the
 * online time and the online status.
 */
package com.valdenix.performance.bean;

public class LoginStatueBean {

    public String userId;
    public String userName;
    public String tenantId;
    public String ipAddress;
    public String deviceType = "Android";
    public String deviceModel;
    public String phone;
    public String deviceId;
    /**
     * Typed as Object, so any value type is accepted for the online time.
     */
    public Object onlineTime;
    public String onlineStatus;
}
