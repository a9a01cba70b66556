/*
 * Shows one rounded image, taken from the first element of a ChildrenBean list, in a layout that
 * also has a top divider line, and reports taps on it through an IOnViewClickCallBack. initView
 * inflates the binding and attaches its root. setData then stores the list and binds the image and
 * its click listener. A later tap reads the auth of the first element's first model entry and
 * hands it to the callback. Background color and top-line visibility can be set on their own at
 * any time after inflation.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageOneBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridOne extends GridBaseView {
    /**
     * Stays null until initView runs; setData and setTopLineVisible dereference it, so they must
     * be called after initView.
     */
    private ViewImageOneBinding mViewBinding ;
    /**
     * While this is null, taps still reach handleClickEvent but nothing is reported.
     */
    private IOnViewClickCallBack onViewClickCallBack;
    //传入进来的全部值
    private List<ContentBean.ChildrenBean> mDatas;

    public GridOne(@NonNull Context context) {
        super(context);
    }

    public GridOne(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridOne(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the first model entry's btnImg at the given position, using the zhanwei placeholder
     * and passing type through unchanged, then attaches a listener that routes taps to
     * handleClickEvent. A null element is skipped. Any exception, such as an empty list or an
     * empty model, is caught and logged with the position. The image is then left unloaded and
     * without a listener.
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
            LogUtil.debug("GridOne", e.getMessage() + "===" + position);
        }
    }

    /**
     * Only ivFirst is recognised. It always reports element 0 outside any try, so it depends on
     * the list stored by setData still having that element and its first model entry.
     */
    public void handleClickEvent(View view) {
        if (view.getId() == R.id.ivFirst) {
            if (onViewClickCallBack != null) {
                onViewClickCallBack.onViewClick(mDatas.get(0).model.get(0).auth);
            }
        }
    }

    @Override
    public void initView(Context context, AttributeSet attributeSet) {
        mViewBinding = ViewImageOneBinding.inflate(LayoutInflater.from(context), this ,false);
        addView(mViewBinding.getRoot());
    }

    //获取数据并赋值
    public void setData(String tag ,List<ContentBean.ChildrenBean> data,int type){
        this.mDatas = data;
        setDataAndCallBack(mViewBinding.ivFirst,mDatas,0,type);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClick){
        onViewClickCallBack = onViewClick;
    }

    //设置背景色
    public void setTitleBgColor(@ColorInt int color){
        // 0 counts as "no color", so the current background is kept and fully transparent black
        // cannot be applied here.
        if(color != 0 )setBackgroundColor(color);
    }

    @Override
    public void setTopLineVisible(int flag) {
        mViewBinding.topLine.setVisibility(flag);
    }

}
