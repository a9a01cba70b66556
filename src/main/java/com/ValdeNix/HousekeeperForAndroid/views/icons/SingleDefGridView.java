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
import com.valdenix.net.beans.icon.IconContentBean;

import app.net.api.ApiRepository;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.DensityUtils;

import app.util.HomeState;

import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * One icon cell with image, title and corner badge, fed by an IconContentBean child.
 */
public class SingleDefGridView extends FrameLayout {

    private ViewIconRankSingleBinding mViewBinding;
    private Context mContext;
    private LifecycleTransformer transformer;

    public SingleDefGridView(@NonNull Context context) {
        this(context, null);
    }

    public SingleDefGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleDefGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // attrs is dropped, so XML attributes never reach initView.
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
    public void setData(LifecycleTransformer transformer,IconContentBean.ChildrenBean data) {
        // Stored first because getSubMessage, reached from setSubState below, reads transformer.
        this.transformer = transformer;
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
        // infUrl, infParam and subscriptType must be set before setSubState, which passes them to
        // the callback and the count request.
        infUrl = data.auth.infUrl;
        infParam = data.auth.infParam;
        subscriptType = data.attr.subscriptType;
        setSubState(mViewBinding.tvFirstSub,
                subscriptType,
                ColorUtils.parseColor(data.attr.subscriptBg),
                false,
                false,
                false);//角标
        // Listener set last; data must be non-null, as its attr and auth fields are read without
        // checks.
        setClickListener(data);
    }

    //设置角标状态/文本
    private void setSubState(TextView textView,
                             String subState,
                             @ColorInt int color,
                             boolean isBold,
                             boolean isItalic,
                             boolean isUnderline) {
        // "2" number, "3" text, "4" dot; any other value, null included, hides the badge but keeps
        // its space.
        switch (subState == null ? "" : subState) {
            case "2"://数字
                //圆角
                GradientDrawable gdNum = (GradientDrawable) textView.getBackground();
                // A color of 0 keeps the drawable's existing color, so a fully transparent color
                // cannot be set this way.
                if (color != 0) {
                    gdNum.setColor(color);
                }
                // A 7dp radius on a 14dp height makes a pill shape that grows sideways for longer
                // counts.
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
                // Optional hook gets the badge view before the count request starts.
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
                // A 4dp radius on an 8x8dp box draws a circle.
                gdPoint.setCornerRadius(DensityUtils.dpToPx(mContext, 4));
                textView.getLayoutParams().width = DensityUtils.dpToPx(mContext, 8);
                textView.getLayoutParams().height = DensityUtils.dpToPx(mContext, 8);
                textView.setBackground(gdPoint);
                if(insertDataCallBack != null){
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
    public void setClickListener(final IconContentBean.ChildrenBean childrenBean) {
        // Clicks pass through BlockQuickClickListener rather than a plain listener.
        setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View v) {
                // With no click callback set, the click does nothing and no usage is recorded.
                if (onViewClickCallBack != null) {
                    // The "app_iconMore" entry is not counted as icon usage.
                    if(!TextUtils.equals("app_iconMore",childrenBean.auth.actionUrl)){
                        HomeState.getInstance().recordIconUsed(mContext,childrenBean.attr.btnText);
                    }
                    onViewClickCallBack.onViewClick(childrenBean.auth);
                }
            }
        });
    }

    private String infUrl;
    private String infParam;

    public void clearData() {
    }

    private String subscriptType;
    //角标/文字/红点数量获取
    public void getSubMessage() {
        // The request is given the badge TextView to fill in itself.
        ApiRepository.getInstance().fetchMessageCount(transformer,subscriptType, infUrl, infParam,mViewBinding.tvFirstSub);
    }

    /**
     * Bold/italic/underline flags come from the fields only being non-empty, whatever their value.
     */
    public SingleDefGridView setText(TextView textView,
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
            // setFlags replaces every paint flag, and false never clears an earlier underline, so
            // it persists on reuse.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置下划线
        }
        if (color != 0) {
            textView.setTextColor(color);
        }
        // INVISIBLE rather than GONE keeps the text height so cells line up.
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

    // 如果是首页  icon 标签作为组件列表展示  item 需要加 间距
    public void setSource(String source) {
        // Only "index" adds a 10dp top gap; any other value, null included, resets it to 0.
        if(TextUtils.equals(source,"index")){
            ((ViewGroup.MarginLayoutParams) mViewBinding.rootView.getLayoutParams()).topMargin = DensityUtils.dpToPx(mContext,10);
        }else {
            ((ViewGroup.MarginLayoutParams) mViewBinding.rootView.getLayoutParams()).topMargin =0;
        }
    }
}
