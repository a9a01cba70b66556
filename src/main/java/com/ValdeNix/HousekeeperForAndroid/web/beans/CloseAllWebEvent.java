package com.ValdeNix.HousekeeperForAndroid.web.beans;

/**
 * 关闭所有web页面事件
 */
public class CloseAllWebEvent {
}
