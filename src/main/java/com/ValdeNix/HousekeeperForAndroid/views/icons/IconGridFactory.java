/*
 * Chooses and builds the view for an icon-grid component from its type string. "defIconGrid" is
 * handled first and needs no children. Every other type returns null when children are empty;
 * otherwise each child's first model is tagged with a click-tracking bean. The matching builder
 * then receives the source and callbacks before its content is set. Unrecognised types return
 * null, so callers must handle a null view.
 */
package com.ValdeNix.HousekeeperForAndroid.views.icons;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import app.util.CollectionUtils;

import com.trello.rxlifecycle4.LifecycleTransformer;

public class IconGridFactory {
    /**
     * The last int passed to IconTitleView and IconSingleRankAdapterHelper is their grid column
     * count. Title variants use 4 for four/eight and 5 for five/ten; the plain five and ten
     * variants use 5. The expanding variant has no column argument, because its helper fixes five
     * columns.
     */
    public static View getIconGridView(Context context, LifecycleTransformer transformer, int scene, ContentBean bean, IInsertDataCallBack insertDataCallBack, IOnViewClickCallBack viewClickCallBack, String source) {
        if (TextUtils.equals(bean.type, "defIconGrid")) {
            IconDefGridView iconDefView = new IconDefGridView(context, bean.attr.componentName);
            iconDefView.setSource(source);
            iconDefView.setListener(insertDataCallBack, viewClickCallBack);
            iconDefView.setTransformer(transformer);
            return iconDefView;
        }
        if (CollectionUtils.isListEmpty(bean.children)) {
            return null;
        }

        // Tagging runs before the switch, so children of unrecognised types are tagged too. Every
        // child needs a first model with attr and auth, because get(0) on an empty model list
        // throws.
        for (ContentBean.ChildrenBean childrenBean : bean.children) {
            ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(context);
            elementClickSensorBean.assemblyName = bean.attr.componentName;
            elementClickSensorBean.elementName = childrenBean.model.get(0).attr.btnText;
            childrenBean.model.get(0).auth.sensorBean = elementClickSensorBean;
        }
        // A null bean.type passes the equality check above, but this string switch then throws
        // NullPointerException.
        switch (bean.type) {
            case "iconGridNavFour":
            case "iconGridNavEight":
                IconView iconView = new IconView(context);
                iconView.setSource(source);
                iconView.setListener(insertDataCallBack, viewClickCallBack);
                return iconView.setMDataContentBean(context, transformer, scene, bean, 4);
            case "iconGridNavFiveTitle":
            case "iconGridNavTenTitle":
                IconTitleView iconTitleView = new IconTitleView(context);
                iconTitleView.setSource(source);
                iconTitleView.setListener(insertDataCallBack, viewClickCallBack);
                return iconTitleView.setMDataContentBean(context, transformer, scene, bean, 5);
            case "iconGridNavExpand":
                IconFiveRankAdapterHelper iconFiveRankAdapterHelper = new IconFiveRankAdapterHelper();
                iconFiveRankAdapterHelper.setSource(source);
                iconFiveRankAdapterHelper.setListener(insertDataCallBack, viewClickCallBack);
                return iconFiveRankAdapterHelper.setMDataContentBean(context, transformer, scene, bean);
            case "iconGridNavEightTitle":
            case "iconGridNavFourTitle":
                IconTitleView eightIconTitleView = new IconTitleView(context);
                eightIconTitleView.setSource(source);
                eightIconTitleView.setListener(insertDataCallBack, viewClickCallBack);
                return eightIconTitleView.setMDataContentBean(context, transformer, scene, bean, 4);
            case "iconGridNavTen":
            case "iconGridNavFive":
                IconSingleRankAdapterHelper helper = new IconSingleRankAdapterHelper();
                helper.setSource(source);
                helper.setListener(insertDataCallBack, viewClickCallBack);
                return helper.setMDataContentBean(context, transformer, scene, bean, 5);
            case "iconGridNavDynamic":
                IconDynamicView iconDynamicView = new IconDynamicView(context);
                iconDynamicView.setSource(source);
                iconDynamicView.setListener(insertDataCallBack, viewClickCallBack);
                return iconDynamicView.setMDataContentBean(context, transformer, scene, bean, 4);
            default:
                return null;
        }


    }
}
