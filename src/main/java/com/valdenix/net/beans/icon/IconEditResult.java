/*
 * Field for field the same as IconDefGridResult.DatasBean, with the same pageId, nine Object
 * attributes and IconContentBean list, yet the two nested types are distinct classes and cannot be
 * assigned to each other.
 */
package com.valdenix.net.beans.icon;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class IconEditResult extends BaseResult {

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
