/*
 * Shows a headline ticker. setData styles the "more" link and the scrolling headline text from the
 * first child's first model attributes, wires the click handlers and loads the headline image.
 * When an interface URL is given, it then fetches the headline list and starts the single-line
 * scroller with its titles. The fetched result stays in oneScroll and resolves item taps by
 * position. Both click handlers read the callback field only when tapped, so setScrollTextClick
 * must be called before the user taps.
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
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewNewsScrollOneBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.home.ModelBean;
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
public class NewsScrollOne extends NewsBaseView {

    private ViewNewsScrollOneBinding mViewBinding;
    private IOnViewClickCallBack onViewClickCallBack;
    /**
     * Last fetched headline list; position p in the scroller maps to datas[p].
     */
    private NewsOneScrollResult oneScroll;

    public NewsScrollOne(@NonNull Context context) {
        super(context);
    }

    public NewsScrollOne(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsScrollOne(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflated without attaching; the root is returned to the caller rather than added here.
     */
    @Override
    public View initView(Context context, AttributeSet attr) {

        mViewBinding = ViewNewsScrollOneBinding.inflate(LayoutInflater.from(context), this, false);

        return mViewBinding.getRoot();
    }

    /**
     * All settings come from childrenBeans.get(0).model.get(0), so both lists must be non-empty.
     * Each style flag is a presence check: any non-empty baseLinksFS turns on bold, baseLinksFW
     * italic and baseLinksLine underline, whatever the string holds, and the headline fields do
     * the same for the scroller.
     */
    public void setData(LifecycleTransformer dataTransformer, List<ContentBean.ChildrenBean> childrenBeans) {
        AttrBean attr = childrenBeans.get(0).model.get(0).attr;
        int bgTextColor = ColorUtils.parseColor(attr.baseLinksColor);
        setText(bgTextColor, attr.baseLinksText, !TextUtils.isEmpty(attr.baseLinksFS), !TextUtils.isEmpty(attr.baseLinksFW), !TextUtils.isEmpty(attr.baseLinksLine));

        int textScrollColor = ColorUtils.parseColor(attr.headlinesTextColor);

        mViewBinding.scrollSingleLineView.setTextStyle(textScrollColor, !TextUtils.isEmpty(attr.headlinesTextFS), !TextUtils.isEmpty(attr.headlinesTextFW), !TextUtils.isEmpty(attr.headlinesTextLine));

        setOnViewClickCallBack(childrenBeans.get(0).model);

        //图片加载
        setNewsImage(attr.headlinesImg);

        // With an empty interface URL no request is made. The tenant id is appended first. The
        // lifecycle transformer ties the subscription to the host's lifecycle, the request runs on
        // the io scheduler, and results arrive on the main thread where the views can be touched.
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
                        mViewBinding.scrollSingleLineView.setText(14, 5);
                        mViewBinding.scrollSingleLineView.setTextList(stringList);
                        mViewBinding.scrollSingleLineView.setAnimTime();
                        mViewBinding.scrollSingleLineView.startScroll();

                    }
                }
            }, new Consumer<Throwable>() {
                // Supplying an error consumer stops RxJava from routing the failure to its global
                // error handler.
                @Override
                public void accept(Throwable throwable) throws Throwable {
                    // 请求失败时不显示头条
                }
            });
        }

    }

    public void setNewsImage(String url) {
        GlideImageUtil.loadImageWithPlaceholder(url, mViewBinding.ivNewsImage, R.drawable.zhanwei);
    }

    /**
     * The parameter is the model list; only its first entry is read.
     */
    public void setOnViewClickCallBack(List<ModelBean> authBean) {
        mViewBinding.scrollSingleLineView.setOnItemClickListener(position -> {

            // Each item tap builds a fresh tracking bean. It copies assemblyName from the first
            // model's sensor bean when one exists and names the element after the tapped title.
            ElementClickSensorBean elementClickSensorBean = new ElementClickSensorBean(mContext);
            if (authBean != null) {
                if (authBean.get(0).auth.sensorBean != null)
                    elementClickSensorBean.assemblyName = authBean.get(0).auth.sensorBean.assemblyName;
            }

            elementClickSensorBean.elementName = oneScroll.datas.get(position).title;

            // The target is a new AuthBean built from the tapped headline's own path, not the
            // component's auth.
            AuthBean authBean1 = new AuthBean("1", oneScroll.datas.get(position).path, null);
            authBean1.sensorBean = elementClickSensorBean;
            onViewClickCallBack.onViewClick(authBean1);
        });
        mViewBinding.tvMore.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View view) {
                // The "more" link writes the link text into the first model's existing sensor bean
                // before forwarding that model's auth, so that bean must be non-null here.
                authBean.get(0).auth.sensorBean.elementName = authBean.get(0).attr.baseLinksText;
                onViewClickCallBack.onViewClick(authBean.get(0).auth);
            }
        });
    }

    public void setScrollTextClick(IOnViewClickCallBack iOnViewClickCallBack) {
        this.onViewClickCallBack = iOnViewClickCallBack;
    }

    /**
     * Styles the "more" link. Bold and italic pick the sans-serif style, and both together give
     * BOLD_ITALIC. Underlining replaces the paint flags with underline plus anti-alias, and a
     * later false does not clear it. A 0 color or empty text keeps the current value.
     */
    public NewsScrollOne setText(@ColorInt int textColor, String textContent, boolean isBold, boolean isItalic, boolean isUnderLine) {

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
     * 0 counts as unset, so the current background stays.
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
