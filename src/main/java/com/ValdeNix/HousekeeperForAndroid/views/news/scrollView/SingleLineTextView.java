/*
 * Shows one line of text at a time from a list and swaps to the next entry on a fixed timer with a
 * slide-up animation. Style, size and padding are stored by setters and only applied when makeView
 * builds the switcher children, which happens once inside setAnimTime, so those setters must run
 * before it. startScroll runs an RxJava interval that advances currentId and shows the entry at
 * currentId modulo the list size; stopAutoScroll disposes it. When registered with an owner,
 * scrolling stops on stop and destroy and restarts on start, and a click reports the shown index
 * to the item listener.
 */
package com.ValdeNix.HousekeeperForAndroid.views.news.scrollView;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.ColorInt;
import androidx.lifecycle.LifecycleOwner;

import app.util.DensityUtils;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SingleLineTextView extends TextSwitcher implements ViewSwitcher.ViewFactory, ScrollLifecycleObserver {
    /**
     * switcher text size
     */
    private float mTextSize = 16;

    /**
     * switcher left and right padding value
     */
    private int mPaddingLeftRight = 5;

    /**
     * loop text list
     */
    private ArrayList<String> textList;

    /**
     * These style flags and the colour below are read by setTextStyle(TextView) for each view
     * built.
     */
    private boolean isBold;
    private boolean italics;
    private boolean underLine;

    /**
     * Text Color
     */
    private int textColor = 0XFF000000;

    /**
     * Still time in milliseconds, default is 3s
     */
    private int timeMillions = 3000;

    /**
     * Anim Time，default is 300ms
     */
    private int animMillions = 300;

    private static final int AUTO_SCROLL = 0;
    private static final int STATE_STOP = 1;
    /**
     * Starts as AUTO_SCROLL although no timer runs yet, so startAutoScroll returns early until
     * stopAutoScroll has run once; the first timer has to be started through startScroll.
     */
    private int mScrollState = AUTO_SCROLL;
    
    /**
     * -1 until setTextList sets it to 0; it is otherwise only incremented, and every read takes it
     * modulo the list size.
     */
    private int currentId = -1;//当前展示内容的索引id

    /**
     * The running interval; non-null and not disposed means a timer is active.
     */
    private Disposable disposable;
    /**
     * Keeps setAnimTime from installing the factory twice; a ViewSwitcher holds only two child
     * views.
     */
    private boolean isInitFactory;
    private Context mContext;

    private OnItemClickListener itemClickListener;

    public SingleLineTextView(Context context) {
        this(context, null);
    }

    /**
     * Only stores the values; views the factory already made keep their old style.
     */
    public void setTextStyle(@ColorInt int textColor, boolean isBold, boolean italics, boolean underLine) {
        this.textColor = textColor;
        this.isBold = isBold;
        this.italics = italics;
        this.underLine = underLine;
    }

    public SingleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        textList = new ArrayList<>();
    }

    private void setTextStyle(TextView tv) {
        // Each child fills the switcher, is centred vertically and cut to one line with an
        // ellipsis; padding is converted from dp.
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(1);
        tv.setPadding(DensityUtils.dpToPx(getContext(), mPaddingLeftRight), 0,
                DensityUtils.dpToPx(getContext(), mPaddingLeftRight), 0);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTextSize);
        tv.setClickable(true);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A click is reported only once a non-empty list is set; the index is currentId
                // modulo the size, e.g. currentId 5 with three entries reports 2.
                if (itemClickListener != null && textList.size() > 0 && currentId != -1)
                    itemClickListener.onItemClick(currentId % textList.size());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (italics && isBold) {
            tv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else {
            if (italics) {
                tv.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
            } else if (isBold) {
                tv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            } else
                tv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }

        if (underLine)
            tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);

        if (textColor != 0) {
            tv.setTextColor(textColor);
        }
    }

    /**
     * add Lifecycle listen
     */
    public SingleLineTextView addBannerLifecycleObserver(LifecycleOwner lifecycleOwner) {
        // A null owner registers nothing, leaving scrolling to manual start and stop calls.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(new ScrollLifecycleObserverAdapter(lifecycleOwner, this));
        }
        return this;
    }

    public boolean isScroll() {
        return mScrollState == AUTO_SCROLL;
    }

    @Override
    public View makeView() {
        // Called by the switcher when the factory is set; the style fields stored at that moment
        // decide how the child looks.
        TextView tv = new TextView(mContext);
        setTextStyle(tv);
        return tv;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stopAutoScroll();
    }

    /**
     * Owner start resumes scrolling that owner stop stopped.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        startAutoScroll();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        stopAutoScroll();
    }

    public void setAnimMillions(int animMillions) {
        this.animMillions = animMillions;
    }

    public void setAnimTime() {
        if (isInitFactory) {
            return;
        }
        isInitFactory = true;
        this.setFactory(this);
        // animMillions serves as both duration and pixel distance: with 300 the incoming text
        // rises from 300px below in 300ms and the outgoing text moves 300px up.
        Animation animIn = new TranslateAnimation(0, 0, animMillions, 0);
        animIn.setDuration(animMillions);
        animIn.setInterpolator(new AccelerateInterpolator());

        Animation animOut = new TranslateAnimation(0, 0, 0, -animMillions);
        animOut.setDuration(animMillions);
        animOut.setInterpolator(new AccelerateInterpolator());

        this.setInAnimation(animIn);
        this.setOutAnimation(animOut);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public void setText(float mTextSize, int mPaddingLeftRight) {
        this.mTextSize = mTextSize;
        this.mPaddingLeftRight = mPaddingLeftRight;
    }

    public void setTextList(ArrayList<String> list) {
        // The entries are copied into the internal list and currentId resets to 0, but the shown
        // text is not changed here, so entry 0 is not displayed by this call.
        this.textList.clear();
        this.textList.addAll(list);
        currentId = 0;
    }


    public void setTextStillTime(int timeMillions) {
        this.timeMillions = timeMillions;
    }

    /**
     * Resumes only from the stopped state, setting it back to AUTO_SCROLL before starting the
     * timer.
     */
    public void startAutoScroll() {
        if (isScroll()) {
            return;
        }
        this.mScrollState = AUTO_SCROLL;
        startScroll();
    }

    public void startScroll() {
        // An active timer is kept, so two intervals never run at once.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }


        // interval first fires after timeMillions and then every timeMillions, so a new still time
        // takes effect on the next start; ticks are handled on the main thread because they change
        // the view.
        disposable = Observable.interval(timeMillions, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    // An empty list skips the tick without advancing; currentId is advanced before
                    // reading, so after setTextList with three entries the ticks show entries 1,
                    // 2, 0, 1 and so on.
                    if (textList.size() > 0) {
                        currentId++;
                        String text = textList.get((currentId) % textList.size());
                        this.setText(text);
                    }
                }, e -> {
                    // errors are ignored
                });
    }

    public void stopAutoScroll() {
        // The state is set even when no timer runs, which lets a following startAutoScroll start
        // one.
        this.mScrollState = STATE_STOP;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
