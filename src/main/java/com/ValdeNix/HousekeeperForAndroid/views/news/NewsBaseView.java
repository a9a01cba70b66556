/*
 * Abstract base for news blocks. Its constructor adds whatever view the subclass's initView
 * returns as a child. setMarginTop maps a style code to a top margin and a divider visibility,
 * which subclasses apply through setTopLineVisible.
 */
package com.ValdeNix.HousekeeperForAndroid.views.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdenix.baselibrary.views.BaseView;

import app.util.DensityUtils;

public abstract class NewsBaseView extends BaseView {


    protected Context mContext;

    public NewsBaseView(@NonNull Context context) {
        this(context, null);
    }

    public NewsBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before initView is called. Because initView runs inside this constructor, it runs
        // before the subclass's own field initializers and constructor body.
        mContext = context;
        addView(initView(context, attrs));
    }


    /**
     * 初始化视图
     */
    public abstract View initView(Context context, @Nullable AttributeSet attrs);


    /**
     * 根据style 设置view 的marginTop
     */
    public void setMarginTop(String style, ViewGroup.MarginLayoutParams params) {
        // Style "2" gives a 10 dp margin, "3" shows the top line with no margin, and every other
        // value gives no margin with the line hidden.
        switch (style) {
            case "1":
                params.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
            case "2":
                setTopLineVisible(View.GONE);
                params.topMargin = DensityUtils.dpToPx(mContext, 10.0F);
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

    public abstract void setTopLineVisible(int visibility);
}
