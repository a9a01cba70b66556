/*
 * Result whose datas pairs a productName with a PageBean; the page holds int paging counters and
 * the PosterItemBean list, so items sit two levels below datas.
 */
package com.valdenix.net.beans.poster;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class ProductItemResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public PageBean page;
        public String productName;

        public static class PageBean {

            public int total;
            public int pages;
            public int size;
            public int pageNum;
            public int pageSize;
            public List<PosterItemBean> list;
        }
    }
}
