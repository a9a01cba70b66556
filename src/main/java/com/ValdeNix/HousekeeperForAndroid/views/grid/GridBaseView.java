/*
 * Base for the grid tile views: constructors chain to the three-argument one, which stores the
 * context and calls initView, and setMarginTop maps a spacing code to a top margin and a top-line
 * visibility.
 */
package com.ValdeNix.HousekeeperForAndroid.views.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdenix.baselibrary.views.BaseView;

import app.util.DensityUtils;

public abstract class GridBaseView extends BaseView {

    protected Context mContext;

    public GridBaseView(@NonNull Context context) {
        this(context, null);
    }

    public GridBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Runs inside this constructor, before subclass constructor bodies, so subclass fields set
        // in initView must have no initializers, which would overwrite them.
        initView(context, attrs);
    }

    /**
     * 初始化视图
     */
    public abstract void initView(Context context, AttributeSet attrs);

    /**
     * 三级间隙："2" 设置上边距，"3" 显示顶部线，其余两者皆无
     */
    public void setMarginTop(String margin, ViewGroup.MarginLayoutParams params) {
        // margin must be non-null, as a switch on a null String throws NullPointerException. "2"
        // maps to m 0: 12dp margin, line hidden; "3" maps to m 1: margin 0, line shown; "1" maps
        // to m 3, which, like any other code, falls to default.
        int m = -1;
        switch (margin) {
            case "1":
                m = 3;
                break;
            case "2":
                m = 0;
                break;
            case "3":
                m = 1;
                break;
        }
        switch (m) {
            case 0:
                setTopLineVisible(GONE);
                params.topMargin = DensityUtils.dpToPx(mContext, 12.0F);
                break;
            case 1:
                params.topMargin = 0;
                setTopLineVisible(VISIBLE);
                break;
            default:
                params.topMargin = 0;
                setTopLineVisible(GONE);
        }

    }

    public abstract void setTopLineVisible(int visible);

}
