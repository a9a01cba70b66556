/*
 * Shows three rounded images bound to list indexes 0 to 2 and sends the tapped element's auth to
 * an IOnViewClickCallBack. initView inflates the three-image binding and attaches it. setData then
 * stores the list and binds each image with its own failure handling. A tap is resolved by view id
 * to an index in the stored list. setTitleBgColor and setTopLineVisible adjust the background and
 * the divider line.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageThreeBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridThree extends GridBaseView {
    /**
     * Created by initView; must exist before setData or setTopLineVisible is called.
     */
    private ViewImageThreeBinding mViewBinding ;
    /**
     * Registered through setOnViewClickCallBack; null disables reporting.
     */
    private IOnViewClickCallBack onViewClickCallBack;
    //传入进来的全部值
    private List<ContentBean.ChildrenBean> mDatas;


    public GridThree(@NonNull Context context) {
        super(context);
    }

    public GridThree(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridThree(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads element, first model and btnImg inside the try. For a two-element list, position 2
     * throws, is logged with "===2", and ivThird stays unloaded and unclickable. Null elements are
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
        // ivFirst, ivSecond and ivThird map to 0, 1 and 2.
        int position ;
        if (view.getId() == R.id.ivFirst) {
            position = 0;
        } else if (view.getId() == R.id.ivSecond) {
            position = 1;
        } else if (view.getId() == R.id.ivThird) {
            position = 2;
        } else {
            // Unrecognised ids end the method without reporting.
            return;
        }
        // The element is looked up only at tap time, without exception handling.
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(position).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attributeSet) {
        mViewBinding = ViewImageThreeBinding.inflate(LayoutInflater.from(context), this ,false);
        addView(mViewBinding.getRoot());
    }
    //获取数据并赋值
    public void setData(String tag ,List<ContentBean.ChildrenBean> data,  int type){
        // Kept without copying so handleClickEvent can read it on later taps.
        this.mDatas = data;
        setDataAndCallBack(mViewBinding.ivFirst,mDatas,0,type);
        setDataAndCallBack(mViewBinding.ivSecond,mDatas,1,type);
        setDataAndCallBack(mViewBinding.ivThird,mDatas,2,type);
    }
    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClick){
        onViewClickCallBack = onViewClick;
    }
    //设置背景色
    public void setTitleBgColor(@ColorInt int color){
        // Ignored when 0, keeping the current background.
        if(color != 0 )setBackgroundColor(color);
    }

    @Override
    public void setTopLineVisible(int flag) {
        // Passes a View visibility constant directly to the top line.
        mViewBinding.topLine.setVisibility(flag);
    }

}
