/*
 * Shows three images from a three-child component. setData paints the background, loads each
 * child's button image into its own slot and attaches click listeners. All three listeners go
 * through handleClickEvent, which maps the clicked view to a child index and forwards that child's
 * auth to the host callback. setMarginTop sets the spacing and the top divider.
 */
package com.ValdeNix.HousekeeperForAndroid.views.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewNewsThreeBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BaseView;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.CollectionUtils;
import app.util.DensityUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

/**
 * 三图 ，，包含背景颜色，边距等
 */
public class NewsThreeImage extends BaseView {

    private Context mContext;
    private ViewNewsThreeBinding mViewBinding;
    private List<ContentBean.ChildrenBean> mDatas;
    private IOnViewClickCallBack onViewClickCallBack;

    public NewsThreeImage(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public NewsThreeImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, null);
    }

    public NewsThreeImage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, null);
    }

    /**
     * Every constructor passes a null attribute set. The layout is inflated unattached and then
     * added as a child of this view.
     */
    private void initView(Context context, AttributeSet attr) {
        this.mContext = context;

        mViewBinding = ViewNewsThreeBinding.inflate(LayoutInflater.from(mContext), this, false);

        this.addView(mViewBinding.getRoot());
    }

    /**
     * The background is set before the size check, so a rejected list still recolours the view.
     * Exactly three children are required; otherwise the method logs and loads nothing. Child i
     * fills slot i, so datas.get(2) fills ivThird, and each child needs a non-empty model list.
     */
    public void setData(AttrBean attrBean, List<ContentBean.ChildrenBean> datas) {
        int bgColor = ColorUtils.parseColor(attrBean.componentBg);
        setTitleBgColor(bgColor);

        if (CollectionUtils.isListEmpty(datas) || datas.size() != 3) {
            LogUtil.debug("GridThree", "填充数据错误");
            return;
        }
        this.mDatas = datas;

        String attr0Img = datas.get(0).model.get(0).attr.btnImg;
        String attr1Img = datas.get(1).model.get(0).attr.btnImg;
        String attr2Img = datas.get(2).model.get(0).attr.btnImg;

        GlideImageUtil.loadImageWithPlaceholder(attr0Img, mViewBinding.ivFirst, R.drawable.zhanwei);
        GlideImageUtil.loadImageWithPlaceholder(attr1Img, mViewBinding.ivSecond, R.drawable.zhanwei);
        GlideImageUtil.loadImageWithPlaceholder(attr2Img, mViewBinding.ivThird, R.drawable.zhanwei);

        // Each setData call replaces these listeners. They read mDatas only at click time, so they
        // act on the latest accepted list.
        mViewBinding.ivFirst.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View v) {
                handleClickEvent(v);
            }
        });
        mViewBinding.ivSecond.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View v) {
                handleClickEvent(v);
            }
        });
        mViewBinding.ivThird.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View v) {
                handleClickEvent(v);
            }
        });
    }

    /**
     * Maps a view id to a child index: tvTitle, ivNext and ivFirst give 0, ivSecond gives 1 and
     * ivThird gives 2; any other id is ignored. Tapping ivThird therefore sends
     * datas.get(2).model.get(0).auth. If no callback is set, the tap does nothing.
     */
    public void handleClickEvent(View v) {
        int onClickId = v.getId();
        int index;
        if (onClickId == R.id.tvTitle || onClickId == R.id.ivNext || onClickId == R.id.ivFirst) {
            index = 0;
        } else if (onClickId == R.id.ivSecond) {
            index = 1;
        } else if (onClickId == R.id.ivThird) {
            index = 2;
        } else {
            return;
        }
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    /**
     * Only edits the given params. "2" gives a 10 dp top margin with no divider; "3" gives no
     * margin and shows the divider; "1" or anything else gives neither. A null position throws
     * NullPointerException in the switch.
     */
    public void setMarginTop(String position, ViewGroup.MarginLayoutParams layoutParams) {
        // 按位置类型设置上边距和顶部分割线
        switch (position) {
            case "2":
                setTopLineVisible(GONE);
                layoutParams.topMargin = DensityUtils.dpToPx(mContext, 10);
                break;
            case "3":
                layoutParams.topMargin = 0;
                setTopLineVisible(VISIBLE);
                break;
            case "1":
            default:
                layoutParams.topMargin = 0;
                setTopLineVisible(GONE);
                break;
        }
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack wrapperViewLoadCallBack) {
        this.onViewClickCallBack = wrapperViewLoadCallBack;
    }

    /**
     * 0 counts as unset, so the existing background stays.
     */
    public void setTitleBgColor(@ColorInt int bgColor) {
        if (bgColor != 0)
            this.setBackgroundColor(bgColor);
    }

    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
