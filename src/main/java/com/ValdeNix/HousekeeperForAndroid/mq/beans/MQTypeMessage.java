/*
 * Plain data holder whose single public field carries the message's type string.
 */
package com.ValdeNix.HousekeeperForAndroid.mq.beans;

/**
 * A message from the IOT server; type "cacheFlush" orders a web-cache purge.
 */
public class MQTypeMessage {
    public String type;
}
