/*
 * Wraps a single configId string in a nested datas object on top of BaseResult.
 */
package com.valdenix.net.beans.record.screen;

import com.valdenix.net.beans.BaseResult;

public class RecordOcrResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String configId;
    }
}
