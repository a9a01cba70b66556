/*
 * Carries ConfigListBean entries in datas next to the BaseResult fields.
 */
package com.valdenix.net.beans.record.screen;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class RecordConfigListResult extends BaseResult {


    public List<ConfigListBean> datas;
}
