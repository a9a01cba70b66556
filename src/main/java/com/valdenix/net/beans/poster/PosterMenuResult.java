/*
 * Result whose datas is a list of categories, each with a name, an id and an int isSelect rather
 * than a boolean.
 */
package com.valdenix.net.beans.poster;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

/**
 * 海报分类
 */
public class PosterMenuResult extends BaseResult {

    public List<DatasBean> datas;

    public static class DatasBean {

        public String name;
        public String id;
        public int isSelect;
    }
}
