/*
 * Event record for a page view, filled the same way as the click record. The constructor reads the
 * agent code and insider flag from UserSession and fixes access and sourceModule. The referer
 * fields default to empty strings so a page opened with no source still sends blank values.
 */
package com.valdenix.net.beans.sensor;

import app.session.UserSession;

import android.content.Context;

public class PageViewSensorBean {
    /**
     * Has no default, unlike title, because the constructor always overwrites it from UserSession.
     */
    public String agentCode;//代理人code
    public String title = "";//页面标题
    public String sourceModule = "";//所属模块
    public String refererAssemblyName = "";//来源组件
    public String refererTitle = "";//来源标题
    public String refererModule = "";//来源模块
    public int insider;//是否为内部用户
    public String access;//接入方式



    public PageViewSensorBean(Context context) {
        this.agentCode = UserSession.getInstance(context).getAgentCode();
        this.insider = UserSession.getInstance(context).getInsider();
        this.access = "APP";
        this.sourceModule = "童管家";
    }
}
