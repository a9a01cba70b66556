/*
 * Lays out five rounded image tiles from a ContentBean.ChildrenBean list. setData keeps the list
 * and binds entries 0 to 4 to ivFirst through ivFive, each load going through setDataAndCallBack.
 * On a tap, handleClickEvent turns the view id back into that index and forwards the entry's
 * first-model auth to the IOnViewClickCallBack, if one is set. Top spacing and the top line are
 * handled by GridBaseView via setTopLineVisible.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageFiveRightBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridFiveRight extends GridBaseView {
    private ViewImageFiveRightBinding mViewBinding;
    private IOnViewClickCallBack onViewClickCallBack;
    private List<ContentBean.ChildrenBean> mDatas;

    public GridFiveRight(@NonNull Context context) {
        super(context);
    }

    public GridFiveRight(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridFiveRight(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Catches any failure, such as a position beyond the list end, a null model list or a null
     * attr, and only logs it with the position; that tile then gets no listener from this call.
     * Example: a two-entry list binds 0 and 1 and logs 2, 3 and 4.
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> data, int position, int round) {
        try {
            if (data.get(position) != null) {
                GlideImageUtil.loadRoundedImageWithPlaceholder(data.get(position).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, round);
                imageView.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View imageView) {
                        handleClickEvent(imageView);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + position);
        }
    }
    public void handleClickEvent(View v) {
        int  imgID=  v.getId();
        // -1 is never used as an index: unmatched ids return before mDatas is read.
        int  index=  -1;
        if(imgID == R.id.ivFirst){
            index=  0;
        }
        else if(imgID == R.id.ivSecond){
            index=  1;
        }
        else if(imgID == R.id.ivThird){
            index=  2;
        }
        else if(imgID == R.id.ivFore){
            index=  3;
        }
        else if(imgID == R.id.ivFive){
            index=  4;
        }
        else {
            return;
        }

        if(null != onViewClickCallBack) {
            // Reads the list saved by the last setData call; index equals the position that bound
            // the tile, e.g. ivThird gives 2 and reads mDatas.get(2).
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }


    /**
     * 初始化视图
     */
    @Override
    public void initView(Context context, AttributeSet attrs) {

        mViewBinding = ViewImageFiveRightBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }


    public void setData(String type, List<ContentBean.ChildrenBean> data, int round) {
        this.mDatas = data;
        setDataAndCallBack(mViewBinding.ivFirst, data, 0, round);
        setDataAndCallBack(mViewBinding.ivSecond, data, 1, round);
        setDataAndCallBack(mViewBinding.ivThird, data, 2, round);
        setDataAndCallBack(mViewBinding.ivFore, data, 3, round);
        setDataAndCallBack(mViewBinding.ivFive, data, 4, round);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    public void setTitleBgColor(@ColorInt int color) {
        // Zero counts as no color, leaving the current background.
        if (color != 0) {
            this.setBackgroundColor(color);
        }
    }

    /**
     * 设置头部线段的可见
     */
    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
