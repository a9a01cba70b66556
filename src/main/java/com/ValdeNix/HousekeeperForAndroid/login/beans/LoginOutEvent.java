package com.ValdeNix.HousekeeperForAndroid.login.beans;

/**
 * 退出登录事件
 */
public class LoginOutEvent {

}
