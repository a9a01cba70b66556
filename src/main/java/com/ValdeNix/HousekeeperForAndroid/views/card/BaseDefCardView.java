/*
 * Base for card views: every constructor ends in the three-argument one, which stores the context
 * and then calls the subclass's initView. Subclasses also supply setTopLineVisible, which
 * setMarginTop drives together with a top margin chosen from a position code.
 */
package com.ValdeNix.HousekeeperForAndroid.views.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdenix.baselibrary.views.BaseView;

import app.util.DensityUtils;

/**
 * 卡片视图的统一基础管理
 */
public abstract class BaseDefCardView extends BaseView {
    protected Context mContext;

    public BaseDefCardView(@NonNull Context context) {
        this(context, null);
    }

    public BaseDefCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDefCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // initView runs inside this superclass constructor, so a subclass's own field initializers
        // have not run yet and will overwrite any such field that initView assigns.
        initView(context, attrs);
    }

    public abstract void initView(Context context, AttributeSet attrs);

    /**
     * Only mutates marginParams and never reapplies them to a view. "2" gives a 12dp gap with no
     * top line, and "3" gives no gap with the line shown. "1" and any other code give neither. A
     * null position throws NullPointerException from the String switch.
     */
    public void setMarginTop(String position, ViewGroup.MarginLayoutParams marginParams) {
        switch (position) {
            case "1":
                marginParams.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
            case "2":
                setTopLineVisible(View.GONE);
                marginParams.topMargin = DensityUtils.dp2px(mContext, 12);
                break;
            case "3":
                marginParams.topMargin = 0;
                setTopLineVisible(View.VISIBLE);
                break;
            default:
                marginParams.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
        }
    }

    public abstract void setTopLineVisible(int visible);
}
