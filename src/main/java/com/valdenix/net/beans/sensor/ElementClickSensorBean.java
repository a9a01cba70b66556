/*
 * Event record for an element click, built per click. The constructor fills the agent code and
 * insider flag from the UserSession tied to the given Context, and fixes access to "APP" and
 * sourceModule to a constant label. The caller must still set assemblyName, elementName and title.
 */
package com.valdenix.net.beans.sensor;

import app.session.UserSession;

import android.content.Context;

public class ElementClickSensorBean {
    public String assemblyName = "";//组件名
    public String elementName = "";//操作元素名
    public String agentCode = "";//代理人code
    public String title = "";//页面标题
    public String sourceModule = "";//所属模块
    public int insider = 0;//是否为内部用户
    public String access;//接入方式
    /**
     * Optional trace chain link; the constructor leaves it null.
     */
    public TraceChainBean chainBean;

    public ElementClickSensorBean(Context context) {
        this.agentCode = UserSession.getInstance(context).getAgentCode();
        this.insider = UserSession.getInstance(context).getInsider();
        this.access = "APP";
        this.sourceModule = "童管家";
    }
}
