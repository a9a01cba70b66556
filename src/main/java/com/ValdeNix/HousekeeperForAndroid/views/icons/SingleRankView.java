package com.ValdeNix.HousekeeperForAndroid.views.icons;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.databinding.ViewIconRankSingleBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ModelBean;

import app.net.api.ApiRepository;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.DensityUtils;

import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * Icon cell like SingleDefGridView, fed by a ModelBean, with extra collapse and expand entries.
 */
public class SingleRankView extends FrameLayout {

    private ViewIconRankSingleBinding mViewBinding;
    private Context mContext;
    private LifecycleTransformer transformer;


    public SingleRankView(@NonNull Context context) {
        this(context, null);
    }

    public SingleRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleRankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context, null);
    }


    /**
     * 初始化view
     */
    public void initView(Context context, AttributeSet attrs) {
        mViewBinding = ViewIconRankSingleBinding.inflate(LayoutInflater.from(context),
                this, false);
        addView(mViewBinding.getRoot());
    }

    /**
     * 为类目设置数据
     */
    public void setData(LifecycleTransformer transformer,
                        int size,
                        ModelBean data) {
        this.transformer = transformer;
        // A size of 0 keeps the layout's own icon size; otherwise the icon is set to a
        // size-by-size square in pixels.
        if (size != 0) {
            mViewBinding.firstFg.getLayoutParams().height = size;
            mViewBinding.firstFg.getLayoutParams().width = size;
        }
        //加载图片
        GlideImageUtil.loadImageWithPlaceholder(data.attr.btnImg,
                mViewBinding.firstFg, 0);
        //标题
        setText(mViewBinding.tvFirst,
                ColorUtils.parseColor(data.attr.btnTextColor),
                data.attr.btnText,
                !TextUtils.isEmpty(data.attr.btnTextFW),
                !TextUtils.isEmpty(data.attr.btnTextFS),
                !TextUtils.isEmpty(data.attr.btnTextLine));
        // Must be set before setSubState, which uses them in the callback and count request.
        infUrl = data.auth.infUrl;
        infParam = data.auth.infParam;
        subscriptType = data.attr.subscriptType;
        setSubState(mViewBinding.tvFirstSub,
                subscriptType,
                ColorUtils.parseColor(data.attr.subscriptBg),
                false,
                false,
                false);//角标
        setClickListener(data.auth);
    }

    private String infUrl;
    private String infParam;
    //角标状态
    private void setSubState(TextView textView,
                             String subState,
                             @ColorInt
                                     int color,
                             boolean isBold,
                             boolean isItalic,
                             boolean isUnderline) {
        // Same badge codes as the other cell: "2" number, "3" text, "4" dot, anything else hidden;
        // null is hidden as well.
        switch (subState == null ? "" : subState) {
            case "2"://数字
                //圆角
                GradientDrawable gdNum = (GradientDrawable) textView.getBackground();
                if (color != 0) {
                    gdNum.setColor(color);
                }
                gdNum.setCornerRadius(DensityUtils.dpToPx(mContext, 7));
                textView.setMinWidth(DensityUtils.dpToPx(mContext, 14));
                textView.getLayoutParams().height = DensityUtils.dpToPx(mContext, 14);
                textView.setBackground(gdNum);
                if (isItalic && isBold) {//粗体斜体
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
                } else if (isItalic) {
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
                } else if (isBold) {
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                } else {
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                }
                if (isUnderline) {
                    textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置下划线
                }
                if(insertDataCallBack != null){
                    insertDataCallBack.urlViewCallBack(textView,subState,infUrl);
                }
                getSubMessage();
                break;
            case "3"://文字
                //圆角
                GradientDrawable gdText = (GradientDrawable) textView.getBackground();
                if (color != 0) {
                    gdText.setColor(color);
                }
                gdText.setCornerRadius(DensityUtils.dpToPx(mContext, 7));
                textView.setMinWidth(DensityUtils.dpToPx(mContext, 14));
                textView.getLayoutParams().height = DensityUtils.dpToPx(mContext, 14);
                textView.setBackground(gdText);
                if (isItalic && isBold) {//粗体斜体
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
                } else if (isItalic) {
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
                } else if (isBold) {
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                } else {
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                }
                if (isUnderline) {
                    textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置下划线
                }
                if(insertDataCallBack != null){
                    insertDataCallBack.urlViewCallBack(textView,subState,infUrl);
                }
                getSubMessage();
                break;
            case "4"://红点
                //圆角
                GradientDrawable gdPoint = (GradientDrawable) textView.getBackground();
                if (color != 0) {
                    gdPoint.setColor(color);
                }
                // An 8dp box with a 4dp radius makes a round dot.
                gdPoint.setCornerRadius(DensityUtils.dpToPx(mContext, 4));
                textView.getLayoutParams().width = DensityUtils.dpToPx(mContext, 8);
                textView.getLayoutParams().height = DensityUtils.dpToPx(mContext, 8);
                textView.setBackground(gdPoint);
                if(insertDataCallBack !=null){
                    insertDataCallBack.urlViewCallBack(textView,subState,infUrl);
                }
                getSubMessage();
                break;
            default:
                textView.setVisibility(View.INVISIBLE);
                break;
        }
    }


    private IOnViewClickCallBack onViewClickCallBack;

    /**
     * 为按钮设置监听
     */
    public void setClickListener(final AuthBean authBean) {
        setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View v) {
                // The text action values "收起" and "更多" go to showHintClick, never to
                // onViewClickCallBack; if that hook is unset the click does nothing.
                if (TextUtils.equals("收起", authBean.actionUrl)) {
                    if (showHintClick != null) {
                        showHintClick.onHintClick();
                    }
                } else if (TextUtils.equals("更多", authBean.actionUrl)) {
                    if (showHintClick != null) {
                        showHintClick.onShowClick();
                    }
                } else if (onViewClickCallBack != null) {
                    onViewClickCallBack.onViewClick(authBean);
                }
            }
        });
    }

    public void clearData() {
    }

    private String subscriptType;
    //角标/文字/红点数量获取
    public void getSubMessage() {
        // The count request fills the badge TextView passed in.
        ApiRepository.getInstance().fetchMessageCount(transformer,subscriptType, infUrl, infParam,mViewBinding.tvFirstSub);
    }

    public SingleRankView setText(TextView textView,
                                  @ColorInt
                                          int color, String text,
                                  boolean isBold,
                                  boolean isItalic,
                                  boolean isUnderline) {
        if (isItalic && isBold) {//粗体斜体
            textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (isItalic) {
            textView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isBold) {
            textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        if (isUnderline) {
            // setFlags replaces all paint flags, and an earlier underline is never removed.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置下划线
        }
        if (color != 0) {
            textView.setTextColor(color);
        }
        // Empty text hides the title but keeps its space.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
        return this;
    }


    private IInsertDataCallBack insertDataCallBack;

    public void setInsertDataCallBack(IInsertDataCallBack insertDataCallBack) {
        this.insertDataCallBack = insertDataCallBack;
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    private IShowHintClick showHintClick;

    public void setOnClickShowHint(IShowHintClick showHintClick) {
        this.showHintClick = showHintClick;
    }

    public void setSource(String source) {
        // Only "index" gives a 10dp top margin; anything else sets 0.
        if(TextUtils.equals(source,"index")){
            ((ViewGroup.MarginLayoutParams) mViewBinding.rootView.getLayoutParams()).topMargin = DensityUtils.dpToPx(mContext,10);
        }else {
            ((ViewGroup.MarginLayoutParams) mViewBinding.rootView.getLayoutParams()).topMargin =0;
        }
    }

}
