/*
 * Displays three rounded images taken from a list of content entries and passes taps on them to a
 * callback. setData stores the list and sends entries 0, 1 and 2 to setDataAndCallBack, paired
 * with ivFirst, ivSecond and ivThird. Each call loads the first model's btnImg with a placeholder
 * and the given radius, and registers a click listener. On a tap, handleClickEvent recovers the
 * index from the view id and gives that entry's first-model auth value to the callback from
 * setOnViewClickCallBack. initView must run first, because every other method uses mViewBinding.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageThreeNoSpaceShortBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridThreeNoSpaceShort extends GridBaseView {
    private ViewImageThreeNoSpaceShortBinding mViewBinding;
    /**
     * The latest list from setData, read again at tap time to find the tapped entry's auth value.
     */
    private List<ContentBean.ChildrenBean> mDatas;
    private IOnViewClickCallBack onViewClickCallBack;

    public GridThreeNoSpaceShort(@NonNull Context context) {
        super(context);
    }

    public GridThreeNoSpaceShort(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridThreeNoSpaceShort(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据不同的图片设置响应的图片属性
     *
     * @param imageView 图片控件
     * @param list      数据
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> list, int index, int img_radius) {
        // Catching every exception keeps one bad slot from stopping the others. For example, with
        // a one-entry list, indexes 1 and 2 are logged and those images stay empty with no
        // listener.
        try {
            if (list.get(index) == null) return;
            //设置图片
            GlideImageUtil.loadRoundedImageWithPlaceholder(list.get(index).model.get(0).attr.btnImg, imageView, R.drawable.zhanwei, img_radius);
            //设置点击事件
            imageView.setOnClickListener(new BlockQuickClickListener() {
                @Override
                public void onBlockQuickClick(View v) {
                    handleClickEvent(v);
                }
            });
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + index);
        }
    }

    /**
     * 处理点击事件
     */
    public void handleClickEvent(View v) {
        // ivFirst gives 0, ivSecond 1 and ivThird 2; any other view id ends the method with no
        // callback.
        int index = 0;
        int id = v.getId();
        if (id == R.id.ivFirst) {
            index = 0;
        } else if (id == R.id.ivSecond) {
            index = 1;
        } else if (id == R.id.ivThird) {
            index = 2;
        } else {
            return;
        }
        if(onViewClickCallBack != null) {
            // A listener exists only where setDataAndCallBack read this entry's model.get(0)
            // without throwing, so the entry was present at setData time.
            onViewClickCallBack.onViewClick(mDatas.get(index).model.get(0).auth);
        }
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        // Inflated with attachToRoot false and then added below, so the root is attached only by
        // that addView.
        mViewBinding = ViewImageThreeNoSpaceShortBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * 设置数据
     */
    public void setData(String title, List<ContentBean.ChildrenBean> datas, int img_radius) {
        this.mDatas = datas;
        setDataAndCallBack(mViewBinding.ivFirst, datas, 0, img_radius);
        setDataAndCallBack(mViewBinding.ivSecond, datas, 1, img_radius);
        setDataAndCallBack(mViewBinding.ivThird, datas, 2, img_radius);
    }

    /**
     * 设置回调事件
     */
    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }
    public void setTitleBgColor(@ColorInt int backgroundColor) {
        // A value of 0 is read as no colour and leaves the background unchanged. For example,
        // 0xFFEEEEEE is applied, but 0 is ignored.
        if (backgroundColor != 0) {
            setBackgroundColor(backgroundColor);
        }
    }
    @Override
    public void setTopLineVisible(int visible) {
        // Applies View.VISIBLE, INVISIBLE or GONE to the topLine view.
        mViewBinding.topLine.setVisibility(visible);
    }
}
