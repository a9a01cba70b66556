/*
 * Guide content list for new customers. Each entry has an image, target URL, title, time, type,
 * top flag, id, duration and summary; viewNum and sort are ints and the rest are strings.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

/**
 * 新客投保引导内容
 */
public class NewInsuranceGuideResult extends BaseResult {


    public List<DatasBean> datas;

    public static class DatasBean {

        public String headImage;
        public String targetUrl;
        public int viewNum;
        public String title;
        public String createTime;
        public String contentType;
        public String topFlag;
        public String contentId;
        public String duration;
        public int sort;
        public String summary;

    }
}
