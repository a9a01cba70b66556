/*
 * Wraps partNumber and partCount in datas; both are ints and read 0 when never set.
 */
package com.valdenix.net.beans.record.screen;

import com.valdenix.net.beans.BaseResult;

public class RecordUploadFindByIdResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public int partNumber;
        public int partCount;
    }
}
