/*
 * Renders a news block with a styled title, a styled "more" label and three images fetched from a
 * remote list. setData reads text styling from the first model's attr and, when that model's auth
 * carries a URL, appends the tenant id and requests the three-image result on an io thread,
 * delivering it on the main thread under the given lifecycle transformer. The result is kept in
 * mData, and each of the three ImageViews is filled and given a debounced click listener. A click
 * maps the view id back to its index and hands an AuthBean with that item's url to the registered
 * callback.
 */
package com.ValdeNix.HousekeeperForAndroid.views.news;

import app.session.UrlBuilder;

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

import app.util.ColorUtils;
import app.util.DensityUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewNewsTitleThreeBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.home.NewsPicThreeResult;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.trello.rxlifecycle4.LifecycleTransformer;

import api.ApiClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class NewsThreeTitleImage extends NewsBaseView {

    /**
     * Set by initView; the setters below dereference it without a null check.
     */
    private ViewNewsTitleThreeBinding mViewBinding;
    /**
     * Latest fetched items, replaced on each delivery; handleClickEvent reads the url of the
     * clicked index from it.
     */
    private List<NewsPicThreeResult.DatasBean> mData;
    private IOnViewClickCallBack onViewClickCallBack;

    public NewsThreeTitleImage(@NonNull Context context) {
        super(context);
    }

    public NewsThreeTitleImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsThreeTitleImage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View initView(Context context, AttributeSet attrs) {
        // Inflated without attaching to this view; the root is returned to the caller rather than
        // added here.
        mViewBinding = ViewNewsTitleThreeBinding.inflate(LayoutInflater.from(context), this, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }

    public void setData(LifecycleTransformer transformer, List<ContentBean.ChildrenBean> mChildrenModel) {
        // Only the first child and its first model are read, so both lists must be non-empty or
        // get throws.
        AttrBean attr = mChildrenModel.get(0).model.get(0).attr;
        // Each style flag is true when the matching attribute string is non-empty, whatever its
        // content: any baseTextFS makes the title bold, any baseTextFW italic and any baseTextLine
        // underlined.
        setTitle(ColorUtils.parseColor(attr.baseTextColor), attr.baseText,
                !TextUtils.isEmpty(attr.baseTextFS), !TextUtils.isEmpty(attr.baseTextFW)
                , !TextUtils.isEmpty(attr.baseTextLine));
        setMore(ColorUtils.parseColor(attr.baseLinksColor), attr.baseLinksText,
                !TextUtils.isEmpty(attr.baseLinksFS), !TextUtils.isEmpty(attr.baseLinksFW)
                , !TextUtils.isEmpty(attr.baseLinksLine));

        // Without an infUrl no request is made and the images keep whatever they showed.
        if (!TextUtils.isEmpty(mChildrenModel.get(0).model.get(0).auth.infUrl)) {
            String source = mChildrenModel.get(0).model.get(0).auth.infUrl;
            source = UrlBuilder.appendTenantId(source);

            // The transformer ties the subscription to the caller's lifecycle; the result is
            // observed on the main thread because it touches views.
            ApiClient.getInstance().getService(getContext().getApplicationContext()).fetchNewsPicThree(source).compose(transformer)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<NewsPicThreeResult>() {
                        @Override
                        public void accept(NewsPicThreeResult newsPicThreeResult) throws Throwable {
                            mData = newsPicThreeResult.datas;
                            // Indexes 0 to 2 map to the first, second and third images; missing
                            // indexes are absorbed inside setDataAndCallBack.
                            setDataAndCallBack(mViewBinding.ivFirst, newsPicThreeResult.datas, 0);
                            setDataAndCallBack(mViewBinding.ivSecond, newsPicThreeResult.datas, 1);
                            setDataAndCallBack(mViewBinding.ivThird, newsPicThreeResult.datas, 2);
                        }
                    });
        }
    }

    /**
     * Loads one item's image into view and attaches its click handler; the parameter shadows the
     * field, but both hold the same list when called from setData.
     */
    private void setDataAndCallBack(ImageView view, List<NewsPicThreeResult.DatasBean> mData, int index) {
        try {
            // A null entry leaves that image untouched and without a click listener; an index past
            // the list end throws and is logged by the catch, so a two-item list leaves the third
            // image as it was.
            if (mData.get(index) == null)
                return;

            // The outer images get 5dp on two entries of the radii array (first and last for index
            // 0, second and third for index 2), while the middle one loads without rounding;
            // R.drawable.zhanwei is the placeholder.
            if (index == 0)
                GlideImageUtil.loadImageWithCornerRadii(mData.get(index).imageUrl, view,
                        R.drawable.zhanwei, new int[]{DensityUtils.dpToPx(mContext, 5)
                                , 0, 0, DensityUtils.dpToPx(mContext, 5)});
            else if (index == 2)
                GlideImageUtil.loadImageWithCornerRadii(mData.get(index).imageUrl, view,
                        R.drawable.zhanwei, new int[]{0, DensityUtils.dpToPx(mContext, 5)
                                , DensityUtils.dpToPx(mContext, 5), 0});
            else
                GlideImageUtil.loadImageFitXY(mData.get(index).imageUrl, view,
                        R.drawable.zhanwei
                );

            // The listener itself carries no index; handleClickEvent works it out from the view
            // id.
            view.setOnClickListener(new BlockQuickClickListener() {
                @Override
                public void onBlockQuickClick(View v) {
                    handleClickEvent(v);
                }
            });
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + index);
        }
    }

    public void handleClickEvent(View v) {
        int index;
        // Views other than the three images are ignored.
        if (v.getId() == R.id.ivFirst)
            index = 0;
        else if (v.getId() == R.id.ivSecond)
            index = 1;
        else if (v.getId() == R.id.ivThird)
            index = 2;
        else
            return;

        // Without a callback the click is dropped; the AuthBean carries "1", the item url and a
        // fresh sensor bean built from the context.
        if (onViewClickCallBack != null) {
            ElementClickSensorBean bean = new ElementClickSensorBean(mContext);
            AuthBean authBean = new AuthBean("1", mData.get(index).url, null);
            authBean.sensorBean = bean;
            onViewClickCallBack.onViewClick(authBean);
        }
    }

    /**
     * Applies typeface, underline, colour and text to the title and returns this for chaining.
     */
    public NewsThreeTitleImage setTitle(@ColorInt int textColor, String text, boolean isBold, boolean italics, boolean underLine) {
        // Bold and italic together give BOLD_ITALIC, each alone gives its own style, and neither
        // gives NORMAL, so a later call can remove bold or italic.
        if (italics && isBold) {
            mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else {
            if (italics) {
                mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
            } else if (isBold) {
                mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            } else
                mViewBinding.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }

        // setFlags replaces the paint flags with underline plus anti-alias; nothing clears them
        // here, so once underlined the title stays underlined even if a later call passes false.
        if (underLine)
            mViewBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        // Zero counts as no colour and keeps the current one; empty text likewise keeps the
        // current text.
        if (textColor != 0) {
            mViewBinding.tvTitle.setTextColor(textColor);
        }

        if (!TextUtils.isEmpty(text)) {
            mViewBinding.tvTitle.setText(text);
        }
        return this;
    }

    /**
     * Same rules as setTitle, applied to the "more" label.
     */
    public NewsThreeTitleImage setMore(@ColorInt int textColor, String text, boolean isBold, boolean italics, boolean underLine) {
        if (italics && isBold) {
            mViewBinding.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else {
            if (italics) {
                mViewBinding.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
            } else if (isBold) {
                mViewBinding.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            } else
                mViewBinding.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }

        if (underLine)
            mViewBinding.tvMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

        if (textColor != 0) {
            mViewBinding.tvMore.setTextColor(textColor);
        }

        if (!TextUtils.isEmpty(text)) {
            mViewBinding.tvMore.setText(text);
        }
        return this;
    }

    /**
     * A colour of 0 leaves the background as it was.
     */
    public void setTitleBgColor(@ColorInt int color) {
        if (color != 0)
            setBackgroundColor(color);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack callBack) {
        onViewClickCallBack = callBack;
    }
}
