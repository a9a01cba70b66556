/*
 * Result whose paged data sits in body, not datas: total, size, pages and current as ints, a
 * searchCount boolean, and PracticeInfoListBean records.
 */
package com.valdenix.net.beans.practice;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

//演练记录
public class PracticeInfoListResult extends BaseResult {

    public BodyBean body;

    public static class BodyBean {

        public int total;
        public int size;
        public boolean searchCount;
        public int pages;
        public int current;
        public List<PracticeInfoListBean> records;
    }
}
