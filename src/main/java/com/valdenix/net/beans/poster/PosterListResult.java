/*
 * Result whose datas carries paging counters (total, pageNum, pageSize, pages, size) as ints
 * defaulting to 0, and the PosterItemBean list.
 */
package com.valdenix.net.beans.poster;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class PosterListResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public int total;
        public int pageNum;
        public int pageSize;
        public int pages;
        public int size;
        public List<PosterItemBean> list;
    }
}
