/*
 * Carries one OrderInfoBean in datas next to the BaseResult fields.
 */
package com.valdenix.net.beans.record.screen;

import com.valdenix.net.beans.BaseResult;

public class RecordOrderInfoResult extends BaseResult {

    public OrderInfoBean datas;
}
