/*
 * Serializable set of four card settings, each starting as an empty string rather than null.
 */
package com.ValdeNix.HousekeeperForAndroid.views.card;

import java.io.Serializable;

/**
 * 默认卡片配置
 */
public class DefCardParams implements Serializable {
    public String subServiceType = "";
    public String activityType = "";
    public String activityName = "";
    public String fromId = "";
}
