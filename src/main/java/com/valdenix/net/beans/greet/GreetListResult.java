/*
 * Paged greeting list response: datas holds the pageNum, pageSize, size, pages and total counters
 * plus the items as GreetItemBean.
 */
package com.valdenix.net.beans.greet;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class GreetListResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public int pageNum;
        public int pageSize;
        public int size;
        public int pages;
        public int total;
        public List<GreetItemBean> list;

    }

}
