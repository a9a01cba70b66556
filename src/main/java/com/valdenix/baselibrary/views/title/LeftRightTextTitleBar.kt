/*
 * Builds a title bar with an optional text label on each side of a centred title, inflated from a
 * view binding. initView inflates the binding and applies the titleBar_bg attribute. Every other
 * method reads the binding with !!, so each one needs initView to have run first. The side-text
 * setters show or hide a label and then call setTvMargin to recompute the title's side margins.
 * The click setters only attach a listener to a label that is already visible, so a side's text
 * must be set before its click, and setters return this so calls can be chained.
 */
package com.valdenix.baselibrary.views.title

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import com.valdenix.baselibrary.R
import com.valdenix.baselibrary.databinding.BaseViewTitlebarLeftRightTextLayoutBinding

/**
 * @Description: 两边标题栏
 */
class LeftRightTextTitleBar : BaseTitleBar {
    /**
     * 创建ViewBind
     */
    private var mViewBinding: BaseViewTitlebarLeftRightTextLayoutBinding? = null

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * 设置左右文字TextView的间距。
     */
    private fun setTvMargin() {
        // Each side starts at the converted 20f margin and drops to 0 when that side's label is
        // visible, so with only the left label shown the title gets start 0 and end the converted
        // 20f.
        var startMargin = DensityUtils.dp2px(mContext, 20f)
        var endMargin = DensityUtils.dp2px(mContext, 20f)
        if (mViewBinding!!.tvTitleLeft.visibility == View.VISIBLE) {
            startMargin = 0
        }
        if (mViewBinding!!.tvTitleRight.visibility == View.VISIBLE) {
            endMargin = 0
        }
        // The cast requires the title's layout params to be RelativeLayout params; the margins are
        // written into that existing params object.
        val titleTvParams =
            mViewBinding!!.tvTitle.layoutParams as RelativeLayout.LayoutParams
        titleTvParams.setMargins(
            startMargin, 0,
            endMargin, 0
        )
    }

    override fun initView(
        context: Context?,
        attrs: AttributeSet?
    ): View {
        // attachToRoot is false, so the inflated root is not added here but handed back as the
        // return value.
        mViewBinding = BaseViewTitlebarLeftRightTextLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        if (attrs != null) {
            // Attributes are read only when an AttributeSet is given; with a null set this method
            // leaves the background untouched.
            val ta = context!!.obtainStyledAttributes(
                attrs,
                R.styleable.TitleBar
            )
            // Falls back to base_white when titleBar_bg is absent from the XML.
            val bgColor =
                ta.getColor(R.styleable.TitleBar_titleBar_bg, ContextCompat.getColor(context, R.color.base_white))
            setBackgroundColor(bgColor)
            ta.recycle()
        }
        return mViewBinding!!.root
    }

    /**
     * 设置左边文字
     */
    fun setTitleLeftText(
        @ColorInt textColor: Int,
        text: String?
    ): LeftRightTextTitleBar {
        // Null or empty text makes the label GONE, so it takes no space, and setTvMargin then
        // restores the 20f start margin.
        if (TextUtils.isEmpty(text)) {
            mViewBinding!!.tvTitleLeft.visibility = View.GONE
        } else {
            mViewBinding!!.tvTitleLeft.visibility = View.VISIBLE
            mViewBinding!!.tvTitleLeft.text = text
            // A color of 0 keeps the current text color, so fully transparent ARGB 0 cannot be
            // applied through this setter.
            if (textColor != 0) {
                mViewBinding!!.tvTitleLeft.setTextColor(textColor)
            }
        }
        setTvMargin()
        return this
    }

    /**
     * 标题栏左边文字点击事件
     */
    fun setTitleLeftClick(leftClick: OnClickListener?): LeftRightTextTitleBar {
        // When the label is not visible the call does nothing and any earlier listener stays
        // attached.
        if (mViewBinding!!.tvTitleLeft.visibility == View.VISIBLE) {
            mViewBinding!!.tvTitleLeft.setOnClickListener(leftClick)
        }
        return this
    }

    /**
     * 标题文字
     */
    fun setTextTitle(titleStr: String?): LeftRightTextTitleBar {
        // Unlike setTitle, null or empty text is written through as is, clearing the title.
        mViewBinding!!.tvTitle.text = titleStr
        return this
    }

    /**
     * 设置中部标题
     *
     * @param titleTextColor 标题文字颜色
     * @param title          标题
     * @param isBold         是否加粗
     * @param italics        是否倾斜
     * @param underLine      是否下划线
     */
    fun setTitle(
        @ColorInt titleTextColor: Int,
        title: String?,
        isBold: Boolean,
        italics: Boolean,
        underLine: Boolean
    ): LeftRightTextTitleBar {
        // The two flags select one of four SANS_SERIF styles; each call replaces the style, so
        // false for both resets it to NORMAL.
        if (italics && isBold) {
            mViewBinding!!.tvTitle.setTypeface(
                Typeface.SANS_SERIF,
                Typeface.BOLD_ITALIC
            )
        } else if (italics) {
            mViewBinding!!.tvTitle.setTypeface(
                Typeface.SANS_SERIF,
                Typeface.ITALIC
            )
        } else if (isBold) {
            mViewBinding!!.tvTitle.setTypeface(
                Typeface.SANS_SERIF,
                Typeface.BOLD
            )
        } else {
            mViewBinding!!.tvTitle.setTypeface(
                Typeface.SANS_SERIF,
                Typeface.NORMAL
            )
        }
        if (underLine) {
            // Assigning flags drops every other paint flag except underline and antialias; with
            // underLine false the flags are untouched, so an earlier underline persists.
            mViewBinding!!.tvTitle.paint.flags =
                Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        if (titleTextColor != 0) {
            mViewBinding!!.tvTitle.setTextColor(titleTextColor)
        }
        // A null or empty title keeps the current text, while color and style changes above still
        // apply.
        if (!TextUtils.isEmpty(title)) {
            mViewBinding!!.tvTitle.text = title
        }
        return this
    }

    /**
     * 标题栏背景色设置
     */
    fun setTitleBgColor(@ColorInt bgColor: Int) {
        // 0 is ignored and leaves the current background in place.
        if (bgColor != 0) {
            setBackgroundColor(bgColor)
        }
    }

    override fun setTitleBottomLineVisible(visible: Int) {
        mViewBinding!!.titleBarBottomLine.visibility = visible
    }

    /**
     * 设置右边文字
     */
    fun setTitleRightText(
        @ColorInt textColor: Int,
        text: String?
    ): LeftRightTextTitleBar {
        if (TextUtils.isEmpty(text)) {
            mViewBinding!!.tvTitleRight.visibility = View.GONE
        } else {
            mViewBinding!!.tvTitleRight.visibility = View.VISIBLE
            mViewBinding!!.tvTitleRight.text = text
            if (textColor != 0) {
                mViewBinding!!.tvTitleRight.setTextColor(textColor)
            }
        }
        setTvMargin()
        return this
    }

    /**
     * 标题栏右边文字点击事件
     */
    fun setTitleRightClick(rightClick: OnClickListener?): LeftRightTextTitleBar {
        // Like the left click, this has no effect unless setTitleRightText has made the label
        // visible.
        if (mViewBinding!!.tvTitleRight.visibility == View.VISIBLE) {
            mViewBinding!!.tvTitleRight.setOnClickListener(rightClick)
        }
        return this
    }
}
