/*
 * Shows three images from a list of content entries and forwards taps on them. setData keeps the
 * list and passes entries 0, 1 and 2 with ivFirst, ivSecond and ivThird to setDataAndCallBack.
 * That method loads each entry's first-model btnImg with the given corner radius and placeholder,
 * then attaches a click listener. handleClickEvent turns the tapped view's id back into that index
 * and hands the entry's first-model auth value to the registered callback. mViewBinding comes from
 * initView and must exist before setData or setTopLineVisible runs.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageThreeNoSpaceBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridThreeNoSpace extends GridBaseView {
    private ViewImageThreeNoSpaceBinding mViewBinding;
    /**
     * Kept from setData so that a tap can look up its entry later; replacing it with a new setData
     * changes what taps report.
     */
    private List<ContentBean.ChildrenBean> mDatas;
    private IOnViewClickCallBack onViewClickCallBack;

    public GridThreeNoSpace(@NonNull Context context) {
        super(context);
    }

    public GridThreeNoSpace(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridThreeNoSpace(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * 根据不同的图片设置响应的图片属性
     *
     * @param imageView 图片控件
     * @param list 数据
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> list, int index, int img_radius) {
        // A failure for one slot is only logged with its index, for example when the list holds
        // two entries and index is 2. That slot then keeps no image and gets no listener, while
        // the other slots are unaffected.
        try {
            if(list.get(index) == null) return;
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
        // Ids map to entries 0, 1 and 2 in layout order; a view that is not one of the three
        // images returns early.
        int index = 0;
        int id = v.getId();
        if(id == R.id.ivFirst){
            index = 0;
        }else if(id == R.id.ivSecond){
            index = 1;
        }else if(id == R.id.ivThird){
            index = 2;
        }else{
           return; 
        }
        if(onViewClickCallBack != null) {
            // Only listeners attached after a successful read of this entry's model.get(0) lead
            // here, so the entry existed when setData ran.
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // Inflated with attachToRoot false so that the explicit addView below attaches the layout
        // root exactly once.
        mViewBinding = ViewImageThreeNoSpaceBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * 设置数据
     */
    public void setData(String title, List<ContentBean.ChildrenBean> datas, int img_radius) {
        this.mDatas = datas;
        setDataAndCallBack(mViewBinding.ivFirst, datas,0, img_radius);
        setDataAndCallBack(mViewBinding.ivSecond, datas,1, img_radius);
        setDataAndCallBack(mViewBinding.ivThird, datas,2, img_radius);
    }

    /**
     * 设置回调事件
     */
    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }
    public void setTitleBgColor(@ColorInt int backgroundColor) {
        // Zero counts as no colour and is skipped. For example, 0xFF000000 paints opaque black,
        // but 0 leaves the previous background.
        if (backgroundColor != 0) {
            setBackgroundColor(backgroundColor);
        }
    }
    @Override
    public void setTopLineVisible(int visible) {
        // Expects View.VISIBLE, INVISIBLE or GONE for the topLine view of the layout.
        mViewBinding.topLine.setVisibility(visible);
    }
}
