/*
 * Builds a news view for a layout name. It first gives each child's first-model auth a tracking
 * bean holding the component name and that child's image remark, so later taps carry them. For the
 * three-title-image, scroll-two and scroll layouts, it sets the background from componentBg with
 * white as the default, wires the callback and passes the transformer and data before returning
 * the view. For every other layout name it returns null.
 */
package com.ValdeNix.HousekeeperForAndroid.views.news;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.util.ColorUtils;

import com.trello.rxlifecycle4.LifecycleTransformer;

public class NewsFactory {

    @Nullable
    public static NewsBaseView createNewsView(LifecycleTransformer transformer, Context context, String layout, List<ContentBean.ChildrenBean> data, AttrBean attrBean, IOnViewClickCallBack callBack) {

        // Runs before the switch, so the tracking beans are attached whichever view is chosen.
        // Each child needs at least one model, otherwise get(0) throws.
        for (ContentBean.ChildrenBean childBean : data) {
            ElementClickSensorBean elementClickSensorBean =
                    new ElementClickSensorBean(context);
            elementClickSensorBean.assemblyName = attrBean.componentName;
            elementClickSensorBean.elementName = childBean.model.get(0).attr.imgRemark;
            childBean.model.get(0).auth.sensorBean = elementClickSensorBean;
        }
        // A null layout name throws from the String switch.
        switch (layout) {
            case "newsNavPicThreeTitle":
                NewsThreeTitleImage three= new NewsThreeTitleImage(context);
                // A componentBg that cannot be parsed falls back to the white color resource.
                three.setBackgroundColor(ColorUtils.parseColorOrDefault(attrBean.componentBg, ContextCompat.getColor(context, R.color.white)));
                three.setOnViewClickCallBack(callBack);
                three.setData(transformer,data);
                return three;
            case "newsNavPicFourTitle":
                new NewsForeTitleImage(context);
                break;
            case "newsNavPicThree":
                new NewsThreeImage(context);
                break;
            case "newsNavPicFour":
                new NewsForeImage(context);
                break;
            case "newsNavScrollTwo":
                NewsScrollTwo two= new NewsScrollTwo(context);
                two.setBackgroundColor(ColorUtils.parseColorOrDefault(attrBean.componentBg, ContextCompat.getColor(context, R.color.white)));
                // The scroll views take the callback through setScrollTextClick instead of
                // setOnViewClickCallBack.
                two.setScrollTextClick(callBack);
                two.setData(transformer,data);
                return two;
            case "newsNavScroll":
                NewsScrollOne one= new NewsScrollOne(context);
                one.setBackgroundColor(ColorUtils.parseColorOrDefault(attrBean.componentBg, ContextCompat.getColor(context, R.color.white)));
                one.setScrollTextClick(callBack);
                one.setData(transformer,data);
                return one;
            case "newsNavPicTxt":
                new NewsImageText(context);
                break;
        }
        return null;
    }

}
