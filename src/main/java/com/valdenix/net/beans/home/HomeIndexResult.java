/*
 * Home page response: datas names the page and its version, gives one BackgroundBean, and lists
 * the ContentBean sections that make up the page.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

/**
 * 首页接口
 */
public class HomeIndexResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String pageId;
        public String pageName;
        public String version;
        public BackgroundBean background;
        public List<ContentBean> content;


        /**
         * All background values are strings, including gradientDeg and the start and end colors,
         * so any gradient or color use needs parsing.
         */
        public static class BackgroundBean {

            public String bgStart;
            public String bgType;
            public String category;
            public String bgEnd;
            public String componentName;
            public String type;
            public String typeName;
            public String configType;
            public String id;
            public String gradientDeg;
            public String notificationBarBg;
            public String notificationBarColor;
            public String upperPartBg;
            public String lowerPartBg;
        }


    }
}
