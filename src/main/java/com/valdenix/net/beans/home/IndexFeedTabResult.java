/*
 * Feed column list; each entry's menuId, menuName and menuType match the fields FeedCacheBean
 * keeps for a column.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

/**
 * Feed栏目
 */
public class IndexFeedTabResult extends BaseResult {

    public List<DatasBean> datas;

    public static class DatasBean {
        public String menuId;
        public String menuName;
        public String menuType;
    }
}
