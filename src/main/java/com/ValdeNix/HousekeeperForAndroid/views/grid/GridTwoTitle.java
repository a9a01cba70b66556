/*
 * Shows a styled title above two rounded images, all driven by a three-element list of content
 * children. setData rejects any list whose size is not exactly 3. It styles the title from element
 * 0's attributes and binds elements 1 and 2 to ivFirst and ivSecond through setDataAndCallBack.
 * handleClickEvent maps each image id back to index 1 or 2 and passes that element's model[0].auth
 * to the callback. mViewBinding is created only in initView, which must run before setData,
 * setTitle or setTopLineVisible.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageTwoTitleBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.CollectionUtils;
import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridTwoTitle extends GridBaseView {

    /**
     * Set only when setData accepts a three-element list; element 0 carries the title, and
     * elements 1 and 2 carry the images.
     */
    private List<ContentBean.ChildrenBean> mDatas;

    private ViewImageTwoTitleBinding mViewBinding;

    private IOnViewClickCallBack onViewClickCallBack;

    public GridTwoTitle(@NonNull Context context) {
        super(context);
    }

    public GridTwoTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridTwoTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Failures such as a null model list are caught and logged with the position, leaving that
     * image without a picture or listener.
     */
    private void setDataAndCallBack(ImageView imageView, List<ContentBean.ChildrenBean> mDatas, int pos, int radius) {
        try {
            ContentBean.ChildrenBean bean = mDatas.get(pos);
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

        // Indices are offset by one from the view order because element 0 is the title, not an
        // image.
        if (id == R.id.ivFirst) {
            position = 1;
        } else if (id == R.id.ivSecond) {
            position = 2;

        } else {
            return;
        }

        if (this.onViewClickCallBack != null) {
            this.onViewClickCallBack.onViewClick(mDatas.get(position).model.get(0).auth);
        }


    }

    @Override
    public void initView(Context context, AttributeSet attr) {
        mViewBinding = ViewImageTwoTitleBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    public void setData(String token, List<ContentBean.ChildrenBean> mData, int componentRadius) {
        // For example, a list of 2 or 4 children is logged and ignored, so mDatas, the title and
        // both images keep their previous state.
        if (CollectionUtils.isListEmpty(mData) || mData.size() != 3) {
            LogUtil.debug("GridTwo", "填充数据错误");
            return;
        }
        mDatas = mData;
        // Bold, italic and underline are switched on by any non-empty titleTextFW, titleTextFS or
        // titleTextLine value, not by what the string says.
        setTitle(ColorUtils.parseColor(mData.get(0).model.get(0).attr.titleTextColor), mData.get(0).model.get(0).attr.titleText,
                !TextUtils.isEmpty(mData.get(0).model.get(0).attr.titleTextFW), !TextUtils.isEmpty(mData.get(0).model.get(0).attr.titleTextFS), !TextUtils.isEmpty(mData.get(0).model.get(0).attr.titleTextLine)
        );

        // Pairs element 1 with ivFirst and element 2 with ivSecond, matching the mapping in
        // handleClickEvent.
        setDataAndCallBack(mViewBinding.ivFirst, mDatas, 1, componentRadius);
        setDataAndCallBack(mViewBinding.ivSecond, mDatas, 2, componentRadius);

    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    /**
     * Always uses the SANS_SERIF family and picks one of four styles from the two booleans. Both
     * true gives BOLD_ITALIC, and both false gives NORMAL.
     */
    public GridTwoTitle setTitle(@ColorInt int titleColor, String titleText, boolean isBlod, boolean isItalic, boolean hasLine) {
        if (isItalic && isBlod) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (isItalic) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isBlod) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }

        if (hasLine) {
            // setFlags replaces the paint's whole flag set with underline plus anti-alias. No
            // branch turns the underline off again when hasLine is false.
            mViewBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        // A parsed color of 0 keeps the current text color.
        if (titleColor != 0) {
            mViewBinding.tvTitle.setTextColor(titleColor);
        }

        // An empty or null title keeps the text already shown.
        if (!TextUtils.isEmpty(titleText)) {
            mViewBinding.tvTitle.setText(titleText);
        }

        return this;
    }

    public void setTitleBgColor(@ColorInt int bgcolor) {
        // 0 is treated as "no color" and leaves the background unchanged.
        if (bgcolor != 0) {
            setBackgroundColor(bgcolor);
        }
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
