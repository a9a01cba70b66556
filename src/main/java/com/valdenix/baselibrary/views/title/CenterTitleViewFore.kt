/*
 * Renders a title bar with one left icon and three right icons whose background fades in as the
 * page scrolls, plus a count badge on the third right icon. initView inflates the layout binding
 * and turns 158dp into the pixel distance the fade covers. setDefaultBGColor installs a fully
 * transparent background, and setImageDefault and setImageSelect register two icon sets. The
 * caller then passes each scroll offset to setBackgroundAlpha, which maps it to a background alpha
 * and, while the fade runs, switches the icon set and the status view colour once alpha passes
 * 0x80. Every method that uses the binding needs initView to have run first.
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
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import app.util.LogUtil
import com.valdenix.baselibrary.R
import com.valdenix.baselibrary.databinding.BaseViewTitlebarCenterFourBinding

/**
 * 左侧一个、右侧三个图标的标题栏，背景透明度随滚动变化
 */
class CenterTitleViewFore : BaseTitleBar {

    /**
     * Filled by initView; every other method reaches the views through it with !!, so calling them
     * before inflation throws.
     */
    private var mViewBinding: BaseViewTitlebarCenterFourBinding? = null

    /**
     * Icon ids shown while the fade alpha is at most 0x80; setImageDefault fills these four and
     * applies them straight away.
     */
    private var imgDefaultLeftRes = 0

    private var imgDefaultRightFirstRes = 0

    private var imgDefaultRightSecondRes = 0

    private var imgDefaultRightThirdRes = 0

    /**
     * Icon ids shown once the fade alpha exceeds 0x80; setImageSelect only stores these, and for
     * each slot a value of 0 means the current icon is left alone.
     */
    private var imgSelectLeftRes = 0

    private var imgSelectRightFirstRes = 0

    private var imgSelectRightSecondRes = 0

    private var imgSelectRightThirdRes = 0

    @Retention(AnnotationRetention.SOURCE)
    annotation class ScrollStatus

    /**
     * 当前滚动的状态   0 ：即在最上方   1：正在滚动   2：滚动超过多少后
     */
    private var currentScrollStatus = 0

    /**
     * Scroll distance in pixels over which the background alpha goes from 0 to 0xFF, for example
     * 316 at a density of 2.
     */
    private var topHeight = 0

    /**
     * 背景颜色
     */
    var bgColor = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 设置右边角标的消息样式
     */
    private fun setSubState(
        subTextView: TextView,
        style: String,
        @ColorInt bgColor: Int,
        isBold: Boolean,
        italics: Boolean,
        underLine: Boolean
    ) {
        val dr: GradientDrawable
        // Style "1" and any unknown style hide the badge; "2" and "3" draw a rounded pill; "4"
        // draws a small dot with no text.
        when (style) {
            "1" -> subTextView.visibility = View.INVISIBLE
            "2",
            "3" -> {
                // Assumes the badge layout gives it a GradientDrawable background; the cast fails
                // for any other drawable type.
                dr = subTextView.background as GradientDrawable
                // A colour of 0 keeps whatever colour the drawable already has.
                if (bgColor != 0) dr.setColor(bgColor)
                // A 7dp radius on a view 14dp tall with a 14dp minimum width gives a circle for
                // one character that stretches into a pill for longer text.
                dr.cornerRadius = DensityUtils.dp2px(mContext, 7f).toFloat()
                subTextView.minWidth = DensityUtils.dp2px(mContext, 14f)
                subTextView.layoutParams.height = DensityUtils.dp2px(mContext, 14f)
                subTextView.background = dr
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
                    // This assigns the paint flags outright rather than adding to them, leaving
                    // only underline and anti-aliasing set.
                    subTextView.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
            }
            "4" -> {
                // The dot style clears the text and fixes the size at 8dp square, so a 4dp radius
                // makes it round.
                subTextView.text = ""
                dr = subTextView.background as GradientDrawable
                if (bgColor != 0) dr.setColor(bgColor)
                dr.cornerRadius = DensityUtils.dp2px(mContext, 4f).toFloat()
                subTextView.layoutParams.width = DensityUtils.dp2px(mContext, 8f)
                subTextView.layoutParams.height = DensityUtils.dp2px(mContext, 8f)
                subTextView.background = dr
            }
            else -> subTextView.visibility = View.INVISIBLE
        }
    }

    override fun initView(context: Context?, attrs: AttributeSet?): View {
        val inflater = LayoutInflater.from(context)
        mViewBinding = BaseViewTitlebarCenterFourBinding.inflate(inflater, this, false)
        // Computed once at inflation; setBackgroundAlpha divides by this value.
        topHeight = DensityUtils.dp2px(mContext, 158f)
        return mViewBinding!!.root
    }

    /**
     * 设置背景的透明度
     */
    fun setBackgroundAlpha(
        scrollY: Int, transStatusView: View?
    ) {
        // Without a status view there is nothing to recolour, so the background alpha is not
        // updated either.
        if (transStatusView == null) return
        LogUtil.e("scrollY", scrollY.toString() + "")
        if (scrollY <= 0) {
            //即顶部的位置
            if (currentScrollStatus != STATUS_0) {
                // The status check skips repeated work while the view stays at the top; because
                // the field starts at STATUS_0, a first call at the top changes nothing, which
                // matches the alpha of 0 that setDefaultBGColor leaves.
                currentScrollStatus = STATUS_0
                background.mutate().alpha = 0x00
            }
        } else if (scrollY <= topHeight) {
            //滚动的过程中
            currentScrollStatus = STATUS_SCROLL
            // Example with topHeight 316: scrollY 158 gives 0.5 and i = 127, so the default branch
            // runs; scrollY 200 gives about 0.633 and i = 161, so the selected branch runs.
            val scale = scrollY.toFloat() / topHeight
            //算的就的i的值为滚动所占的比例
            val i = (0xFF * scale).toInt()
            LogUtil.e("progress", i.toString() + "")
            // Past the halfway point of the fade, the status view turns grey and the selected
            // icons replace the default ones.
            if (i > 0x80) {
                transStatusView.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext, R.color.base_gray_eb
                    )
                )
                // The selected left icon is only applied when an id was registered for it.
                if (imgSelectLeftRes != 0) mViewBinding!!.ivTitleLeft.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, imgSelectLeftRes
                    )
                )
                // Like the left icon, each right icon keeps its current drawable when its id is 0.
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
                if (imgSelectRightThirdRes != 0) mViewBinding!!.ivTitleRightThird.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, imgSelectRightThirdRes
                    )
                )
            } else {
                // At or below 0x80, the status view is red and the default icon set is restored.
                transStatusView.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext, R.color.base_red_df4f12
                    )
                )
                if (imgDefaultLeftRes != 0) mViewBinding!!.ivTitleLeft.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, imgDefaultLeftRes
                    )
                )
                // Unlike the left icon, the right icons are set here without checking for a 0 id.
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
                mViewBinding!!.ivTitleRightThird.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, imgDefaultRightThirdRes
                    )
                )
            }
            //得到渐变背景的透明度
            background.mutate().alpha = i
        } else if (currentScrollStatus != STATUS_255) {
            //滚出顶部的位置
            currentScrollStatus = STATUS_255
            // Past topHeight the bar is fully opaque; the state check stops this from being
            // applied again on every later scroll event.
            background.mutate().alpha = 0xff
        }
    }

    /**
     * 设置默认的背景
     */
    fun setDefaultBGColor(@ColorInt bgColor: Int) {
        // A colour of 0 falls back to the base white colour.
        if (bgColor != 0) {
            setBackgroundColor(bgColor)
        } else {
            setBackgroundColor(ContextCompat.getColor(mContext, R.color.base_white))
        }
        // mutate keeps this alpha change on this view's background drawable only, and starting at
        // 0 lets setBackgroundAlpha fade the bar in from transparent.
        background.mutate().alpha = 0
    }

    /**
     * 设置默认的图标
     */
    fun setImageDefault(
        @DrawableRes imgLeftRes: Int,
        @DrawableRes imgRightFirstRes: Int,
        @DrawableRes imgRightSecondRes: Int,
        @DrawableRes imgRightThirdRes: Int
    ) {
        // Stored so that setBackgroundAlpha can restore these icons when the alpha drops back to
        // 0x80 or below.
        imgDefaultLeftRes = imgLeftRes
        imgDefaultRightFirstRes = imgRightFirstRes
        imgDefaultRightSecondRes = imgRightSecondRes
        imgDefaultRightThirdRes = imgRightThirdRes

        // As in setBackgroundAlpha, only the left slot skips an id of 0.
        if (imgLeftRes != 0) mViewBinding!!.ivTitleLeft.setImageDrawable(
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
        mViewBinding!!.ivTitleRightThird.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, imgDefaultRightThirdRes
            )
        )
    }

    /**
     * 设置监听
     */
    fun setImageOnClickListener(
        leftClickListener: OnClickListener?,
        rightFirstClickListener: OnClickListener?,
        rightSecondClickListener: OnClickListener?,
        rightThirdClickListener: OnClickListener?
    ) {
        // Listeners go on the surrounding containers, so the whole area around each icon responds
        // to taps; a null argument leaves that slot without a listener.
        mViewBinding!!.rlTitleLeft.setOnClickListener(leftClickListener)
        mViewBinding!!.rlTitleRightFirst.setOnClickListener(rightFirstClickListener)
        mViewBinding!!.rlTitleRightSecond.setOnClickListener(rightSecondClickListener)
        mViewBinding!!.rlTitleRightThird.setOnClickListener(rightThirdClickListener)
    }

    /**
     * 设置选中的图片
     */
    fun setImageSelect(
        @DrawableRes imgLeftRes: Int,
        @DrawableRes imgRightFirstRes: Int,
        @DrawableRes imgRightSecondRes: Int,
        @DrawableRes imgRightThirdRes: Int
    ) {
        // These ids take effect only when a later setBackgroundAlpha call produces an alpha above
        // 0x80.
        imgSelectLeftRes = imgLeftRes
        imgSelectRightFirstRes = imgRightFirstRes
        imgSelectRightSecondRes = imgRightSecondRes
        imgSelectRightThirdRes = imgRightThirdRes
    }

    /**
     * 设置消息个数
     */
    fun setRightTextSub(subText: String) {
        var subText = subText
        // An empty string or a count of zero hides the badge completely, so it takes up no space
        // in the layout.
        if (TextUtils.isEmpty(subText) || subText.toInt() == 0) {
            mViewBinding!!.tvTitleRightThirdSub.visibility = View.GONE
            return
        }
        var r = 0
        // Kept at 0 when parsing fails, which then sends the value down the single-digit layout
        // path.
        try {
            r = subText.toInt()
        } catch (e: NumberFormatException) {
        }
        // Only the displayed text is capped; r keeps the real count, so "150" shows "99+" and
        // takes the padded branch.
        if (r > 99) {
            subText = "99+"
        }
        val params: RelativeLayout.LayoutParams
        // A single digit gets no padding and a 5dp right margin; two or more digits get 3dp of
        // padding on each side and no margin, so the pill widens around the text.
        if (r < 10) {
            mViewBinding!!.tvTitleRightThirdSub.setPadding(0, 0, 0, 0)
            params =
                mViewBinding!!.tvTitleRightThirdSub.layoutParams as RelativeLayout.LayoutParams
            params.rightMargin = DensityUtils.dp2px(mContext, 5f)
        } else {
            mViewBinding!!.tvTitleRightThirdSub.setPadding(
                DensityUtils.dp2px(mContext, 3f),
                0, DensityUtils.dp2px(mContext, 3f), 0
            )
            params =
                mViewBinding!!.tvTitleRightThirdSub.layoutParams as RelativeLayout.LayoutParams
            params.rightMargin = 0
        }
        mViewBinding!!.tvTitleRightThirdSub.text = subText
        mViewBinding!!.tvTitleRightThirdSub.visibility = View.VISIBLE
        // Style "3" always gives the count a rounded orange badge in a plain, non-underlined
        // typeface.
        setSubState(
            mViewBinding!!.tvTitleRightThirdSub,
            "3",
            ContextCompat.getColor(mContext, R.color.base_orange_ec623e),
            false,
            false,
            false
        )
    }

    /**
     * Values for currentScrollStatus: at the top, mid-fade, and scrolled past topHeight.
     */
    companion object {
        /**
         * 即顶部的位置   最上方
         */
        const val STATUS_0 = 0

        /**
         * 滚动的状态
         */
        const val STATUS_SCROLL = 1

        /**
         * 从顶部的位置滚动出来
         */
        const val STATUS_255 = 2
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it to the divider under
     * the bar.
     */
    override fun setTitleBottomLineVisible(visible: Int) {
        mViewBinding!!.titleBottomLine.visibility = visible
    }
}
