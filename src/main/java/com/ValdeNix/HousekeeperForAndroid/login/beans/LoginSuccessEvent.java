package com.ValdeNix.HousekeeperForAndroid.login.beans;

/**
 * 登录成功事件
 */
public class LoginSuccessEvent {
}
