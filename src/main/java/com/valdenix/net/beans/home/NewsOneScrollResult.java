/*
 * News list in which each item gives a title, a path and an articleId.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class NewsOneScrollResult extends BaseResult {

    public List<DatasBean> datas;

    public static class DatasBean {
        public String title;
        public String path;
        public String articleId;
    }
}
