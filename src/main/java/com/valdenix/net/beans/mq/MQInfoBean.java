/*
 * Plain holder of eleven string fields covering ids, host, ip, port, keys, tokens, topics and an
 * expiry time, with a toString for log output.
 */
package com.valdenix.net.beans.mq;

public class MQInfoBean {

    public String instanceId;
    public String expireTime;
    public String ip;
    public String accessKey;
    public String port;
    public String subsetToken;
    public String groupId;
    public String host;
    public String subsetTopic;
    public String applyToken;
    public String topic;

    /**
     * Prints seven of the eleven fields, leaving out ip, subsetToken, subsetTopic and applyToken;
     * null fields print as the word null.
     */
    @Override
    public String toString() {
        return "MQInfoBean{" +
                "instanceId='" + instanceId + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", accessKey='" + accessKey + '\'' +
                ", port='" + port + '\'' +
                ", groupId='" + groupId + '\'' +
                ", host='" + host + '\'' +
                ", topic='" + topic + '\'' +
                '}';
    }
}
