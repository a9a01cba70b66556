/*
 * Builds a DefProductView for a content block and wires its data, lifecycle owner and click
 * callback in that order.
 */
package com.ValdeNix.HousekeeperForAndroid.views.product;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.net.beans.home.ContentBean;

import app.util.CollectionUtils;

public class DefProductFactory {

    public static BaseDefProductView createProductView(LifecycleOwner lifecycleOwner, Context context, ContentBean contentBean, int position, IOnViewClickCallBack onViewClickCallBack) {
        // A block with no children produces no view, so callers must handle null.
        if (CollectionUtils.isListEmpty(contentBean.children)) {
            return null;
        }
        DefProductView defProductView = new DefProductView(context);
        // The line-visibility argument is ignored by DefProductView.setData.
        defProductView.setData(View.GONE, contentBean, position);
        defProductView.addLifecycleObserver(lifecycleOwner);
        defProductView.setOnViewClickCallBack(onViewClickCallBack);
        return defProductView;
    }
}
