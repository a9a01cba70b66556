/*
 * Result type whose datas field carries one MQInfoBean, or null if never set.
 */
package com.valdenix.net.beans.mq;

import com.valdenix.net.beans.BaseResult;

public class MQConfigInfoResult extends BaseResult {
    public MQInfoBean datas;
}
