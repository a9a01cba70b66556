/*
 * One section of the home page tree: a ContentBean holds ChildrenBean components, each of which
 * holds ModelBean entries, and both levels carry their own AttrBean.
 */
package com.valdenix.net.beans.home;

import java.util.List;

public class ContentBean {

    public String type;
    public String id;
    public String category;
    public AttrBean attr;
    public List<ChildrenBean> children;

    public static class ChildrenBean {

        public String componentType;
        public String id;
        public String index;
        public String btnTitleText;
        public AttrBean attr;
        public List<ModelBean> model;

    }
}
