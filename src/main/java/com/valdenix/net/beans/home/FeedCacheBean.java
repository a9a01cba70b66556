/*
 * Per-column cache of feed state: a page counter, the column's identity, the items loaded so far
 * and whether more exist.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * feed栏目缓存
 */
public class FeedCacheBean {
    public ElementClickSensorBean sensorBean;
    public int page;//当前页数
    public String menuType;//栏目类型
    public String menuId;//菜单Id
    public String menuName;
    /**
     * Starts true with an empty list, so a new cache reads as a column that is not yet loaded and
     * still has data to fetch.
     */
    public boolean hasMoreDate=true;//是否有更多数据
    public List<FeedItemBean> list=new ArrayList<>();

}
