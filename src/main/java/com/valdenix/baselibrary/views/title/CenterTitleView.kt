/*
 * Shows a title bar with a left icon, two right icons and a count badge on the first right icon,
 * and fades its background in as the caller reports scroll offsets. initView inflates the binding
 * that every other method dereferences, so it must have run before any setter. Callers set the
 * base colour with setDefaultBGColor, which starts it fully transparent, and register default and
 * selected icon sets. They then pass scroll positions to setBackgroundAlpha, which sets the alpha,
 * recolours a given status view and swaps icon sets past the midpoint. setRightTextSub formats a
 * count into the badge and styles it through setSubState.
 */
package com.valdenix.baselibrary.views.title

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import app.util.LogUtil
import com.valdenix.baselibrary.R
import com.valdenix.baselibrary.databinding.BaseViewTitlebarCenterBinding

class CenterTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseTitleBar(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView; every method below reads it with !!.
     */
    private var mViewBinding: BaseViewTitlebarCenterBinding? = null

    /**================================================================================= 变量区域*/
    private var topHeight = 0 // 渐变的高度

    /**
     * A zero selected resource means setBackgroundAlpha leaves that icon unchanged when progress
     * passes 128.
     */
    private var imgSelectLeftRes = 0 //用于改变颜色的图标-左边 (未选中->选中)
    private var imgSelectRightFirstRes = 0 //用于改变颜色的图标-第一右边
    private var imgSelectRightSecondRes = 0 //用于改变颜色的图标-第二右边
    /**
     * Unlike the selected set, the default resources are applied without a zero check whenever
     * progress is 128 or below.
     */
    private var imgDefaultLeftRes = 0 //用于改变颜色的图标-左边 (选中->未选中)
    private var imgDefaultRightFirstRes = 0 //用于改变颜色的图标-第一右边
    private var imgDefaultRightSecondRes = 0 //用于改变颜色的图标-第二右边

    /**
     * Holds one of the companion constants, so the transparent and opaque bands set the alpha only
     * when they are first entered.
     */
    private var currentScrollStatus: Int = 0
    var bgColor: Int = 0

    companion object {
        /**
         * These are state codes, not alpha values: STATUS_255 is 2.
         */
        const val STATUS_SCROLL = 1 //透明度由0开始，每次滑动进行改变
        const val STATUS_0 = 0 //透明度为0
        const val STATUS_255 = 2 //透明度为255
    }

    /**
     * 设置副标题的样式
     *
     * @param style 0:无样式 1：无文字 2：灰底字 3：红底字 4：小红点
     */
    private fun setSubState(
        subTextView: TextView,
        style: String,
        @ColorInt bgColor: Int,
        isBold: Boolean,
        italics: Boolean,
        underLine: Boolean
    ) {
        // "1" and any unlisted style hide the badge with INVISIBLE, so it still takes up layout
        // space; "2" and "3" get the same pill treatment.
        when (style) {
            "1" -> {
                subTextView.visibility = View.INVISIBLE
            }
            "3", "2" -> {
                // Requires the badge's layout background to be a GradientDrawable, or the cast
                // throws ClassCastException.
                val grad = subTextView.background as GradientDrawable
                // A zero colour keeps the drawable's existing fill.
                if (bgColor != 0) {
                    grad.setColor(bgColor)
                }
                // A 7dp radius on a 14dp-high badge makes fully rounded ends.
                grad.cornerRadius = DensityUtils.dp2px(mContext, 7f).toFloat()
                subTextView.minWidth = DensityUtils.dp2px(mContext, 14f)
                subTextView.layoutParams.height = DensityUtils.dp2px(mContext, 14f)
                subTextView.background = grad
                if (italics && isBold) {
                    subTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
                } else if (italics) {
                    subTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC)
                } else if (isBold) {
                    subTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                } else {
                    subTextView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                }
                if (underLine) {
                    // Replaces all paint flags with underline plus anti-alias, clearing any other
                    // flags already set.
                    subTextView.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
            }
            "4" -> {
                // Dot style: the text is cleared and the badge is an 8dp square with a 4dp radius,
                // which draws a circle.
                subTextView.text = ""
                val grad = subTextView.background as GradientDrawable
                if (bgColor != 0) {
                    grad.setColor(bgColor)
                }
                grad.cornerRadius = DensityUtils.dp2px(mContext, 4f).toFloat()
                subTextView.layoutParams.width = DensityUtils.dp2px(mContext, 8f)
                subTextView.layoutParams.height = DensityUtils.dp2px(mContext, 8f)
                subTextView.background = grad
            }
            else -> {
                subTextView.visibility = View.INVISIBLE
            }
        }
    }


    override fun initView(context: Context?, attrs: AttributeSet?): View {
        // Inflated with this as parent so layout params are generated, but not attached;
        // BaseTitleBar adds the returned root.
        mViewBinding =
            BaseViewTitlebarCenterBinding.inflate(LayoutInflater.from(context), this, false)
        topHeight = DensityUtils.dp2px(mContext, 165f)
        return mViewBinding!!.root
    }


    /**
     * 设置顶部背景色渐变(根据滚动距离)
     */
    fun setBackgroundAlpha(scrollY: Int, transStatusView: View?) {
        // Without a status view the call does nothing at all, not even the alpha change.
        if (transStatusView == null) {
            return
        }
        LogUtil.debug("scrollY", "$scrollY")
        if (scrollY <= 0) {
            if (currentScrollStatus != STATUS_0) {
                currentScrollStatus = STATUS_0
                // mutate() gives this view its own drawable state, so the alpha change does not
                // reach other users of the same drawable; a background must already exist, for
                // example from setDefaultBGColor.
                background.mutate().alpha = 0
            }
        } else if (scrollY <= topHeight) {
            // 渐变区域
            currentScrollStatus = STATUS_SCROLL
            // Within this band the alpha is updated on every call. Example: with topHeight 400,
            // scrollY 200 gives 200/400*255 = 127.5, cut to 127, so the default icons stay;
            // scrollY 260 gives 165, which switches to the selected set.
            val progress = (scrollY.toFloat() / topHeight * 255).toInt()
            LogUtil.debug("progress", "" + progress)
            // Just past the midpoint, the status view takes R.color.base_gray_eb and the selected
            // icons; at or below it, R.color.base_red_df4f12 and the default icons.
            if (progress > 128) {
                transStatusView.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext, R.color.base_gray_eb
                    )
                )
                if (imgSelectLeftRes != 0) mViewBinding!!.ivTitleLeft.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, imgSelectLeftRes
                    )
                )
                if (imgSelectRightFirstRes != 0) mViewBinding!!.ivTitleRightFirst.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, imgSelectRightFirstRes
                    )
                )
                if (imgSelectRightSecondRes != 0) mViewBinding!!.ivTitleRightSecond.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, imgSelectRightSecondRes
                    )
                )
            } else {
                transStatusView.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext, R.color.base_red_df4f12
                    )
                )
                mViewBinding!!.ivTitleLeft.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, imgDefaultLeftRes
                    )
                )
                mViewBinding!!.ivTitleRightFirst.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, imgDefaultRightFirstRes
                    )
                )
                mViewBinding!!.ivTitleRightSecond.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, imgDefaultRightSecondRes
                    )
                )
            }
            background.mutate().alpha = progress
        } else {
            // 设置为255
            if (currentScrollStatus != STATUS_255) {
                currentScrollStatus = STATUS_255
                background.mutate().alpha = 255
            }
        }
    }


    /**
     * 设置背景色
     */
    fun setDefaultBGColor(@ColorInt bgColor: Int) {
        // A zero colour falls back to R.color.base_white.
        if (bgColor != 0) {
            setBackgroundColor(bgColor)
        } else {
            setBackgroundColor(ContextCompat.getColor(mContext, R.color.base_white))
        }
        // Starts fully transparent so setBackgroundAlpha can fade it in from the top of the
        // scroll.
        background.mutate().alpha = 0
    }

    /**
     * 设置图标
     */
    fun setImageDefault(
        @DrawableRes imgLeftRes: Int, @DrawableRes imgRightFirstRes: Int,
        @DrawableRes imgRightSecondRes: Int
    ) {
        // Stored so setBackgroundAlpha can restore these when progress drops back to 128 or below;
        // they are also shown right away.
        this.imgDefaultLeftRes = imgLeftRes
        this.imgDefaultRightFirstRes = imgRightFirstRes
        this.imgDefaultRightSecondRes = imgRightSecondRes
        mViewBinding!!.ivTitleLeft.setImageDrawable(ContextCompat.getDrawable(mContext, imgLeftRes))
        mViewBinding!!.ivTitleRightFirst.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, imgRightFirstRes
            )
        )
        mViewBinding!!.ivTitleRightSecond.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, imgRightSecondRes
            )
        )
    }

    /**
     * 设置图标点击事件
     */
    fun setImageOnClickListener(
        leftClickListener: OnClickListener?, rightFirstClickListener: OnClickListener?,
        rightSecondClickListener: OnClickListener?
    ) {
        // Listeners go on the containers rather than the image views, so the whole container is
        // tappable; passing null clears a listener.
        mViewBinding!!.rlTitleLeft.setOnClickListener(leftClickListener)
        mViewBinding!!.rlTitleRightFirst.setOnClickListener(rightFirstClickListener)
        mViewBinding!!.rlTitleRightSecond.setOnClickListener(rightSecondClickListener)
    }


    /**
     * 设置选中状态的图标
     */
    fun setImageSelect(
        @DrawableRes imgLeftRes: Int, @DrawableRes imgRightFirstRes: Int,
        @DrawableRes imgRightSecondRes: Int
    ) {
        // Only stored here; they appear once setBackgroundAlpha's progress passes 128.
        this.imgSelectLeftRes = imgLeftRes
        this.imgSelectRightFirstRes = imgRightFirstRes
        this.imgSelectRightSecondRes = imgRightSecondRes
    }

    fun setRightTextSub(subText: String) {
        var subText = subText
        // An empty string or a count of zero hides the badge with GONE, so it takes no space.
        if (!TextUtils.isEmpty(subText) && subText.toInt() != 0) {
            var number = 0
            try {
                number = subText.toInt()
            } catch (e: NumberFormatException) {
            }
            // Example: "150" shows "99+"; "7" gets no padding and a 5dp right margin; "42" gets
            // 3dp side padding and no margin. Negative counts take the under-10 branch.
            if (number > 99) {
                subText = "99+"
            }
            if (number < 10) {
                mViewBinding!!.tvTitleRightFirstSub.setPadding(0, 0, 0, 0)
                val layoutParams = mViewBinding!!.tvTitleRightFirstSub
                    .layoutParams as RelativeLayout.LayoutParams
                layoutParams.rightMargin = DensityUtils.dp2px(mContext, 5f)
            } else {
                mViewBinding!!.tvTitleRightFirstSub.setPadding(
                    DensityUtils.dp2px(mContext, 3f), 0,
                    DensityUtils.dp2px(mContext, 3f), 0
                )
                val layoutParams = mViewBinding!!.tvTitleRightFirstSub
                    .layoutParams as RelativeLayout.LayoutParams
                layoutParams.rightMargin = 0
            }
            mViewBinding!!.tvTitleRightFirstSub.text = subText
            mViewBinding!!.tvTitleRightFirstSub.visibility = View.VISIBLE
            // Styled as "3": a pill filled with R.color.base_orange_ec623e, normal sans-serif, not
            // underlined.
            setSubState(
                mViewBinding!!.tvTitleRightFirstSub,
                "3",
                ContextCompat.getColor(mContext, R.color.base_orange_ec623e),
                false, false, false
            )
        } else {
            mViewBinding!!.tvTitleRightFirstSub.visibility = View.GONE
        }
    }


    override fun setTitleBottomLineVisible(visible: Int) {
        // Called from BaseTitleBar.setMarginTop, so the binding must already exist by then.
        mViewBinding!!.titleBottomLine.visibility = visible
    }

    /**
     * 滚动状态, 主要利用自身透明度, 决定顶部背景透明度是否改变
     */
    @IntDef(STATUS_SCROLL, STATUS_0, STATUS_255)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ScrollStatus

}
