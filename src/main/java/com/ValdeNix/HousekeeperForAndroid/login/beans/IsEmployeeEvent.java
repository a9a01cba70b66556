package com.ValdeNix.HousekeeperForAndroid.login.beans;

/**
 * 判断是否是员工账号类型
 */
public class IsEmployeeEvent {
}
