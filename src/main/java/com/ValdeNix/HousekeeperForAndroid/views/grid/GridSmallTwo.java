/*
 * Shows two small rounded images bound to list indexes 0 and 1 and reports the tapped element's
 * auth through an IOnViewClickCallBack. initView inflates the two-image binding. setData keeps the
 * list and binds each image independently. handleClickEvent maps the view id back to an index and
 * reads the stored list at tap time. Elements past index 1 are never read. The background color
 * and the top line can also be set.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewSmallImageTwoBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

/**
 *支持二个元素
 */
public class GridSmallTwo extends GridBaseView {
    /**
     * Null until initView; setData and setTopLineVisible require it.
     */
    private ViewSmallImageTwoBinding mViewBinding ;
    /**
     * No callback means taps are swallowed silently.
     */
    private IOnViewClickCallBack onViewClickCallBack;
    //传入进来的全部值
    private List<ContentBean.ChildrenBean> mDatas;

    public GridSmallTwo(@NonNull Context context) {
        super(context);
    }

    public GridSmallTwo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridSmallTwo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binds one image and its tap listener. Example: for a one-element list, the call for position
     * 1 throws IndexOutOfBoundsException, which is caught and logged, so ivSecond keeps no image
     * and no listener while ivFirst works. A null element is skipped without logging.
     */
    private void setDataAndCallBack(ImageView view,List<ContentBean.ChildrenBean> mDatas,int position,int type){
        try {
            //图片地址
            if(mDatas.get(position) != null){
                GlideImageUtil.loadRoundedImageWithPlaceholder(mDatas.get(position).model.get(0).attr.btnImg,view, R.drawable.zhanwei, type);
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
        // ivFirst maps to 0 and ivSecond to 1.
        int position ;
        if (view.getId() == R.id.ivFirst) {
            position = 0;
        } else if (view.getId() == R.id.ivSecond) {
            position = 1;
        } else {
            // Any other id is ignored.
            return;
        }
        // The stored list is read here without a try, so it must still hold the element and its
        // first model entry.
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(position).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attributeSet) {
        mViewBinding = ViewSmallImageTwoBinding.inflate(LayoutInflater.from(context), this ,false);
        addView(mViewBinding.getRoot());
    }

    //获取数据并赋值
    public void setData(String tag ,List<ContentBean.ChildrenBean> data,  int type){
        // Stored by reference; later changes by the caller affect what taps report.
        this.mDatas = data;
        setDataAndCallBack(mViewBinding.ivFirst,mDatas,0,type);
        setDataAndCallBack(mViewBinding.ivSecond,mDatas,1,type);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClick){
        onViewClickCallBack = onViewClick;
    }

    //设置背景色
    public void setTitleBgColor(@ColorInt int color){
        // 0 is read as "no color" and changes nothing.
        if(color != 0 )setBackgroundColor(color);
    }

    @Override
    public void setTopLineVisible(int flag) {
        // Takes a View visibility constant.
        mViewBinding.topLine.setVisibility(flag);
    }

}
