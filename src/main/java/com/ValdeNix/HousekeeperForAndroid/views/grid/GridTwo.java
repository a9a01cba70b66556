/*
 * Shows two rounded images side by side from a list of content children and reports taps on them.
 * setData binds child 0 to ivFirst and child 1 to ivSecond through setDataAndCallBack, which loads
 * each child's model[0].attr.btnImg and attaches a click listener. handleClickEvent maps the
 * clicked view's id back to that same index and passes the child's model[0].auth to the registered
 * callback. mViewBinding is only assigned in initView, so initView must have run before setData or
 * setTopLineVisible.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageTwoBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridTwo extends GridBaseView {

    /**
     * The list last passed to setData; handleClickEvent reads the entry at the clicked index from
     * it.
     */
    private List<ContentBean.ChildrenBean> mDatas;

    private ViewImageTwoBinding mViewBinding;

    private IOnViewClickCallBack onViewClickCallBack;

    public GridTwo(@NonNull Context context) {
        super(context);
    }

    public GridTwo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridTwo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Any failure is caught and logged with the position, such as a null list or a one-item list
     * where pos 1 throws IndexOutOfBoundsException. That slot is then left without an image or
     * listener, while the other slot still binds.
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> mDatas, int pos, int radius) {
        try {
            ContentBean.ChildrenBean bean = mDatas.get(pos);
            // A null entry is skipped, so that image view keeps whatever it showed before and gets
            // no listener.
            if (bean != null) {
                GlideImageUtil.loadRoundedImageWithPlaceholder(mDatas.get(pos).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, radius);
                imageView.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View v) {
                        handleClickEvent(v);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + pos);
        }
    }

    /**
     * 点击事件处理
     */
    public void handleClickEvent(View view) {
        int position = 0;
        int id = view.getId();

        // The id-to-index mapping must match the indices used in setData (ivFirst 0, ivSecond 1);
        // any other id returns without calling back.
        if (id == R.id.ivFirst) {
            position = 0;
        } else if (id == R.id.ivSecond) {
            position = 1;

        } else {
            return;
        }

        // With no callback registered, taps are consumed and nothing happens.
        if (this.onViewClickCallBack != null) {
            this.onViewClickCallBack.onViewClick(mDatas.get(position).model.get(0).auth);
        }


    }

    @Override
    public void initView(Context context, AttributeSet attr) {
        mViewBinding = ViewImageTwoBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    public void setData(String token, List<ContentBean.ChildrenBean> children, int componentRadius) {
        mDatas = children;

        // Each slot is bound independently, so a failure for index 1 does not undo index 0.
        setDataAndCallBack(mViewBinding.ivFirst, mDatas, 0, componentRadius);
        setDataAndCallBack(mViewBinding.ivSecond, mDatas, 1, componentRadius);

    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    /**
     * 0 is treated as "no color" and leaves the current background unchanged.
     */
    public void setTitleBgColor(@ColorInt int bgcolor) {
        if (bgcolor != 0) {
            setBackgroundColor(bgcolor);
        }
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
