/*
 * A plain holder for a device id and a model, kept in public fields.
 */
package com.ValdeNix.HousekeeperForAndroid.app.beans;

/**
 * 传给H5的设备信息
 */
public class JSDeviceInfo {
    public String deviceId;
    public String model;
}
