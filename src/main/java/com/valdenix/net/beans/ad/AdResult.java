/*
 * Ad list response: datas holds DatasBean entries, each describing one ad with its time window,
 * display and action settings, image, auth flags and create and update details.
 */
package com.valdenix.net.beans.ad;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

/**
 * 网络请求结果
 */
public class AdResult extends BaseResult {

    public List<DatasBean> datas;

    public static class DatasBean {

        public String startTime;
        public String endTime;
        public String pushHz;
        public String showType;
        public String actionType;
        public String actionUrl;
        public String forcePopup;
        public String imageUrl;
        public String state;
        public String notes;
        public String version;
        public String type;
        public String userId;
        public String createTime;
        public String createId;
        public String updateId;
        public String updateTime;
        public String tenantId;
        /**
         * Apart from sort and showTime, isDeleted is the only int field; all three are 0 unless
         * set, while every other field stays null.
         */
        public int isDeleted;
        public String singlePageId;
        public String userAuth;
        public String loginAuth;
        public int sort;
        public int showTime;

    }
}
