/*
 * Wraps one page under datas: a String pageId, nine page attributes typed as Object so any value
 * type fits, and a list of IconContentBean entries.
 */
package com.valdenix.net.beans.icon;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class IconDefGridResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String pageId;
        public Object endTime;
        public Object pageStatus;
        public Object pageName;
        public Object tenantId;
        public Object startTime;
        public Object pageType;
        public Object updateUser;
        public Object updateTime;
        public Object publishTime;
        public List<IconContentBean> content;
    }
}
