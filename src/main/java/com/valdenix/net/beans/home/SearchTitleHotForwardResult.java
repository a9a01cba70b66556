/*
 * Search word suggestions, returned as a plain list of strings in hotWords.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

/**
 * 图搜搜索词推荐
 */
public class SearchTitleHotForwardResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public List<String> hotWords;

    }
}
