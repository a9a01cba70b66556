/*
 * Renders a five-slot bottom navigation bar from server-supplied button models and reports taps.
 * setData stores the list and the selected index, attaches a tracking bean to each child and
 * paints the background. It then fills slot 0 inline, since that slot also carries a back-to-top
 * image, and fills slots 1 to 4 through setDataAndCallBack. Each slot swaps an active image for an
 * idle one, styles its label and badge, requests a message count and gets a click listener. A tap
 * on the already selected slot goes to the re-click callback, and any other tap goes to the click
 * callback. showBackToTop and hintBackToTop switch slot 0 between its back-to-top look and its
 * normal look; the state is tracked in showTopStatus, which showSelectImage and hintSelectImage
 * read.
 */
package com.ValdeNix.HousekeeperForAndroid.views.bottom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewBottomFiveBinding;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.home.ModelBean;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import java.util.List;

import app.net.api.ApiRepository;

import app.util.ColorUtils;
import app.util.GlideImageUtil;
import app.util.LogUtil;
import app.util.DensityUtils;

import com.trello.rxlifecycle4.LifecycleTransformer;

public class BottomFiveInside extends BottomViewBase {
    private List<ContentBean.ChildrenBean> mData;
    private Context mContext;
    /**
     * Index of the highlighted slot, set only by setData; clicks compare against it but never
     * change it.
     */
    private int selectPosition = 0;
    /**
     * True when the first model's backToTop attribute equals "1"; it gates every back-to-top
     * switch on slot 0.
     */
    private boolean isBackToTop;
    /**
     * Set by showBackToTop and hintBackToTop, read by showSelectImage and hintSelectImage.
     */
    private int showTopStatus = 0;// 0：默认状态 1：展示已回到顶部

    private ViewBottomFiveBinding mViewBinding;

    private IOnBottomViewClickCallBack onViewClickCallBack;
    private IOnViewReClickCallBack onViewReClickCallBack;
    private IInsertDataCallBack insertDataCallBack;

    public BottomFiveInside(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public BottomFiveInside(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, null);
    }

    public BottomFiveInside(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, null);
    }

    /**
     * The layout is inflated without attaching and then added by hand, so the binding root becomes
     * a child of this view; every constructor runs this once, before any other method can touch
     * mViewBinding.
     */
    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        mContext = context;
        mViewBinding = ViewBottomFiveBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    @Override
    public void setInsertDataCallBack(IInsertDataCallBack insertDataCallBack) {
        this.insertDataCallBack = insertDataCallBack;
    }

    /**
     * Fills one of slots 1 to 4 from data.get(i): the active image goes into fg and the idle image
     * into bg, and i == selectPosition decides which of the two is visible. The label is styled,
     * the badge is set and its count requested, and the click listener is bound. A null entry
     * hides the slot. Any exception is caught and logged, such as the index past the end when only
     * four children arrive. Each call is separate, so a failure in one slot does not stop the
     * other slots from being filled.
     */
    private void setDataAndCallBack(LifecycleTransformer dataTransformer, View itemView, ImageView fg, ImageView bg, TextView tvContent, TextView tvSub, List<ContentBean.ChildrenBean> data, int i) {
        try {
            if (data.get(i) != null) {
                GlideImageUtil.loadImageWithPlaceholder(data.get(i).model.get(0).attr.activeBtnImg, fg, 0);
                GlideImageUtil.loadImageWithPlaceholder(data.get(i).model.get(0).attr.btnImg, bg, 0);
                // Only the selected slot uses the server text color; the others use the fixed dark
                // color. For example, with selectPosition 2 only slot 2 shows its active image.
                if (selectPosition == i) {
                    fg.setVisibility(VISIBLE);
                    bg.setVisibility(INVISIBLE);
                    // Bold, italic and underline are switched on whenever the matching FW, FS or
                    // Line attribute is non-empty, whatever its value.
                    setText(tvContent, ColorUtils.parseColor(data.get(i).model.get(0).attr.btnTextColor), data.get(i).model.get(0).attr.btnText
                            , !TextUtils.isEmpty(data.get(i).model.get(0).attr.btnTextFW), !TextUtils.isEmpty(data.get(i).model.get(0).attr.btnTextFS), !TextUtils.isEmpty(data.get(i).model.get(0).attr.btnTextLine));
                } else {
                    setText(tvContent, ContextCompat.getColor(mContext, R.color.black_26272a), data.get(i).model.get(0).attr.btnText
                            , !TextUtils.isEmpty(data.get(i).model.get(0).attr.btnTextFW), !TextUtils.isEmpty(data.get(i).model.get(0).attr.btnTextFS), !TextUtils.isEmpty(data.get(i).model.get(0).attr.btnTextLine));
                    fg.setVisibility(INVISIBLE);
                    bg.setVisibility(VISIBLE);
                }
                // Badges are always drawn without bold, italic or underline here.
                setSubState(tvSub, data.get(i).model.get(0).attr.subscriptType, data.get(i).model.get(0).auth.infUrl, ColorUtils.parseColor(data.get(i).model.get(0).attr.subscriptBg), false, false, false);
                requestInfUrlData(dataTransformer, data.get(i).model.get(0), tvSub);

                setClickListener(itemView, data.get(i).model.get(0));
            } else {
                itemView.setVisibility(GONE);
            }
        } catch (Exception e) {
            LogUtil.debug("NormalTitleBar", e.getMessage() + "===" + i);
        }

    }

    /**
     * 设置角标
     */
    private void setSubState(TextView view, String btnSubscriptType, String infUrl, @ColorInt int bg, boolean isBlod, boolean italic, boolean isUnderLine) {
        // A null btnSubscriptType hides the badge like an unknown type. The view's background must
        // be a GradientDrawable for the casts below.
        switch (btnSubscriptType == null ? "" : btnSubscriptType) {
            // Types 2 and 3 get a badge that is at least 14dp wide and 14dp high with 7dp corners,
            // which is half the height. A one-character badge is therefore round, and longer text
            // stretches it into a pill.
            case "2":
            case "3":
            {
                // The view's own background drawable is changed in place and then set back.
                GradientDrawable drawable = (GradientDrawable) view.getBackground();
                // A bg of 0 leaves the drawable's current fill in place.
                if (bg != 0) {
                    drawable.setColor(bg);
                }
                drawable.setCornerRadius(DensityUtils.dpToPx(mContext, 7.0f));
                view.setMinWidth(DensityUtils.dpToPx(mContext, 14f));
                view.getLayoutParams().height = DensityUtils.dpToPx(mContext, 14f);
                view.setBackground(drawable);

                if (italic && isBlod) {
                    view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
                } else if (italic) {
                    view.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
                } else if (isBlod) {
                    view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                } else {
                    view.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                }

                if (isUnderLine) {
                    view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }
                // The insert callback receives the badge view, its type and its URL only after the
                // styling above is done.
                if (insertDataCallBack != null) {
                    insertDataCallBack.urlViewCallBack(view, btnSubscriptType, infUrl);
                }
                break;
            }
            // Type 4 clears the text and makes an 8dp square with 4dp corners, half the side, so
            // the result is a round dot.
            case "4":// 圆点（不带数字）
            {
                view.setText("");
                GradientDrawable drawable = (GradientDrawable) view.getBackground();
                if (bg != 0) {
                    drawable.setColor(bg);
                }
                drawable.setCornerRadius(DensityUtils.dpToPx(mContext, 4f));
                view.getLayoutParams().width = DensityUtils.dpToPx(mContext, 8f);
                view.getLayoutParams().height = DensityUtils.dpToPx(mContext, 8f);
                view.setBackground(drawable);
                if (insertDataCallBack != null) {
                    insertDataCallBack.urlViewCallBack(view, btnSubscriptType, infUrl);
                }
                break;
            }
            default:
                // Unknown types hide the badge but keep its space, because the view is made
                // INVISIBLE rather than GONE.
                view.setVisibility(INVISIBLE);
                break;
        }
    }

    /**
     * Applies typeface, underline, color and text to a label and returns this for chaining. A
     * color of 0 keeps the current text color. Empty text removes the label from layout (GONE)
     * instead of showing it blank. When isUnderLine is set, the paint flags become exactly
     * underline plus anti-alias.
     */
    public BottomFiveInside setText(TextView btnText, @ColorInt int btnTextColor, String text, boolean isBlod, boolean italic, boolean isUnderLine) {
        if (italic && isBlod) {
            btnText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
        } else if (italic) {
            btnText.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        } else if (isBlod) {
            btnText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            btnText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        if (isUnderLine) {
            btnText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        if (btnTextColor != 0) {
            btnText.setTextColor(btnTextColor);
        }
        if (!TextUtils.isEmpty(text)) {
            btnText.setText(text);
            btnText.setVisibility(VISIBLE);
        } else {
            btnText.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Asks the repository for a message count only when the model, its attr, subscriptType, auth
     * and infUrl are all non-null. The badge view and the lifecycle transformer are passed along
     * with the request.
     */
    public void requestInfUrlData(LifecycleTransformer dataTransformer, ModelBean modelBean, TextView tvTips) {
        if (modelBean != null && modelBean.attr != null && modelBean.attr.subscriptType != null && modelBean.auth != null && modelBean.auth.infUrl != null) {
            ApiRepository.getInstance().fetchMessageCount(dataTransformer, modelBean.attr.subscriptType, modelBean.auth.infUrl, modelBean.auth.infParam, tvTips);
        }
    }

    @Override
    public void setData(LifecycleTransformer dataTransformer, int pos, AttrBean parentAttr, List<ContentBean.ChildrenBean> data) {
        mData = data;
        selectPosition = pos;
        // Every non-null child's auth gets its tracking bean before any listener is set, so clicks carry
        // the component and button names. Every child must have a non-null first model with attr
        // and auth.
        for (ContentBean.ChildrenBean childrenBean : data) {
            if (childrenBean == null) {
                continue;
            }
            ElementClickSensorBean sensorBean = new ElementClickSensorBean(mContext);
            sensorBean.assemblyName = parentAttr.componentName;
            sensorBean.elementName = childrenBean.model.get(0).attr.btnText;
            childrenBean.model.get(0).auth.sensorBean = sensorBean;
        }

        // The background follows the parent component's color; a parsed value of 0 leaves the
        // current background unchanged.
        setBgColor(ColorUtils.parseColor(parentAttr.componentBg));

        // Slot 0 is filled inline from data.get(0), which must be non-null and have a first model.
        // It is the only slot that loads the back-to-top image.
        ModelBean pModelBean = data.get(0).model.get(0);
        GlideImageUtil.loadImageWithPlaceholder(pModelBean.attr.activeBtnImg, mViewBinding.ivFirstFG, 0);
        GlideImageUtil.loadImageWithPlaceholder(pModelBean.attr.backToTopImg, mViewBinding.ivFirstBackToTop, 0);
        GlideImageUtil.loadImageWithPlaceholder(pModelBean.attr.btnImg, mViewBinding.ivFirstBG, 0);

        // Only the first child's flag decides back-to-top behavior for the whole bar.
        isBackToTop = TextUtils.equals("1", pModelBean.attr.backToTop);

        // A pos of 0 highlights slot 0; any other pos leaves slot 0 idle, and setDataAndCallBack
        // highlights the matching slot among 1 to 4.
        if (pos == 0) {
            mViewBinding.ivFirstFG.setVisibility(VISIBLE);
            mViewBinding.ivFirstBG.setVisibility(INVISIBLE);
            setText(mViewBinding.tvFirst, ColorUtils.parseColor(pModelBean.attr.btnTextColor), pModelBean.attr.btnText
                    , !TextUtils.isEmpty(pModelBean.attr.btnTextFW), !TextUtils.isEmpty(pModelBean.attr.btnTextFS), !TextUtils.isEmpty(pModelBean.attr.btnTextLine));
        } else {
            setText(mViewBinding.tvFirst, ContextCompat.getColor(mContext, R.color.black_26272a), pModelBean.attr.btnText
                    , !TextUtils.isEmpty(pModelBean.attr.btnTextFW), !TextUtils.isEmpty(pModelBean.attr.btnTextFS), !TextUtils.isEmpty(pModelBean.attr.btnTextLine));
            mViewBinding.ivFirstFG.setVisibility(INVISIBLE);
            mViewBinding.ivFirstBG.setVisibility(VISIBLE);
        }
        setSubState(mViewBinding.tvBottomFirstSub, pModelBean.attr.subscriptType, pModelBean.auth.infUrl, ColorUtils.parseColor(pModelBean.attr.subscriptBg), false, false, false);
        requestInfUrlData(dataTransformer, pModelBean, mViewBinding.tvBottomFirstSub);
        setClickListener(mViewBinding.rlFirst, pModelBean);

        // Slots 1 to 4 read indices 1 to 4. With four children the fifth call throws at
        // data.get(4) before changing anything, so the fifth slot keeps its inflated state.
        setDataAndCallBack(dataTransformer, mViewBinding.rlSecond, mViewBinding.ivSecondFG, mViewBinding.ivSecondBG, mViewBinding.tvSecond, mViewBinding.tvBottomSecondSub, data, 1);
        setDataAndCallBack(dataTransformer, mViewBinding.rlThird, mViewBinding.ivThirdFG, mViewBinding.ivThirdBG, mViewBinding.tvThird, mViewBinding.tvBottomThirdSub, data, 2);
        setDataAndCallBack(dataTransformer, mViewBinding.rlFore, mViewBinding.ivForeFG, mViewBinding.ivForeBG, mViewBinding.tvFore, mViewBinding.tvBottomForeSub, data, 3);
        setDataAndCallBack(dataTransformer, mViewBinding.rlFive, mViewBinding.ivFiveFG, mViewBinding.ivFiveBG, mViewBinding.tvFive, mViewBinding.tvBottomFiveSub, data, 4);
    }

    //    拼接点击事件
    public void setClickListener(View view, ModelBean modelBean) {
        // A BlockQuickClickListener maps the tapped view's id back to a slot index, so the same
        // code serves every slot; any id outside the five gives -1.
        view.setOnClickListener(new BlockQuickClickListener() {
            @Override
            public void onBlockQuickClick(View v) {
                int index = -1;
                int vId = v.getId();
                if (vId == R.id.rlFirst) {
                    index = 0;
                } else if (vId == R.id.rlSecond) {
                    index = 1;
                } else if (vId == R.id.rlThird) {
                    index = 2;
                } else if (vId == R.id.rlFore) {
                    index = 3;
                } else if (vId == R.id.rlFive) {
                    index = 4;
                }

                // A tap on the selected slot counts as a re-click and carries the back-to-top flag
                // and text. For example, with selectPosition 0, tapping rlFirst calls
                // reClick(isBackToTop, 0, auth, text). Other taps pass the index and auth to the
                // click callback. Either callback may be unset, in which case the tap is only
                // logged.
                if (selectPosition == index) {
                    LogUtil.verbose("BottomFive", "重复点击了");
                    if (onViewReClickCallBack != null) {
                        onViewReClickCallBack.reClick(isBackToTop, index, modelBean.auth, modelBean.attr.backToTopText);
                    }
                } else {
                    LogUtil.verbose("BottomFive", "点击了" + index);
                    if (onViewClickCallBack != null) {
                        onViewClickCallBack.onViewClick(index, modelBean.auth);
                    }
                }
            }
        });
    }

    @Override
    public void setOnViewClickCallBack(IOnBottomViewClickCallBack onViewClickCallBack) {
        this.onViewClickCallBack = onViewClickCallBack;
    }

    @Override
    public void setOnViewReClickCallBack(IOnViewReClickCallBack onViewReClickCallBack) {
        this.onViewReClickCallBack = onViewReClickCallBack;
    }

    /**
     * A color of 0 is treated as no color, so the background is left unchanged.
     */
    public void setBgColor(@ColorInt int color) {
        if (color != 0) {
            setBackgroundColor(color);
        }
    }

    /**
     * Needs setData first because it reads mData. It switches slot 0 to the back-to-top image and
     * text only when the bar allows back-to-top and that text is non-empty, and records the change
     * by setting showTopStatus to 1.
     */
    @Override
    public void showBackToTop() {
        if (isBackToTop && !TextUtils.isEmpty(mData.get(0).model.get(0).attr.backToTopText)) {
            showTopStatus = 1;
            mViewBinding.ivFirstBG.setVisibility(INVISIBLE);
            mViewBinding.ivFirstFG.setVisibility(INVISIBLE);
            mViewBinding.ivFirstBackToTop.setVisibility(VISIBLE);
            mViewBinding.tvFirst.setText(mData.get(0).model.get(0).attr.backToTopText);
        }
    }

    /**
     * Reverses showBackToTop: it restores the active image and the normal label and resets
     * showTopStatus to 0. It does this only when back-to-top is enabled and the label is
     * non-empty.
     */
    @Override
    public void hintBackToTop() {
        if (isBackToTop && !TextUtils.isEmpty(mData.get(0).model.get(0).attr.btnText)) {
            showTopStatus = 0;
            mViewBinding.ivFirstBG.setVisibility(INVISIBLE);
            mViewBinding.ivFirstFG.setVisibility(VISIBLE);
            mViewBinding.ivFirstBackToTop.setVisibility(INVISIBLE);
            mViewBinding.tvFirst.setText(mData.get(0).model.get(0).attr.btnText);
        }
    }


    /**
     * Shows slot 0 as selected: the back-to-top image while showTopStatus is 1 on a back-to-top
     * bar, otherwise the active image.
     */
    public void showSelectImage() {
        if (isBackToTop && showTopStatus == 1) {
            mViewBinding.ivFirstBackToTop.setVisibility(VISIBLE);
            mViewBinding.ivFirstBG.setVisibility(INVISIBLE);
            mViewBinding.ivFirstFG.setVisibility(INVISIBLE);
        } else {
            mViewBinding.ivFirstBackToTop.setVisibility(INVISIBLE);
            mViewBinding.ivFirstBG.setVisibility(INVISIBLE);
            mViewBinding.ivFirstFG.setVisibility(VISIBLE);
        }
    }

    /**
     * Puts slot 0 in its idle look whatever showTopStatus is. showTopStatus is left unchanged, so
     * a later showSelectImage can bring the back-to-top image back.
     */
    public void hintSelectImage() {
        if (isBackToTop && showTopStatus == 1) {
            mViewBinding.ivFirstBackToTop.setVisibility(INVISIBLE);
            mViewBinding.ivFirstFG.setVisibility(INVISIBLE);
            mViewBinding.ivFirstBG.setVisibility(VISIBLE);
        } else {
            mViewBinding.ivFirstBackToTop.setVisibility(INVISIBLE);
            mViewBinding.ivFirstFG.setVisibility(INVISIBLE);
            mViewBinding.ivFirstBG.setVisibility(VISIBLE);
        }
    }
}
