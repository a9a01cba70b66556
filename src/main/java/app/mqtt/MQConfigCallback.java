/*
 * Receives one MQ config bean, which MqManager uses to schedule heartbeats and connect.
 */
package app.mqtt;

import com.valdenix.net.beans.mq.MQInfoBean;

public interface MQConfigCallback {
    void onInfo(MQInfoBean mqInfoBean);
}
