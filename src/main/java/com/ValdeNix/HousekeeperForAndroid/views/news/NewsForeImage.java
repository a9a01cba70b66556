/*
 * Shows three image tiles taken from a component's children and forwards a tile tap to a callback
 * with that child's auth. setData applies the background, requires exactly three children, loads
 * each child's first-model button image into its tile and attaches the tap listeners.
 * handleClickEvent maps the tapped view id to a list index. setMarginTop and setTopLineVisible
 * adjust the spacing and a top divider.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewNewsForeBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BaseView;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.CollectionUtils;
import app.util.LogUtil;
import app.util.DensityUtils;

public class NewsForeImage extends BaseView {

    private ViewNewsForeBinding mViewBinding;
    private Context mContext;
    /**
     * Holds the last accepted list so handleClickEvent can look up an auth by index after setData
     * returns.
     */
    private List<ContentBean.ChildrenBean> mDatas;
    /**
     * Stays null until setOnViewClickCallBack is called; taps are ignored while it is null.
     */
    private IOnViewClickCallBack onViewClickCallBack;

    public NewsForeImage(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public NewsForeImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, null);
    }

    public NewsForeImage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, null);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        mContext = context;
        // Inflated without attaching and then added, so the binding root becomes this view's
        // child.
        mViewBinding = ViewNewsForeBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }


    /**
     * A background color of 0 from parsing is ignored by setTitleBgColor.
     */
    public void setData(AttrBean bean, List<ContentBean.ChildrenBean> mDatas) {
        setTitleBgColor(ColorUtils.parseColor(bean.componentBg));
        // Exactly three children are accepted. For example, a list of four is logged and rejected,
        // leaving the previous list, images and listeners unchanged.
        if (CollectionUtils.isListEmpty(mDatas) || mDatas.size() != 3) {
            LogUtil.debug("GridThree", "填充数据错误");
            return;
        }
        this.mDatas = mDatas;
        GlideImageUtil.loadImageWithPlaceholder(mDatas.get(0).model.get(0).attr.btnImg, mViewBinding.ivFirst, R.drawable.zhanwei);
        GlideImageUtil.loadImageWithPlaceholder(mDatas.get(1).model.get(0).attr.btnImg, mViewBinding.ivSecond, R.drawable.zhanwei);
        GlideImageUtil.loadImageWithPlaceholder(mDatas.get(2).model.get(0).attr.btnImg, mViewBinding.ivThird, R.drawable.zhanwei);
        // Listeners are attached only after a successful setData, so tiles have no tap action
        // before that.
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
     * ivFirst, ivSecond and ivThird map to 0, 1 and 2, ivFore maps to 3, and any other id returns
     * without a callback. For example, a tap on ivSecond gives index 1 and sends
     * mDatas.get(1).model.get(0).auth.
     */
    public void handleClickEvent(View v) {
        int index = 0;
        if (v.getId() == R.id.ivFirst) {
            index = 0;
        } else if (v.getId() == R.id.ivSecond) {
            index = 1;
        } else if (v.getId() == R.id.ivThird) {
            index = 2;
        } else if (v.getId() == R.id.ivFore) {
            index = 3;
        } else {
            return;
        }

        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    /**
     * 根据style 设置view 的marginTop
     */
    public void setMarginTop(String style, ViewGroup.MarginLayoutParams params) {
        // Style "2" gives a 10 dp margin, "3" shows the top line with no margin, and every other
        // value gives no margin with the line hidden; the caller applies params afterwards.
        switch (style) {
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

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }


    /**
     * Zero means "no color", so a color whose int value is 0 cannot be set through this method.
     */
    public void setTitleBgColor(@ColorInt int color) {
        if (color != 0) {
            setBackgroundColor(color);
        }
    }

    public void setTopLineVisible(int visibility) {
        mViewBinding.topLine.setVisibility(visibility);
    }

}
