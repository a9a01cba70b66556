/*
 * Shows three images from a list of content entries and reports taps on them. setData keeps the
 * list and, for entries 0, 1 and 2, loads the btnImg of each entry's first model into ivFirst,
 * ivSecond and ivThird, with rounded corners and a placeholder. It then attaches a click listener
 * to each of those images. A tap is mapped from the view id back to the same index, and the auth
 * value of that entry's first model goes to the callback set by setOnViewClickCallBack. initView
 * must have created the binding before setData or setTopLineVisible runs.
 */
package com.ValdeNix.HousekeeperForAndroid.views.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageThreeLeftBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridThreeLeft extends GridBaseView {
    private ViewImageThreeLeftBinding mViewBinding;
    /**
     * List from the latest setData call; handleClickEvent reads it again when a tap arrives, so a
     * later setData changes which entries taps report.
     */
    private List<ContentBean.ChildrenBean> mDatas;
    private IOnViewClickCallBack onViewClickCallBack;

    public GridThreeLeft(@NonNull Context context) {
        super(context);
    }

    public GridThreeLeft(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridThreeLeft(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据不同的图片设置响应的图片属性
     *
     * @param imageView 图片控件
     * @param list      数据
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> list, int index, int img_radius) {
        // Any exception for this slot is logged with its index and stops only this slot, leaving
        // its image unloaded and without a listener. Examples are index 2 on a two-entry list, or
        // an entry whose model list is empty.
        try {
            if (list.get(index) == null) return;
            //设置图片
            GlideImageUtil.loadRoundedImageWithPlaceholder(list.get(index).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, img_radius);
            //设置点击事件
            imageView.setOnClickListener(new BlockQuickClickListener() {
                @Override
                public void onBlockQuickClick(View v) {
                    handleClickEvent(v);
                }
            });
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + index);
        }
    }

    /**
     * 处理点击事件
     */
    public void handleClickEvent(View v) {
        // ivFirst maps to entry 0, ivSecond to 1 and ivThird to 2; any other id returns without
        // calling back.
        int index = 0;
        int id = v.getId();
        if (id == R.id.ivFirst) {
            index = 0;
        } else if (id == R.id.ivSecond) {
            index = 1;
        } else if (id == R.id.ivThird) {
            index = 2;
        } else {
            return;
        }
        if(onViewClickCallBack != null) {
            // This point is reached only through a listener that setDataAndCallBack attached after
            // it had read this entry's model.get(0) without error.
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // Inflated with attachToRoot false so that the addView below is the single place where the
        // layout root joins this view.
        mViewBinding = ViewImageThreeLeftBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * 设置数据
     *
     * @param datas 数据源
     */
    public void setData(String title, List<ContentBean.ChildrenBean> datas, int img_radius) {
        this.mDatas = datas;
        setDataAndCallBack(mViewBinding.ivFirst, datas, 0, img_radius);
        setDataAndCallBack(mViewBinding.ivSecond, datas, 1, img_radius);
        setDataAndCallBack(mViewBinding.ivThird, datas, 2, img_radius);
    }

    /**
     * 设置回调事件
     */
    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    public void setTitleBgColor(@ColorInt int backgroundColor) {
        // Zero is treated as no colour given and leaves the background unchanged. For example,
        // 0xFFFFFFFF paints white, while 0 (fully transparent) cannot be applied this way.
        if (backgroundColor != 0) {
            setBackgroundColor(backgroundColor);
        }
    }
    @Override
    public void setTopLineVisible(int visible) {
        // Takes View.VISIBLE, INVISIBLE or GONE and applies it to the topLine view of the inflated
        // layout.
        mViewBinding.topLine.setVisibility(visible);
    }
}
