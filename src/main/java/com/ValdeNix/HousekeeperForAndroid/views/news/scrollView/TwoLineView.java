/*
 * Shows a list of strings two at a time and, on a timer, slides in the next pair. makeView builds
 * each ViewSwitcher page as a ConstraintLayout holding two single-line TextViews chained
 * vertically, styled from fields set beforehand. setAnimTime installs that factory and the slide
 * animations, so style setters must run before it and setNextView works only after it. startScroll
 * runs an RxJava interval whose ticks advance currentId by two and show the next pair;
 * stopAutoScroll disposes it. Clicks report the list index of the tapped line.
 */
package com.ValdeNix.HousekeeperForAndroid.views.news.scrollView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.util.DensityUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 两行公告滚动 view
 */
public class TwoLineView extends ViewSwitcher implements ViewSwitcher.ViewFactory, ScrollLifecycleObserver {
    /**
     * 字体大小 单位dp
     */
    private float mTextSize = 16;
    /**
     * 左右padding 单位dp
     */
    private int mPaddingLeftRight = 5;
    /**
     * 文字数据集合
     */
    private ArrayList<String> textList;
    /**
     * 当前数据集合坐标
     */
    private int currentId = -1;
    private Context mContext;
    /**
     * clickListener
     */
    private TwoLineView.OnItemClickListener itemClickListener;
    /**
     * 判断是否初始化过
     */
    private boolean isInitFactory;

    /**
     * Handle of the running interval; non-null and not disposed means a timer is active, which
     * startScroll checks so it never starts a second one.
     */
    private Disposable disposable;

    /**
     * 文字颜色
     */
    private int textColor = Color.BLACK;
    /**
     * 文字是否加粗
     */
    private boolean isBold;
    /**
     * 文字是否倾斜
     */
    private boolean italics;
    /**
     * 文字是否有下划线
     */
    private boolean underLine;
    /**
     * 轮播间隔时间长
     */
    private int timeMillions = 3000;
    /**
     * 每条轮播动画时间长
     */
    private int animMillions = 300;

    /**
     * AUTO_SCROLL is also the initial state, so startAutoScroll does nothing until stopAutoScroll
     * has set STATE_STOP.
     */
    private static final int AUTO_SCROLL = 0;
    private static final int STATE_STOP = 1;

    /**
     * 该参数目前仅有两种取值，自动轮播中和停止轮播
     */
    private int mScrollState = AUTO_SCROLL;

    /**
     * 设置文字样式
     *
     * @param textColor 字体颜色
     * @param isBold    是否加粗
     * @param italics   是否倾斜
     * @param underLine 是否有下划线
     */
    public void setTextStyle(@ColorInt int textColor, boolean isBold, boolean italics, boolean underLine) {
        // These fields are read only in makeView, so they reach only pages built afterwards, that
        // is, when set before setAnimTime.
        this.textColor = textColor;
        this.isBold = isBold;
        this.italics = italics;
        this.underLine = underLine;
    }

    public TwoLineView(Context context) {
        this(context, null);
    }

    public TwoLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        textList = new ArrayList<>();
    }

    /**
     * 设置样式
     *
     * @param offset 为了实现一次轮播展示上下
     */
    private void setTextStyle(TextView tvNews, int offset) {
        tvNews.setGravity(Gravity.CENTER_VERTICAL);
        tvNews.setEllipsize(TextUtils.TruncateAt.END);
        tvNews.setMaxLines(1);
        // Horizontal padding is converted from dp to pixels; top and bottom stay zero.
        tvNews.setPadding(DensityUtils.dp2px(getContext(), mPaddingLeftRight),
            0, DensityUtils.dp2px(getContext(), mPaddingLeftRight), 0);
        tvNews.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTextSize);
        tvNews.setClickable(true);
        tvNews.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // No click is reported before setTextList (currentId -1) or with an empty list.
                // currentId is read at click time, so with 5 items and currentId 4 the top line
                // reports 4 and the bottom reports (4 + 1) % 5 = 0.
                if (itemClickListener != null && textList.size() > 0 && currentId != -1) {
                    itemClickListener.onItemClick((currentId + offset) % textList.size());
                }
                // The analytics hook runs on every click, whether or not a listener was called.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (italics && isBold) {
            tvNews.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (italics) {
            tvNews.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isBold) {
            tvNews.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            tvNews.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        if (underLine) {
            // setFlags replaces the paint's flags with exactly underline and anti-alias.
            tvNews.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // A color of 0, which is Color.TRANSPARENT, counts as unset and keeps the TextView's
        // default color.
        if (textColor != 0) {
            tvNews.setTextColor(textColor);
        }
    }

    /**
     * 自动轮播启用
     */
    public TwoLineView addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner != null) {
            // A null owner is ignored; the view is returned either way so calls can be chained.
            owner.getLifecycle().addObserver(new ScrollLifecycleObserverAdapter(owner, this));
        }
        return this;
    }


    public boolean isScroll() {
        return mScrollState == AUTO_SCROLL;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stopAutoScroll();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        startAutoScroll();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        stopAutoScroll();
    }

    @Override
    public View makeView() {
        ViewGroup.LayoutParams mlayoutparams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

        ConstraintLayout parent = new ConstraintLayout(mContext);
        parent.setLayoutParams(mlayoutparams);

        TextView tvNews1 = new TextView(mContext);
        //offset为0表示不偏移，就是第一条数据信息
        setTextStyle(tvNews1, 0);
        TextView tvNews2 = new TextView(mContext);
        //偏移1代表在数组中下标向下偏移一位
        setTextStyle(tvNews2, 1);
        parent.addView(tvNews1);
        parent.addView(tvNews2);
        // The ConstraintSet below finds views by id, so ids are set before cloning; both pages
        // built by the factory carry the same ids.
        parent.setId(R.id.parentId);
        tvNews1.setId(R.id.twoLineTopId);
        tvNews2.setId(R.id.twoLineBottomId);


        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parent);

        int[] ids = new int[2];
        ids[0] = tvNews1.getId();
        ids[1] = tvNews2.getId();
        // Chains the two lines from the parent's top to its bottom, spreading them over the page
        // height.
        constraintSet.createVerticalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
            ids, new float[]{1, 1}, ConstraintSet.CHAIN_SPREAD);
        constraintSet.applyTo(parent);
        return parent;
    }

    /**
     * 设置每条轮播动画时间长
     */
    public void setAnimMillions(int animMillions) {
        // Read only by setAnimTime, so it must be set before that call; once the factory exists it
        // has no effect.
        this.animMillions = animMillions;
    }

    /**
     * 设置动画时间
     */
    public void setAnimTime() {
        // ViewSwitcher accepts a factory only once, since it builds its two pages from it, so
        // repeat calls return here.
        if (isInitFactory) {
            return;
        }
        isInitFactory = true;
        TwoLineView.this.setFactory(this);
        //设置进入动画
        TranslateAnimation ta = new TranslateAnimation(0, 0,
            animMillions, 0);
        // animMillions serves as both duration in milliseconds and slide distance in pixels: with
        // 300 the new page rises from 300 px below while the old one leaves toward 300 px above.
        ta.setDuration(animMillions);
        ta.setInterpolator(new AccelerateInterpolator());
        //设置滚出动画
        TranslateAnimation ta2 = new TranslateAnimation(0, 0,
            0, -animMillions);
        ta2.setDuration(animMillions);
        ta2.setInterpolator(new AccelerateInterpolator());
        TwoLineView.this.setInAnimation(ta);
        TwoLineView.this.setOutAnimation(ta2);
    }

    /**
     * 设置文本展示
     *
     * @param topNewContent    顶部展示内容
     * @param bottomNewContent 底部展示内容
     */
    public void setNextView(String topNewContent, String bottomNewContent) {
        // getNextView is the hidden page; its children 0 and 1 are the top and bottom TextViews
        // added in makeView.
        ConstraintLayout parent = (ConstraintLayout) getNextView();
        TextView tvTop = (TextView) parent.getChildAt(0);
        TextView tvBottom = (TextView) parent.getChildAt(1);
        tvTop.setText(topNewContent);
        tvBottom.setText(bottomNewContent);
        showNext();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(TwoLineView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置字体尺寸,内边距
     */
    public void setText(float textSize, int paddingLeftRight) {
        // Like the style fields, read only in makeView, so call before setAnimTime.
        this.mTextSize = textSize;
        this.mPaddingLeftRight = paddingLeftRight;
    }

    /**
     * 设置文字列表
     */
    public void setTextList(ArrayList<String> titles) {
        // Copies the titles into the view's own list, so later changes to the caller's list do not
        // affect it. Resetting currentId to 0 enables clicks; nothing is displayed until the next
        // tick or a setNextView call.
        textList.clear();
        textList.addAll(titles);
        currentId = 0;
    }

    /**
     * 设置轮播间隔
     *
     * @param milliSeconds 展示时间
     */
    public void setTextStillTime(int milliSeconds) {
        // Read when startScroll creates the interval, so a running timer keeps its old period
        // until stopped and restarted.
        this.timeMillions = milliSeconds;
    }

    public void startAutoScroll() {
        if (isScroll()) {
            return;
        }
        mScrollState = AUTO_SCROLL;
        startScroll();
    }

    public void startScroll() {
        // An active timer is left running instead of adding a second one.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        // The first emission comes only after one full interval, so the initial page stays up for
        // timeMillis first. Ticks come from an io thread and are observed on the thread
        // AndroidSchedulers.mainThread() gives, which is where setNextView touches views.
        disposable = Observable.interval(timeMillions, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(times -> {
                // An empty list makes each tick do nothing.
                if (textList.size() > 0) {
                    // Advances a whole page before reading, so the first tick after setTextList
                    // shows indices 2 and 3. With 3 items: currentId 2 gives top 2, bottom 0; the
                    // next tick gives 4, so top 4 % 3 = 1 and bottom 2.
                    currentId += 2;
                    //顶部展示当前下标的内容
                    String topNewInfo = textList.get(currentId % textList.size());
                    //底部展示下一下标的内容
                    String bottomNewInfo = textList.get((currentId + 1) % textList.size());
                    setNextView(topNewInfo, bottomNewInfo);
                }
            }, e -> {
            });
    }

    public void stopAutoScroll() {
        // The state is set even when no timer runs, so a later startAutoScroll can start one
        // again.
        mScrollState = STATE_STOP;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
