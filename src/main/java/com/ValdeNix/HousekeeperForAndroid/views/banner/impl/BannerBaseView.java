/*
 * Base for banner views. The constructor adds whatever view the subclass returns from initView.
 * Shared helpers set the top margin from a type code and store the click callback that subclasses
 * invoke.
 */
package com.ValdeNix.HousekeeperForAndroid.views.banner.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BaseView;

import app.util.DensityUtils;

public abstract class BannerBaseView extends BaseView {

    protected Context mContext;
    protected IOnViewClickCallBack onViewClickCallBack;

    public BannerBaseView(@NonNull Context context) {
        this(context, null);
    }

    public BannerBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, null, 0);
    }

    public BannerBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Runs before the subclass constructor finishes, so initView must not rely on subclass
        // fields being initialised.
        addView(initView(context));
    }

    public abstract View initView(Context mContext);

    /**
     * 通过type设置上方间隙
     *
     * @param type   type
     * @param params params
     */
    public void setMarginTop(String type, ViewGroup.MarginLayoutParams params) {
        // type must be non-null, because switching on a null String throws. "2" gives a 12dp gap
        // with the line hidden, "3" shows the line with no gap, and "1" or any other value hides
        // the line with no gap. The params are only mutated, so the caller must apply them to a
        // view.
        switch (type) {
            case "1":
                params.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
            case "2":
                setTopLineVisible(View.GONE);
                params.topMargin = DensityUtils.dip2px(mContext, 12f);
                break;
            case "3":
                params.topMargin = 0;
                setTopLineVisible(View.VISIBLE);
                break;
            default:
                params.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
        }
    }

    public abstract void setTopLineVisible(int visible);

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }
}
