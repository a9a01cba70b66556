/*
 * One hop in a tracing chain that links a tracking event to the event that led to it. The
 * constructor creates ids where none are given and stamps the creation time. It also fixes the
 * event name, access and module, and leaves the referer fields empty for the caller to fill.
 */
package com.valdenix.net.beans.sensor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.StringUtils;

public class TraceChainBean {
    public String traceId = "";//调用链Id
    public String spanId = "";//调用流程id
    public String parentId = "";//上级调用流程id
    public String viewEventName = "";//埋点事件名traceChain
    public String triggerTime = "";//触发时间
    public String title = "";//分享页面标题
    //相对于当前页面埋点   来源于
    public String refererSource = "";//来源标识
    public String refererAssemblyName = "";//来源组件
    public String refererTitle = "";//来源标题
    public String refererMoude = "";//来源模块
    public String access = "";//接入方式app
    public String sourceModule = "";//所属模块 童管家

    public TraceChainBean (String traceId,
                           String spanId,
                           String parentId, String title) {
        // An empty traceId (as StringUtils.isEmpty judges it) gets a fresh UUID, so a new chain
        // starts here; a given id joins an existing chain.
        this.traceId = StringUtils.isEmpty(traceId) ? StringUtils.generateUuid() : traceId;
        this.spanId = StringUtils.isEmpty(spanId) ? StringUtils.generateUuid() : spanId;
        // Stored as given with no fallback, so the first span in a chain can carry an empty or
        // null parent.
        this.parentId = parentId;
        this.viewEventName = "traceChain";
        // The time is taken at construction in the device's default time zone, with a colon rather
        // than a dot before the three-digit milliseconds; Locale.US keeps the digits ASCII.
        this.triggerTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US).format(new Date());
        this.title = title;
        this.access = "APP";
        this.sourceModule = "童管家";
    }
}
