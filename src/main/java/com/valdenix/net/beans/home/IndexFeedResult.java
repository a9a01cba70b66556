/*
 * Feed page response with a list of FeedItemBean and an int total.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class IndexFeedResult extends BaseResult {


    public DatasBean datas;

    public static class DatasBean {
        public List<FeedItemBean> list;
        public int total;

    }

}
