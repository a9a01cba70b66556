/*
 * Builds a banner view from a style name. createBanner returns null for an empty list. Otherwise
 * it attaches a click-tracking bean to every entry's AuthBean, then picks the view class by style,
 * loads the data with a corner value, attaches the lifecycle owner and sets the click callback.
 * Unknown styles return null, but their entries have still been tagged.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.impl;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.banner.bean.ViewBannerBean;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import java.util.List;

import app.util.CollectionUtils;

public class BannerFactory {
    public static BannerBaseView createBanner(LifecycleOwner lifecycleOwner, Context mContext, String style_type,
                                              List<ViewBannerBean> mData, AttrBean attrBean, IOnViewClickCallBack callBack) {
        // A null or empty list returns null before any tagging, so callers must handle a null
        // view.
        if (CollectionUtils.isListEmpty(mData)) {
            return null;
        }
        //设置埋点类
        for (ViewBannerBean bannerBean : mData) {
            // Each entry gets a new tracking bean that takes its component name from attrBean and
            // its element name from the entry's remark. attrBean and each entry's authBean must be
            // non-null, or this loop throws NullPointerException.
            ElementClickSensorBean sensorBean = new ElementClickSensorBean(mContext);
            sensorBean.assemblyName = attrBean.componentName;
            sensorBean.elementName = bannerBean.imgRemark;
            // Replaces any tracking bean already on the AuthBean, so calling createBanner twice
            // with the same entries keeps only the latest one.
            bannerBean.authBean.sensorBean = sensorBean;
        }

        // style_type must be non-null, because switching on a null String throws
        // NullPointerException.
        switch (style_type) {
            case "bannerBig":
                //大图banner
                if (CollectionUtils.isListEmpty(mData)) {
                    return null;
                }
                BannerBigView bannerBigView = new BannerBigView(mContext);
                // The big, middle and small styles pass 0 as the corner value, while the flat,
                // roll card and ad styles pass 5. With one entry, this call also stops looping and
                // swiping before the adapter is set.
                bannerBigView.setBannerData(mData, 0);
                bannerBigView.addLifecycleObserver(lifecycleOwner);
                // Setting the callback last still works, because the views read it only when a
                // page is clicked.
                bannerBigView.setOnViewClickCallBack(callBack);
                return bannerBigView;

            case "bannerFlatBig":
                //扁平大图
                if (CollectionUtils.isListEmpty(mData)) {
                    return null;
                }
                BannerFlatBigView bannerFlatBigView = new BannerFlatBigView(mContext);
                bannerFlatBigView.setBannerData(mData, 5);
                bannerFlatBigView.addLifecycleObserver(lifecycleOwner);
                bannerFlatBigView.setOnViewClickCallBack(callBack);
                return bannerFlatBigView;

            case "bannerFlatMiddle":
                //扁平中图
                if (CollectionUtils.isListEmpty(mData)) {
                    return null;
                }
                BannerFlatMiddleView bannerFlatMiddleView = new BannerFlatMiddleView(mContext);
                bannerFlatMiddleView.setBannerData(mData, 5);
                bannerFlatMiddleView.addLifecycleObserver(lifecycleOwner);
                bannerFlatMiddleView.setOnViewClickCallBack(callBack);
                return bannerFlatMiddleView;

            case "bannerFlatSmall":
                //扁平小图
                if (CollectionUtils.isListEmpty(mData)) {
                    return null;
                }
                BannerFlatSmallView bannerFlatSmallView = new BannerFlatSmallView(mContext);
                bannerFlatSmallView.setBannerData(mData, 5);
                bannerFlatSmallView.addLifecycleObserver(lifecycleOwner);
                bannerFlatSmallView.setOnViewClickCallBack(callBack);
                return bannerFlatSmallView;

            case "bannerMiddle":
                //中图banner
                if (CollectionUtils.isListEmpty(mData)) {
                    return null;
                }
                BannerMiddleView bannerMiddleView = new BannerMiddleView(mContext);
                bannerMiddleView.setBannerData(mData, 0);
                bannerMiddleView.addLifecycleObserver(lifecycleOwner);
                bannerMiddleView.setOnViewClickCallBack(callBack);
                return bannerMiddleView;

            case "bannerSmall":
                //小图
                if (CollectionUtils.isListEmpty(mData)) {
                    return null;
                }
                BannerSmallView bannerSmallView = new BannerSmallView(mContext);
                bannerSmallView.setBannerData(mData, 0);
                bannerSmallView.addLifecycleObserver(lifecycleOwner);
                bannerSmallView.setOnViewClickCallBack(callBack);
                return bannerSmallView;

            case "bannerRollCard":
                //滚动卡片
                if (CollectionUtils.isListEmpty(mData)) {
                    return null;
                }
                BannerRollCardView bannerRollCardView = new BannerRollCardView(mContext);
                bannerRollCardView.setBannerData(mData, 5);
                // This style's observer method takes no lifecycle owner, so lifecycleOwner goes
                // unused for roll cards.
                bannerRollCardView.addLifecycleObserver();
                bannerRollCardView.setOnViewClickCallBack(callBack);
                return bannerRollCardView;

            case "bannerAd":
                //banner广告长条
                if (CollectionUtils.isListEmpty(mData)) {
                    return null;
                }
                BannerAdView bannerAdView = new BannerAdView(mContext);
                // Unlike the big style, a single entry here leaves looping and swiping enabled.
                bannerAdView.setBannerData(mData, 5);
                bannerAdView.addLifecycleObserver(lifecycleOwner);
                bannerAdView.setOnViewClickCallBack(callBack);
                return bannerAdView;

            // Any other style reaches the final return of null after its entries have already been
            // tagged.
            default:
                break;
        }
        return null;
    }
}
