/*
 * Same paged body shape as PracticeInfoListResult, but its records are PracticeListBean entries;
 * counters default to 0 when unset.
 */
package com.valdenix.net.beans.practice;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class PracticeListResult extends BaseResult {

    public BodyBean body;

    public static class BodyBean {

        public int total;
        public int size;
        public boolean searchCount;
        public int pages;
        public int current;
        public List<PracticeListBean> records;
    }
}
