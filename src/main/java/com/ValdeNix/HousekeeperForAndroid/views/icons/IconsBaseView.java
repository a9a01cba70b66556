package com.ValdeNix.HousekeeperForAndroid.views.icons;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdenix.baselibrary.views.BaseView;

import app.util.DensityUtils;

/**
 * Base for icon blocks that share the spacing rules in setMarginTop; subclasses supply the margin
 * and top-line handling.
 */
public abstract class IconsBaseView extends BaseView {
    public Context mContext;

    public IconsBaseView(@NonNull Context context) {
        this(context, null);
    }

    public IconsBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconsBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Called from the constructor, so subclass fields are still unset here; initView must rely
        // only on its arguments.
        initView(context, attrs);
    }

    /**
     * 初始化view
     */
    public abstract void initView(Context context, AttributeSet attrs);

    /**
     * 为icon标签设置绘制的属性
     */
    public void setMarginTop(String spaceWithComponent) {
        // "1" and the default give no margin and no line, "2" gives a 12dp margin, "3" shows the
        // line; null throws a NullPointerException.
        switch (spaceWithComponent) {
            case "1":
                setMargin(0);
                setTopLineVisible(GONE);
                break;
            case "2":
                setTopLineVisible(GONE);
                setMargin(DensityUtils.dpToPx(mContext, 12));
                break;
            case "3":
                setMargin(0);
                setTopLineVisible(VISIBLE);
                break;

            default:
                setMargin(0);
                setTopLineVisible(GONE);
                break;

        }
    }



    public abstract void setMargin(int i);

    public abstract void setTopLineVisible(int i);
}
