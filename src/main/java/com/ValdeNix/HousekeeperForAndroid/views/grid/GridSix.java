/*
 * Shows six rounded images that map one-to-one onto list indexes 0 to 5 and reports the auth of
 * the tapped image's element through an IOnViewClickCallBack. initView inflates the six-image
 * binding. setData stores the list and binds each image separately, so one bad element does not
 * stop the others. handleClickEvent turns the tapped view's id back into an index and reads the
 * stored list again at tap time. The background color and the top line can be changed
 * independently.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageSixBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridSix extends GridBaseView {
    /**
     * Null before initView; setData and setTopLineVisible fail if called earlier.
     */
    private ViewImageSixBinding mViewBinding ;
    private IOnViewClickCallBack onViewClickCallBack;
    //传入进来的全部值
    private List<ContentBean.ChildrenBean> mDatas;

    public GridSix(@NonNull Context context) {
        super(context);
    }

    public GridSix(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridSix(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call has its own try, so failures stay local to one image. Example: with a four-element
     * list, positions 4 and 5 throw IndexOutOfBoundsException, which is logged, so ivFive and
     * ivSix stay unloaded and unclickable while the first four are bound. Null elements are
     * skipped.
     */
    private void setDataAndCallBack(ImageView view,List<ContentBean.ChildrenBean> mDatas,int position,int type){
        try {
            //图片地址
            if(mDatas.get(position) != null){
                GlideImageUtil.loadRoundedImageWithPlaceholder(mDatas.get(position).model.get(0).attr.btnImg,view, R.drawable.zhanwei,type);
                view.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View view) {
                        handleClickEvent(view);
                    }
                });
            }
        }catch (Exception e){
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + position);
        }
    }

    public void handleClickEvent(View view) {
        // Index into mDatas chosen from the view id: ivFirst to ivSix map to 0 to 5.
        int position ;
        if (view.getId() == R.id.ivFirst) {
          position = 0;
        } else if (view.getId() == R.id.ivSecond) {
            position = 1;
        } else if (view.getId() == R.id.ivThird) {
            position = 2;
        } else if (view.getId() == R.id.ivFore) {
            position = 3;
        } else if (view.getId() == R.id.ivFive) {
            position = 4;
        } else if (view.getId() == R.id.ivSix) {
            position = 5;
        } else {
            // Ids outside the six images are ignored.
            return;
        }
        // The element is read at tap time from the stored list, so it reflects that list's state
        // when tapped, and there is no try around the read.
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(position).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attributeSet) {
        mViewBinding = ViewImageSixBinding.inflate(LayoutInflater.from(context), this ,false);
        addView(mViewBinding.getRoot());
    }
    //获取数据并赋值
    public void setData(String tag ,List<ContentBean.ChildrenBean> data,int type){
        // The list is kept by reference, not copied, and handleClickEvent reads it later.
        this.mDatas = data;
        setDataAndCallBack(mViewBinding.ivFirst,mDatas,0,type);
        setDataAndCallBack(mViewBinding.ivSecond,mDatas,1,type);
        setDataAndCallBack(mViewBinding.ivThird,mDatas,2,type);
        setDataAndCallBack(mViewBinding.ivFore,mDatas,3,type);
        setDataAndCallBack(mViewBinding.ivFive,mDatas,4,type);
        setDataAndCallBack(mViewBinding.ivSix,mDatas,5,type);
    }
    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClick){
        onViewClickCallBack = onViewClick;
    }
    //设置背景色
    public void setTitleBgColor(@ColorInt int color){
        // 0 means "leave the background unchanged".
        if(color != 0 )setBackgroundColor(color);
    }
    @Override
    public void setTopLineVisible(int flag) {
        // Expects a View visibility constant such as VISIBLE or GONE.
        mViewBinding.topLine.setVisibility(flag);
    }
}
