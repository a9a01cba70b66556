/*
 * Wraps one page of MallProduct items and its paging values in datas.
 */
package com.valdenix.net.beans.product;

import com.valdenix.net.beans.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MallProductResp extends BaseResult implements Serializable {

    public DataBean datas;

    /**
     * Nothing here computes or cross-checks these counters, so size and list.size() agree only if
     * the source of the data kept them in step; primitive fields read 0 or false when never set.
     */
    public static class DataBean {
        public int pageNum;
        public int pageSize;
        public int size;
        public int startRow;
        public int endRow;
        public int pages;
        public int prePage;
        public int nextPage;
        public boolean isFirstPage;
        public boolean isLastPage;
        public boolean hasPreviousPage;
        public boolean hasNextPage;
        public int navigatePages;
        public int navigateFirstPage;
        public int navigateLastPage;
        public List<MallProduct> list;
        public int[] navigatepageNums;
    }
}
