/*
 * Builds the bottom navigation bar for a layout key. It picks the four-item or five-item view,
 * wires the insert, click and re-click callbacks, and only then hands over the data and the
 * selected index. The callbacks must be set before setData, because setData already uses them: the
 * five-item view's badge code calls the insert callback while setData runs.
 */
package com.ValdeNix.HousekeeperForAndroid.views.bottom;

import android.content.Context;

import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.CollectionUtils;

import com.trello.rxlifecycle4.LifecycleTransformer;

public class BottomFactory {
    public static BottomViewBase createBottomView(Context context, LifecycleTransformer dataTransformer, int selectPosition, String layoutKey, AttrBean attrBean, List<ContentBean.ChildrenBean> data, IInsertDataCallBack iInsertDataCallBack, IOnViewReClickCallBack onViewReClickCallBack, IOnBottomViewClickCallBack onViewClickCallBack ) {
        // A list that the empty check rejects yields null before any view is created.
        if (CollectionUtils.isListEmpty(data)) {
            return null;
        }
        switch (layoutKey) {
            case "bottomNavFour": {
                BottomFore bottomFore = new BottomFore(context);
                bottomFore.setInsertDataCallBack(iInsertDataCallBack);
                bottomFore.setOnViewClickCallBack(onViewClickCallBack);
                bottomFore.setOnViewReClickCallBack(onViewReClickCallBack);
                bottomFore.setData(dataTransformer, selectPosition, attrBean, data);
                return bottomFore;
            }
            case "bottomNavFive": {
                BottomFiveInside bottomFive = new BottomFiveInside(context);
                bottomFive.setInsertDataCallBack(iInsertDataCallBack);
                bottomFive.setOnViewClickCallBack(onViewClickCallBack);
                bottomFive.setOnViewReClickCallBack(onViewReClickCallBack);
                bottomFive.setData(dataTransformer, selectPosition, attrBean, data);
                return bottomFive;
            }
            // Unknown keys also return null, so a null result means either no data or no matching
            // layout.
            default:
                return null;
        }
    }
}
