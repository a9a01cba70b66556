/*
 * Shows four rounded images from the first four items of a content list and forwards a tapped
 * image's auth value to a registered callback. initView inflates the layout and adds it as this
 * view's child, which setData and setTopLineVisible rely on. setData stores the list in mDatas and
 * binds items 0 to 3 to ivFirst through ivFore. When one of those views is tapped,
 * handleClickEvent turns its id back into the same index and looks up that item's auth.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageForeRightBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridForeRight extends GridBaseView {
    private List<ContentBean.ChildrenBean> mDatas;
    private ViewImageForeRightBinding mViewBinding;
    private IOnViewClickCallBack onViewClickCallBack;

    public GridForeRight(@NonNull Context context) {
        super(context);
    }

    public GridForeRight(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridForeRight(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the first model's button image for item i into imageView, with the placeholder and
     * radius, and forwards the view's clicks to handleClickEvent. A null item is skipped. If
     * anything throws, such as an index beyond the list, the exception is logged with i and
     * dropped, and that view gets no image load and no listener.
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> childrenBeanList, int i, int radius) {
        try {
            if (childrenBeanList.get(i) != null) {
                GlideImageUtil.loadRoundedImageWithPlaceholder(childrenBeanList.get(i).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, radius);
                imageView.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View v) {
                        GridForeRight.this.handleClickEvent(v);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + i);
        }
    }


    /**
     * ivFirst, ivSecond, ivThird and ivFore map to 0, 1, 2 and 3, the same order as setData. Other
     * ids return silently.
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
        // The callback is looked up at tap time, so one registered after setData still receives
        // the item's auth.
        if (onViewClickCallBack != null) {
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        mViewBinding = ViewImageForeRightBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * Each of the four slots uses the catching helper, so a shorter list leaves the views past its
     * end unbound. For example, a single-item list binds only ivFirst.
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
        // A value of 0 leaves the current background.
        if (bgColor != 0) {
            setBackgroundColor(bgColor);
        }
    }

    @Override
    public void setTopLineVisible(int visibility) {
        // Depends on initView having created the binding.
        mViewBinding.lineTop.setVisibility(visibility);
    }
}
