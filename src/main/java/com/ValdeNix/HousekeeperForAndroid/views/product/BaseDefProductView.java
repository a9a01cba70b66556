/*
 * Abstract base for product card views. The constructor chain ends by calling the subclass's
 * initView, so each subclass builds its layout during construction. setMarginTop turns a show-type
 * code into a top margin plus a call to the subclass's setTopLineVisible. handleClickEvent records
 * element-click analytics through SensorTracker. mContext keeps the constructing context for these
 * helpers and for subclasses.
 */
package com.ValdeNix.HousekeeperForAndroid.views.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdenix.baselibrary.views.BaseView;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import app.util.DensityUtils;
import app.util.StringUtils;

import app.sensor.SensorTracker;

public abstract class BaseDefProductView extends BaseView {

    protected Context mContext;

    public BaseDefProductView(@NonNull Context context) {
        this(context, null);
    }

    public BaseDefProductView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs inside this constructor, before the subclass's own field initializers;
     * subclass fields it assigns must have no initializer, or the assignment is overwritten.
     */
    public BaseDefProductView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context, attrs);
    }

    public abstract void setTopLineVisible(int visible);

    /**
     * Two-stage mapping: "1" becomes "3" and falls to the default (no margin, line hidden); "2"
     * becomes "0" (12dp margin, line hidden); "3" becomes "1" (no margin, line shown). Any other
     * code is treated like "1". A null showType throws in the String switch.
     */
    public void setMarginTop(String showType, ViewGroup.MarginLayoutParams layoutParams) {
        switch (showType) {
            case "1":
                showType = "3";
                break;
            case "2":
                showType = "0";
                break;
            case "3":
                showType = "1";
                break;
            default:
                showType = "-1";
                break;
        }
        switch (showType) {
            case "0":
                setTopLineVisible(View.GONE);
                layoutParams.topMargin = DensityUtils.dpToPx(mContext, 12);
                break;
            case "1":
                layoutParams.topMargin = 0;
                setTopLineVisible(View.VISIBLE);
                break;
            default:
                layoutParams.topMargin = 0;
                setTopLineVisible(View.GONE);
        }
    }

    public abstract void initView(Context context, AttributeSet attrs);

    /**
     * 点击事件的处理
     */
    public void handleClickEvent(String label, String viewTag, String actionUrl, int position) {
        ElementClickSensorBean sensorBean = new ElementClickSensorBean(mContext);
        sensorBean.assemblyName = viewTag;
        sensorBean.elementName = label;
        AuthBean authBean = new AuthBean("1", actionUrl, null);
        authBean.sensorBean = sensorBean;

        if (StringUtils.isEmpty(actionUrl)) {
            if (position == 0) {
                authBean.sensorBean.title = "首页";
            } else if (position == 1) {
                authBean.sensorBean.title = "个人中心";
            }
            SensorTracker.trackElementClick(mContext, authBean.sensorBean);
        }
    }
}
