/*
 * Builds a DefCardView for a content bean at a list position and wires its click callback. It
 * returns null instead of a view when the bean has no children.
 */
package com.ValdeNix.HousekeeperForAndroid.views.card;

import android.content.Context;

import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.net.beans.home.ContentBean;

import app.util.CollectionUtils;

/**
 * 卡片视图的生成，没有子内容时不生成
 */
public class DefCardFactory {

    public static BaseDefCardView createCardView(Context context, ContentBean bean, int position,
                                                 IOnViewClickCallBack callBack) {
        // Callers must handle the null result, and a null bean throws when its children are read.
        if (CollectionUtils.isEmpty(bean.children)) return null;
        DefCardView cardView = new DefCardView(context);
        cardView.setData(8, position);
        cardView.setOnViewClickCallBack(callBack);
        return cardView;
    }
}
