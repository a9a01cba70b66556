/*
 * Network error report body with the request (URL, headers, input), the response (output, status
 * code, error message, response time) and the device state (memory, signal, model).
 */
package com.valdenix.performance.bean;

import java.util.Map;

public class NetErrorBean {

    public String tenantId;
    public String projectCode = "KBAPP";
    public String errorPlatform = "Android";
    public String errorId;
    public String networkType;
    public String userId;
    public String userName;
    public String interfaceUrl;
    /**
     * Request headers as name-value pairs; null when none are recorded.
     */
    public Map<String, String> header;
    public String inputParam;
    public String outputParam;
    public String memory;
    public String ipAddress;
    /**
     * Defaults to 0 when the failure produced no HTTP response.
     */
    public int statusCode;
    public String errorMessage;
    public long responseTime;
    public String signalValue;
    public String deviceModel;
}
