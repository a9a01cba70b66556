/*
 * Message record with an id, a type and a string content.
 */
package com.valdenix.performance.bean;

public class MQMessage {
    public String msgId;
    public String type;
    public String content;
}
