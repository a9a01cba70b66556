/*
 * Shows four rounded images from the first four items of a content list and forwards a tapped
 * image's auth value to a registered callback. initView inflates the layout and adds it as this
 * view's child; setData and setTopLineVisible then work through that binding. setData stores the
 * list in mDatas and binds items 0 to 3 to ivFirst through ivFore. handleClickEvent maps those
 * same view ids back to indices 0 to 3; this layout has no title slot.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageForeBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridFore extends GridBaseView {
    private List<ContentBean.ChildrenBean> mDatas;
    private ViewImageForeBinding mViewBinding;
    private IOnViewClickCallBack onViewClickCallBack;

    public GridFore(@NonNull Context context) {
        super(context);
    }

    public GridFore(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridFore(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the button image of item i's first model with the placeholder and radius, and sends
     * the view's clicks to handleClickEvent. A null item is skipped. An exception, for example
     * from a list shorter than i+1, is caught and logged with i, so that view stays unbound while
     * the others are still tried.
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> childrenBeanList, int i, int radius) {
        try {
            if (childrenBeanList.get(i) != null) {
                GlideImageUtil.loadRoundedImageWithPlaceholder(childrenBeanList.get(i).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, radius);
                imageView.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View v) {
                        GridFore.this.handleClickEvent(v);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + i);
        }
    }

    /**
     * ivFirst through ivFore map to indices 0 to 3, matching the order in setData; any other id
     * returns silently.
     */
    public void handleClickEvent(View v) {
        int index;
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
        // Both the callback and mDatas are read when the tap happens, so a callback registered
        // after setData still receives clicks.
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        mViewBinding = ViewImageForeBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * Every slot goes through the catching helper, so a short list leaves the trailing views
     * unbound. For example, a two-item list binds only ivFirst and ivSecond.
     */
    public void setData(String name, List<ContentBean.ChildrenBean> childrenBeanList, int radius) {
        this.mDatas = childrenBeanList;
        setDataAndCallBack(mViewBinding.ivFirst, childrenBeanList, 0, radius);
        setDataAndCallBack(mViewBinding.ivSecond, childrenBeanList, 1, radius);
        setDataAndCallBack(mViewBinding.ivThird, childrenBeanList, 2, radius);
        setDataAndCallBack(mViewBinding.ivFore, childrenBeanList, 3, radius);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    public void setTitleBgColor(@ColorInt int bgColor) {
        // A value of 0 keeps the current background.
        if (bgColor != 0) {
            setBackgroundColor(bgColor);
        }
    }

    @Override
    public void setTopLineVisible(int visibility) {
        // Works through the binding, so initView must have run first.
        mViewBinding.lineTop.setVisibility(visibility);
    }
}
