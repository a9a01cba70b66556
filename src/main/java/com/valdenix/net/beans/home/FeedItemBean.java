/*
 * One feed item with product, image, link, share and label fields, plus two helpers that read its
 * label lists.
 */
package com.valdenix.net.beans.home;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;

public class FeedItemBean {

    public List<String> conditionLabels;
    public String minPrem;
    public String productMinImgPath;
    public String homeHeaderImgPath;
    public String feedPicUrl;
    public String productName;
    public String cornerPicUrl;
    public String productDataLink;
    public String suggestMessage;
    public String shareId;
    public String title;//标题
    public String productId;
    public String productDetailLink;
    public String feedRedirectUrl;
    public String companyId;
    public String commissionShowType;//佣金与否
    public String recommendType;//推荐类型
    public String redirectType;
    public String redirectUrl;
    public String saleChannel;
    public WechatAuthDTOBean wechatAuthDTO;
    public List<String> saleLabels;//销售标签
    public List<String> marketLabels;

    public static class WechatAuthDTOBean {

        public String dataType;
        public String sourceId;
        public String sourceName;
        public String wechatAuthUrl;

    }


    /**
     * Builds a new list on each call, with saleLabels first and then marketLabels, and skips any
     * list that CollectionUtils reports as empty. Callers can change the result without touching
     * the item.
     */
    public List<String> getAllLabels() {
        List<String> list = new ArrayList<>();
        if (!CollectionUtils.isListEmpty(saleLabels))
            list.addAll(saleLabels);
        if (!CollectionUtils.isListEmpty(marketLabels))
            list.addAll(marketLabels);
        return list;

    }

    /**
     * Counts saleLabels only. With two sale labels and three market labels, getAllLabels returns
     * five entries and this returns 2, the number of sale labels at the front of that list.
     */
    public int getRedCount() {
        return CollectionUtils.isListEmpty(saleLabels) ? 0 : saleLabels.size();
    }
}
