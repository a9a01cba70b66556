/*
 * One content entry: an id, a type and its type name, plus children that each pair an AuthBean
 * with an AttrBean.
 */
package com.valdenix.net.beans.icon;

import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.AuthBean;

import java.util.List;

public class IconContentBean {
    public String id;

    public String type;

    public String typeName;
    public List<ChildrenBean> children;

    public static class ChildrenBean {

        public AuthBean auth;
        public AttrBean attr;
    }
}
