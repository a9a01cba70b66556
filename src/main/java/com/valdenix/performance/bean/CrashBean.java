/*
 * Crash report body with the same defaults as AnrBean, except that the category is "crash". It
 * adds the error name and content, and a breadcrumb trail of recent actions, each with a type, a
 * parameter and a time.
 */
package com.valdenix.performance.bean;

import java.io.Serializable;
import java.util.List;

public class CrashBean implements Serializable {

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
    public String errorCategory = "crash";
    public String errorPage = "App启动时";
    public String errorName;
    public String errorContent;
    public String errorId;
    public String errorTime;
    /**
     * Left null until the reporter attaches the trail of recent actions.
     */
    public List<BreadcrumbsBean> breadcrumbs;
    public String systemVersion;



    public static class BreadcrumbsBean implements Serializable {

        /**
         * The action type defaults to the new-page label; other actions must overwrite it.
         */
        public String actionType = "新开页面";
        public String actionParam;
        public String operateTime;
    }
}
