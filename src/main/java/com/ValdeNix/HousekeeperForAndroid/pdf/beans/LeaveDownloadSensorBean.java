/*
 * Analytics event fields with preset defaults; agentCode and userId start null and are set by the
 * caller.
 */
package com.ValdeNix.HousekeeperForAndroid.pdf.beans;

public class LeaveDownloadSensorBean {
    public String title = "离职申请";
    public String elementName = "下载离司证明";
    public String access = "Android";
    public String agentCode;
    public String userId;
    public String sourceModule = "离职";
}
