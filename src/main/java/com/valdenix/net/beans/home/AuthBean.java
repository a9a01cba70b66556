/*
 * Action and authorization data for a home component model: the target URL and action type, an
 * interface URL with params, allowed and blocked user groups, a time window, auth flags and an
 * ElementClickSensorBean.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.sensor.ElementClickSensorBean;

public class AuthBean {

    public ElementClickSensorBean sensorBean;

    public String actionUrl;
    public String infParam;
    public String nowTime;
    public String userGroupId;
    public String userGroupName;
    public String endTime;
    public String startTime;
    public String actionType;
    public String blackUserGroupId;
    public String infUrl;
    public String moduleId;
    public String blackUserGroupName;
    public String subscriptType;
    public String operateAuth;//鉴权字段
    public String loginAuth;//用户是否需要登录  needLogin需要登录
    public String userAuth;//登录态鉴权

    /**
     * Empty constructor that leaves every field null.
     */
    public AuthBean(){}

    /**
     * Shortcut for a plain action: it sets only actionType, actionUrl and operateAuth, so the
     * group, time, login and sensor fields stay null.
     */
    public AuthBean(String actionType,String actionUrl,String operateAuth){
        this.actionType=actionType;
        this.actionUrl=actionUrl;
        this.operateAuth=operateAuth;
    }
}
