/*
 * List of picture entries, each holding a link url and an imageUrl.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class NewsPicThreeResult extends BaseResult {


    public List<DatasBean> datas;

    public static class DatasBean {
        public String url;
        public String imageUrl;
    }
}
