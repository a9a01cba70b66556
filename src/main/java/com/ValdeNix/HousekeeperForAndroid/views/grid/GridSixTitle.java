/*
 * Renders a title plus six rounded images from one ChildrenBean list. Element 0 supplies only the
 * title text, color and style, and elements 1 to 6 supply the six images. setData must follow
 * initView: it stores the list, applies the title through setTitle, then binds each image with its
 * own offset index. A tap maps the view id back to that same offset index and passes the element's
 * auth to the callback. The background and top line are set separately.
 */
package com.ValdeNix.HousekeeperForAndroid.views.grid;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageSixTitleBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridSixTitle extends GridBaseView {
    /**
     * Inflated in initView; setData, setTitle and setTopLineVisible all need it non-null.
     */
    private ViewImageSixTitleBinding mViewBinding ;
    private IOnViewClickCallBack onViewClickCallBack;
    //传入进来的全部值
    private List<ContentBean.ChildrenBean> mDatas;

    public GridSixTitle(@NonNull Context context) {
        super(context);
    }

    public GridSixTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridSixTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Same per-image binding as the other grid views, but callers pass indexes 1 to 6. A list of
     * six elements therefore has only indexes 0 to 5, so position 6 throws, is logged, and leaves
     * ivSix unbound.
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
        // Offset by one from the view order because index 0 is the title.
        int position ;
        if (view.getId() == R.id.ivFirst) {
            // Example: a tap on ivFirst reads mDatas.get(1), and a tap on ivSix reads
            // mDatas.get(6).
            position = 1;
        } else if (view.getId() == R.id.ivSecond) {
            position = 2;
        } else if (view.getId() == R.id.ivThird) {
            position = 3;
        } else if (view.getId() == R.id.ivFore) {
            position = 4;
        } else if (view.getId() == R.id.ivFive) {
            position = 5;
        } else if (view.getId() == R.id.ivSix) {
            position = 6;
        } else {
            return;
        }

        if (onViewClickCallBack != null) {
            //因为第0个是title,是多个元素
            onViewClickCallBack.onViewClick(mDatas.get(position).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attributeSet) {
        mViewBinding = ViewImageSixTitleBinding.inflate(LayoutInflater.from(context), this ,false);
        addView(mViewBinding.getRoot());
    }

    //获取数据并赋值
    public void setData(String tag ,List<ContentBean.ChildrenBean> data, int type){
        // Element 0 is read outside any try, so a null or empty list, or an element 0 without a
        // model entry, throws from setData before any image is bound.
        this.mDatas = data;
        // A non-empty titleTextFW gives bold, a non-empty titleTextFS gives italic, and a
        // non-empty titleTextLine gives underline; only emptiness is checked, never the text
        // itself.
        setTitle(ColorUtils.parseColor(data.get(0).model.get(0).attr.titleTextColor), data.get(0).model.get(0).attr.titleText, !TextUtils.isEmpty(data.get(0).model.get(0).attr.titleTextFW), !TextUtils.isEmpty(data.get(0).model.get(0).attr.titleTextFS), !TextUtils.isEmpty(data.get(0).model.get(0).attr.titleTextLine));
        setDataAndCallBack(mViewBinding.ivFirst,mDatas,1,type);
        setDataAndCallBack(mViewBinding.ivSecond,mDatas,2,type);
        setDataAndCallBack(mViewBinding.ivThird,mDatas,3,type);
        setDataAndCallBack(mViewBinding.ivFore,mDatas,4,type);
        setDataAndCallBack(mViewBinding.ivFive,mDatas,5,type);
        setDataAndCallBack(mViewBinding.ivSix,mDatas,6,type);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClick){
        onViewClickCallBack = onViewClick;
    }

    //设置标题的文字样式,颜色
    public GridSixTitle setTitle(@ColorInt int titleTextColor,String title,boolean iFbold,boolean iFbitalic,boolean iFunderline){
        if(iFbold && iFbitalic){
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF,Typeface.BOLD_ITALIC); // 设置字体样式为加粗和斜体
        }else if(iFbitalic){
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF,Typeface.ITALIC);
        }else if (iFbold){
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF,Typeface.BOLD);
        }else {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF,Typeface.NORMAL);
        }
        if(iFunderline){
            // setFlags replaces every paint flag with underline plus anti-alias; passing false on
            // a later call does not remove an underline already set.
            mViewBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置下划线样式
        }
        // A color of 0 and an empty or null title are both skipped, keeping the previous color and
        // text.
        if(titleTextColor != 0 )mViewBinding.tvTitle.setTextColor(titleTextColor);
        if(!TextUtils.isEmpty(title)) mViewBinding.tvTitle.setText(title);
        return this;
    }
    //设置背景色
    public void setTitleBgColor(@ColorInt int color){
        // Applies to the whole view; 0 leaves the current background.
        if(color != 0 )setBackgroundColor(color);
    }

    @Override
    public void setTopLineVisible(int flag) {
        // flag is a View visibility constant passed through unchanged.
        mViewBinding.topLine.setVisibility(flag);
    }

}
