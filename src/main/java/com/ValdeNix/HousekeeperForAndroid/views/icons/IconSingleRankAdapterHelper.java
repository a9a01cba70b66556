/*
 * Builds a plain, non-expanding icon grid: a FrameLayout holding a RecyclerView with a
 * caller-chosen column count and a divider line drawn over its top edge. setMDataContentBean
 * creates the views, applies spacing and an optional rounded background, and binds every child
 * through one IconSingleRankAdapter. setSource and setListener must be called first, because the
 * adapter takes source and callbacks when it is built.
 */
package com.ValdeNix.HousekeeperForAndroid.views.icons;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.DensityUtils;

import com.trello.rxlifecycle4.LifecycleTransformer;

public class IconSingleRankAdapterHelper {

    public List<ContentBean.ChildrenBean> mData;
    public IconSingleRankAdapter adapter;
    public RecyclerView recyclerView;
    private View topLine;
    public Context mContext;
    public IOnViewClickCallBack onClickCallBack;
    public IInsertDataCallBack insertCallBack;
    private FrameLayout frameLayout;
    private String source;

    /**
     * A FrameLayout stacks its children, so the divider added after the grid is drawn over the
     * grid's top edge instead of pushing it down. The grid gets 5dp top and bottom margins;
     * setMarginTop later overwrites the top one.
     */
    public View initView(Context context, String bgColor, int spanCount) {
        mContext = context;
        frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(ColorUtils.parseColor(bgColor));
        recyclerView = new RecyclerView(context);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        topLine = new View(context);
        topLine.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_eb));
        frameLayout.addView(recyclerView);
        frameLayout.addView(topLine);
        FrameLayout.LayoutParams flussParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        flussParams.topMargin = DensityUtils.dpToPx(context, 5.0F);
        flussParams.bottomMargin = DensityUtils.dpToPx(context, 5.0F);
        // Starts INVISIBLE. setMarginTop then makes it VISIBLE only for space "3", and GONE
        // otherwise.
        topLine.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams topLineParams = (FrameLayout.LayoutParams) topLine.getLayoutParams();
        topLineParams.leftMargin = DensityUtils.dpToPx(context, 9.0F);
        topLineParams.rightMargin = DensityUtils.dpToPx(context, 9.0F);
        topLineParams.height = DensityUtils.dpToPx(context, 1.0F);
        topLineParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        return frameLayout;
    }

    public void setListener(IInsertDataCallBack insertCallBack, IOnViewClickCallBack callBack) {
        onClickCallBack = callBack;
        this.insertCallBack = insertCallBack;
    }

    /**
     * initView must run first because it creates frameLayout, recyclerView, topLine and mContext,
     * which setMarginTop and the background step use. topRadius "1" replaces the componentBg
     * colour with the rounded drawable, so that colour is lost. mData is bean.children itself,
     * passed straight to the adapter.
     */
    public View setMDataContentBean(Context context, LifecycleTransformer transformer, int scene, ContentBean bean, int spanCount) {
        View contentView = initView(context, bean.attr.componentBg, spanCount);
        setMarginTop(bean.attr.spaceWithComponent);
        if (TextUtils.equals(bean.attr.topRadius, "1")) {
            frameLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_13_top_white));
        }
        mData = bean.children;
        adapter = new IconSingleRankAdapter(mData, scene, transformer, insertCallBack, onClickCallBack, source);
        recyclerView.setAdapter(adapter);
        return contentView;
    }

    /**
     * Value "2" gives a 10dp top margin. "3" shows the divider with no margin. "1" and any other
     * value give no margin and no divider. A null space throws NullPointerException from the
     * string switch.
     */
    public void setMarginTop(String space) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        switch (space) {
            case "1":
                params.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
            case "2":
                setTopLineVisible(View.GONE);
                params.topMargin = DensityUtils.dpToPx(mContext, 10.0F);
                break;
            case "3":
                params.topMargin = 0;
                setTopLineVisible(View.VISIBLE);
                break;
            default:
                params.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
        }
    }

    public void setTopLineVisible(int visible) {
        topLine.setVisibility(visible);
    }

    public void setSource(String source) {
        this.source = source;
    }
}
