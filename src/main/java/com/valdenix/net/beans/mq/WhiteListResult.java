/*
 * Result whose datas is a primitive boolean, so it stays false when never set.
 */
package com.valdenix.net.beans.mq;

import com.valdenix.net.beans.BaseResult;

public class WhiteListResult extends BaseResult {
    public boolean datas;
}
