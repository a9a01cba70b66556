/*
 * Response listing rate and payYears pairs, both strings.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class FeedDiscountResult extends BaseResult {

    public List<DatasBean> datas;

    public static class DatasBean {
        public String rate;
        public String payYears;
    }
}
