/*
 * Shows a styled title, a styled link text and a horizontal list of rounded images, all built from
 * the ChildrenBean list given to setData. Entry 0 supplies both the title and the link settings,
 * and every later entry becomes one list item through GridThreeTitleLinkAdapter. Tapping the link
 * sends entry 0's auth to the callback, and tapping an item sends that item's auth. Both listeners
 * read the callback field at tap time, so setOnViewClickCallBack works whether it is called before
 * or after setData. mViewBinding must come from initView before setData runs.
 */
package com.ValdeNix.HousekeeperForAndroid.views.grid;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageThreeTitleLinkBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.baselibrary.views.BlockQuickItemClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.DensityUtils;

public class GridThreeTitleLink extends GridBaseView {

    /**
     * Read on every tap; while it is null, link and item taps do nothing.
     */
    private IOnViewClickCallBack onViewClickCallBack;
    private ViewImageThreeTitleLinkBinding mViewBinding;
    private List<ContentBean.ChildrenBean> mDatas;

    public GridThreeTitleLink(@NonNull Context context) {
        super(context);
    }

    public GridThreeTitleLink(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridThreeTitleLink(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context ctx, AttributeSet attrs) {
        mViewBinding = ViewImageThreeTitleLinkBinding.inflate(LayoutInflater.from(ctx), this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * datas must hold at least one entry, because entry 0 is read first and an empty list throws
     * here. A list with only one entry gives an empty image list.
     */
    public void setData(String title, List<ContentBean.ChildrenBean> datas, int defaultRadius) {
        mDatas = datas;
        // the first entry carries the title and link settings, the rest fill the list
        setTitle(ColorUtils.parseColor(datas.get(0).model.get(0).attr.titleTextColor),
                datas.get(0).model.get(0).attr.titleText, !TextUtils.isEmpty(datas.get(0).model.get(0).attr.titleTextFW),
                !TextUtils.isEmpty(datas.get(0).model.get(0).attr.titleTextFS),
                !TextUtils.isEmpty(datas.get(0).model.get(0).attr.titleTextLine));
        // The link text gets the same style rules as the title; here isStyle comes from
        // baseLinksFS and isStyleDiff from baseLinksFW.
        setTextMore(ColorUtils.parseColor(datas.get(0).model.get(0).attr.baseLinksColor),
                datas.get(0).model.get(0).attr.baseLinksText, !TextUtils.isEmpty(datas.get(0).model.get(0).attr.baseLinksFS),
                !TextUtils.isEmpty(datas.get(0).model.get(0).attr.baseLinksFW),
                !TextUtils.isEmpty(datas.get(0).model.get(0).attr.baseLinksLine));
        mViewBinding.tvMore.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View v) {
                if (onViewClickCallBack != null) {
                    // The link text is written into the auth's sensorBean.elementName before the
                    // callback runs, so the entry-0 bean keeps that name for any later reader. A
                    // null sensorBean makes this tap throw.
                    datas.get(0).model.get(0).auth.sensorBean.elementName = datas.get(0).model.get(0).attr.baseLinksText;
                    onViewClickCallBack.onViewClick(datas.get(0).model.get(0).auth);
                }
            }
        });
        mViewBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Each setData call adds one more decoration to rvList, built with 5 dp converted to
        // pixels.
        mViewBinding.rvList.addItemDecoration(new IndexEduItemDecoration(DensityUtils.dp2px(mContext, 5.0F)));
        // subList is a view over datas from index 1 to the end, not a copy, so item position 0 is
        // entry 1. A structural change to datas afterwards leaves the sublist unusable.
        BaseQuickAdapter<ContentBean.ChildrenBean, BaseViewHolder> threeTitleLinkAdapter = new GridThreeTitleLinkAdapter(datas.subList(1, datas.size()), defaultRadius);
        threeTitleLinkAdapter.setOnItemClickListener(new BlockQuickItemClickListener() {
            @Override
            public void onBlockQuickItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position counts within the adapter's own list, so position 2 is entry 3 of
                // datas. The cast holds because the adapter is the GridThreeTitleLinkAdapter
                // created above.
                ContentBean.ChildrenBean childrenBean = ((BaseQuickAdapter<ContentBean.ChildrenBean, ?>) adapter).getData().get(position);
                if (onViewClickCallBack != null) {
                    onViewClickCallBack.onViewClick(childrenBean.model.get(0).auth);
                }
            }
        });
        mViewBinding.rvList.setAdapter(threeTitleLinkAdapter);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    /**
     * Uses the same style order as setTitle, applied to tvMore: both flags give bold italic,
     * isStyleDiff alone italic, isStyle alone bold, and neither normal. Colour 0 and empty text
     * keep the current values. An underline set by setFlags is not cleared by a later false.
     * Returns this for chaining.
     */
    public GridThreeTitleLink setTextMore(@ColorInt int textColor, String title,
                                          boolean isStyle, boolean isStyleDiff,
                                          boolean isUnderLine) {
        if (isStyleDiff && isStyle) {
            mViewBinding.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (isStyleDiff) {
            mViewBinding.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isStyle) {
            mViewBinding.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mViewBinding.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        if (isUnderLine) {
            mViewBinding.tvMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        if (textColor != 0) {
            mViewBinding.tvMore.setTextColor(textColor);
        }
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tvMore.setText(title);
        }
        return this;
    }

    /**
     * Styles tvTitle with the same flag priority, colour-0 and empty-text rules as setTextMore,
     * and returns this for chaining.
     */
    public GridThreeTitleLink setTitle(@ColorInt int colorInt, String resId,
                                       boolean isStyle, boolean isStyleDiff,
                                       boolean isUnderLine) {
        if (isStyleDiff && isStyle) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (isStyleDiff) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isStyle) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        if (isUnderLine) {
            mViewBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        if (colorInt != 0) {
            mViewBinding.tvTitle.setTextColor(colorInt);
        }
        if (!TextUtils.isEmpty(resId)) {
            mViewBinding.tvTitle.setText(resId);
        }
        return this;
    }

    /**
     * A 0 colour leaves the current background unchanged.
     */
    public void setTitleBgColor(@ColorInt int bg_color) {
        if (bg_color != 0) {
            setBackgroundColor(bg_color);
        }
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
