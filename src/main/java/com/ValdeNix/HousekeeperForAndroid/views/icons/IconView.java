package com.ValdeNix.HousekeeperForAndroid.views.icons;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewIconViewBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack;
import com.valdenix.net.beans.home.ContentBean;

import app.util.DensityUtils;

import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * Grid of icon cells built from a ContentBean; may hand back a wrapper instead of itself, so
 * callers must add the returned view, not this one.
 */
public class IconView extends IconsBaseView {

    private ViewIconViewBinding mViewBinding;
    public IInsertDataCallBack insertCallBack;
    public IOnViewClickCallBack onClickCallBack;

    private String source;
    public IconView(@NonNull Context context) {
        super(context);
    }

    public IconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // attachToParent is false so the root is added exactly once by the explicit addView below.
        mViewBinding = ViewIconViewBinding.inflate(LayoutInflater.from(context),
                this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * Must be called before setMDataContentBean: the adapter captures both callbacks when it is
     * built and will not see later changes.
     */
    public void setListener(IInsertDataCallBack insertDataCallBack, IOnViewClickCallBack onViewClickCallBack) {
        this.onClickCallBack = onViewClickCallBack;
        this.insertCallBack = insertDataCallBack;
    }

    /**
     * cellWith is the grid's span count, so it must be at least 1. Returns either this view or a
     * new RelativeLayout holding it; source must already be set, since it is passed to the adapter
     * here.
     */
    public View setMDataContentBean(Context mContext, LifecycleTransformer transformer, int deleteId, ContentBean contentBean, int cellWith) {

        // Runs before the adapter is attached, so margin and top line are settled by first layout;
        // a null spaceWithComponent throws in the switch.
        setMarginTop(contentBean.attr.spaceWithComponent);

        //设置网格布局管理器
        mViewBinding.recyclerView.setItemAnimator(null);
        // A fresh layout manager and adapter on every call replace any earlier data rather than
        // merging with it.
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, cellWith));
        IconSingleRankAdapter adapter = new IconSingleRankAdapter(contentBean.children, deleteId,transformer, insertCallBack, onClickCallBack,source);
        mViewBinding.recyclerView.setAdapter(adapter);
        // 背景是否从上挂下来
        if (TextUtils.equals("1", contentBean.attr.topRadius)) {
            // Background moves from this view to the inner frame so only the top corners are
            // rounded.
            setBackgroundResource(0);
            mViewBinding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_10_top_white));
            mViewBinding.rootLayout.setBackgroundResource(0);
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            // Fails if this view already has a parent, so this branch needs a detached view.
            relativeLayout.addView(this);
            int httpClickTop = DensityUtils.dpToPx(mContext, 10f);
            RelativeLayout.LayoutParams marginLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A negative top margin of 10dp pulls the block up over the component above it; on a
            // 3x density screen that is -30px.
            marginLayoutParams.setMargins(0, -httpClickTop, 0, 0);
            relativeLayout.setLayoutParams(marginLayoutParams);
            return relativeLayout;
        } else {
            return this;
        }
    }


    @Override
    public void setMargin(int dpToPx) {
        ((ViewGroup.MarginLayoutParams) mViewBinding.rootLayout.getLayoutParams()).topMargin = dpToPx;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }

}
