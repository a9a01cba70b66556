/*
 * Renders three images from a list of content entries and reports which one was tapped. setData
 * saves the list and pairs entries 0, 1 and 2 with ivFirst, ivSecond and ivThird in
 * setDataAndCallBack. That method loads the first model's btnImg as a rounded image with a
 * placeholder and attaches a click listener. handleClickEvent later maps the tapped view id to the
 * same index and passes that entry's first-model auth value to the callback. The binding made in
 * initView must exist before setData or setTopLineVisible is called.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageThreeRightBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridThreeRight extends GridBaseView {
    private ViewImageThreeRightBinding mViewBinding;
    /**
     * Stored by setData and read again in handleClickEvent, so taps always refer to the most
     * recently set list.
     */
    private List<ContentBean.ChildrenBean> mDatas;
    private IOnViewClickCallBack onViewClickCallBack;

    public GridThreeRight(@NonNull Context context) {
        super(context);
    }

    public GridThreeRight(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridThreeRight(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据不同的图片设置响应的图片属性
     *
     * @param imageView 图片控件
     * @param list      数据
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> list, int index, int img_radius) {
        // Each slot fails on its own: an exception, such as index 2 on a two-entry list or a null
        // model list, is logged with the index. That image is then left unloaded and unclickable.
        try {
            if (list.get(index) == null) return;
            //设置图片
            GlideImageUtil.loadRoundedImageWithPlaceholder(list.get(index).model.get(0).attr.btnImg, imageView,
                    R.drawable.zhanwei, img_radius);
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
        // The three image ids map to entries 0, 1 and 2; taps on any other view return before the
        // callback.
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
        if (onViewClickCallBack != null) {
            // Only reachable through a listener added after this entry's model.get(0) was read
            // successfully in setDataAndCallBack.
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // attachToRoot is false so that the following addView alone attaches the inflated root.
        mViewBinding = ViewImageThreeRightBinding.inflate(LayoutInflater.from(context), this, false);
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
        // Zero is taken as no colour and skipped. For example, 0xFF2196F3 is applied, but 0 keeps
        // the current background.
        if (backgroundColor != 0) {
            setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public void setTopLineVisible(int visible) {
        // visible is one of View.VISIBLE, INVISIBLE or GONE and is applied to topLine.
        mViewBinding.topLine.setVisibility(visible);
    }
}
