/*
 * Shows a headline ticker with a two-line scroller. setData styles the "more" link and the
 * headline text from the first child's first model attributes, wires the click handlers with that
 * model's auth and loads the headline image. When an interface URL is present, it fetches the
 * headlines and starts scrolling their titles. The fetched result stays in oneScroll so item taps
 * resolve by position. The callback field is read at tap time, so setScrollTextClick has to be
 * called before any tap.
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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewNewsScrollTwoBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.home.NewsOneScrollResult;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import app.util.ColorUtils;
import app.util.GlideImageUtil;

import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.functions.Consumer;

import api.ApiClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚动
 */
public class NewsScrollTwo extends NewsBaseView {

    private ViewNewsScrollTwoBinding mViewBinding;
    private IOnViewClickCallBack onViewClickCallBack;
    /**
     * Last fetched headline list; position p in the scroller maps to datas[p].
     */
    private NewsOneScrollResult oneScroll;

    public NewsScrollTwo(@NonNull Context context) {
        super(context);
    }

    public NewsScrollTwo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsScrollTwo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflated without attaching and returned to the caller, not added here.
     */
    @Override
    public View initView(Context context, AttributeSet attr) {

        mViewBinding = ViewNewsScrollTwoBinding.inflate(LayoutInflater.from(context), this, false);

        return mViewBinding.getRoot();
    }

    /**
     * Only childrenBeans.get(0).model.get(0) is read, so both lists must be non-empty. A style
     * flag is true whenever its string is non-empty: baseLinksFS sets bold, baseLinksFW italic and
     * baseLinksLine underline. The headline fields do the same for the scroller.
     */
    public void setData(LifecycleTransformer dataTransformer, List<ContentBean.ChildrenBean> childrenBeans) {
        AttrBean attr = childrenBeans.get(0).model.get(0).attr;
        int bgTextColor = ColorUtils.parseColor(attr.baseLinksColor);
        setText(bgTextColor, attr.baseLinksText, !TextUtils.isEmpty(attr.baseLinksFS), !TextUtils.isEmpty(attr.baseLinksFW), !TextUtils.isEmpty(attr.baseLinksLine));

        int textScrollColor = ColorUtils.parseColor(attr.headlinesTextColor);
        mViewBinding.scrollTwoLineView.setTextStyle(textScrollColor, !TextUtils.isEmpty(attr.headlinesTextFS), !TextUtils.isEmpty(attr.headlinesTextFW), !TextUtils.isEmpty(attr.headlinesTextLine));

        setOnViewClickCallBack(childrenBeans.get(0).model.get(0).auth);

        //图片加载
        setNewsImage(attr.headlinesImg);

        // No request is made for an empty interface URL. The tenant id is appended first. The
        // lifecycle transformer binds the subscription to the host's lifecycle, the work runs on
        // io, and results are delivered on the main thread.
        if (!TextUtils.isEmpty(childrenBeans.get(0).model.get(0).auth.infUrl)) {
            String infUrl = UrlBuilder.appendTenantId(childrenBeans.get(0).model.get(0).auth.infUrl);

            ApiClient.getInstance().getService(mContext).fetchNewsOneScroll(infUrl).compose(dataTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                @Override
                public void accept(Object result) throws Throwable {

                    oneScroll = (NewsOneScrollResult) result;

                    // Titles keep the server's order, so a tapped position indexes oneScroll.datas
                    // directly. The list is set before the timing is configured and scrolling
                    // starts.
                    if (oneScroll != null) {
                        ArrayList<String> stringList = new ArrayList<>();
                        for (NewsOneScrollResult.DatasBean datasBean : oneScroll.datas) {
                            stringList.add(datasBean.title);
                        }
                        //设置内容文字
                        mViewBinding.scrollTwoLineView.setText(14, 5);
                        mViewBinding.scrollTwoLineView.setTextList(stringList);
                        mViewBinding.scrollTwoLineView.setAnimTime();
                        mViewBinding.scrollTwoLineView.startScroll();

                    }
                }
            }, throwable -> {
                // On a failed request the current content is kept.
            });
        }

    }

    public void setNewsImage(String url) {
        GlideImageUtil.loadImageWithPlaceholder(url, mViewBinding.ivNewsImage, R.drawable.zhanwei);
    }

    /**
     * Takes the first model's auth. The "more" link forwards it unchanged, with no element name
     * written into its sensor bean.
     */
    public void setOnViewClickCallBack(AuthBean authBean) {
        mViewBinding.scrollTwoLineView.setOnItemClickListener(position -> {

            // A null auth or sensor bean just leaves assemblyName unset; the element name is
            // always the tapped headline's title.
            ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
            if (authBean != null) {
                if (authBean.sensorBean != null)
                    elementClickSensorBean.assemblyName = authBean.sensorBean.assemblyName;
            }

            elementClickSensorBean.elementName = oneScroll.datas.get(position).title;

            // Navigation uses a new AuthBean pointing at the tapped headline's own path and
            // carrying the tracking bean built above.
            AuthBean authBean1 = new AuthBean("1", oneScroll.datas.get(position).path, null);
            authBean1.sensorBean = elementClickSensorBean;

            onViewClickCallBack.onViewClick(authBean1);
        });
        mViewBinding.tvMore.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View view) {
                onViewClickCallBack.onViewClick(authBean);
            }
        });
    }

    public void setScrollTextClick(IOnViewClickCallBack iOnViewClickCallBack) {
        this.onViewClickCallBack = iOnViewClickCallBack;
    }

    /**
     * Styles the "more" link. The flags pick the sans-serif style, and bold plus italic gives
     * BOLD_ITALIC. Underlining replaces the paint flags and is never cleared by a later false. A 0
     * color or empty text keeps the current value.
     */
    public NewsScrollTwo setText(@ColorInt int textColor, String textContent, boolean isBold, boolean isItalic, boolean isUnderLine) {

        if (isItalic && isBold) {
            mViewBinding.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (isItalic) {
            mViewBinding.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isBold) {
            mViewBinding.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            mViewBinding.tvMore.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }

        if (isUnderLine) {
            mViewBinding.tvMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        if (textColor != 0)
            mViewBinding.tvMore.setTextColor(textColor);

        if (!TextUtils.isEmpty(textContent))
            mViewBinding.tvMore.setText(textContent);
        return this;
    }

    /**
     * 0 counts as unset and leaves the current background.
     */
    public void setTitleBgColor(@ColorInt int bgColor) {
        if (bgColor != 0)
            this.setBackgroundColor(bgColor);
    }

    @Override
    public void setTopLineVisible(int visible) {
        mViewBinding.topLine.setVisibility(visible);
    }
}
