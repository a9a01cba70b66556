/*
 * A title bar view with a centered title, an optional left image area and an optional right text
 * button, built by inflating a view binding in initView and returning its root. initView also
 * reads the TitleBar styleable background color and applies it to the bar itself. The setters
 * return the bar so calls can be chained. Each setter that changes the left or right visibility
 * then calls setTvMargin, so the title keeps a 20dp gap on a side whose neighbour is hidden. Click
 * listeners are attached only when the target view is already visible, so visibility has to be set
 * first.
 */
package com.valdenix.baselibrary.views.title

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.valdenix.baselibrary.R
import com.valdenix.baselibrary.databinding.BaseViewTitlebarRightTextLayoutBinding
import app.util.DensityUtils
import app.util.GlideImageUtil

/**
 * 右侧是按钮的标题栏 支持背景色、标题、左侧返回按钮（位置、是否显示）
 *
 */
class RightTextTitleBar : BaseTitleBar {
    /**
     * Assigned in initView; every member dereferences it with !!, so calling any of them before
     * initView has run throws.
     */
    private var mViewBinding: BaseViewTitlebarRightTextLayoutBinding? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView(context: Context?, attrs: AttributeSet?): View {
        // Inflated with attachToRoot false; the root is returned, and attaching it is left to the
        // caller of initView.
        mViewBinding = BaseViewTitlebarRightTextLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        // Without an AttributeSet, as with the single-argument constructor, the bar's background
        // is left unchanged.
        attrs?.let {
            val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.TitleBar)
            // The attribute is read as a resolved color value, with base_white used when the
            // attribute is absent.
            val background = typedArray.getColor(R.styleable.TitleBar_titleBar_bg, ContextCompat.getColor(context, R.color.base_white))
            setBackgroundColor(background)
            typedArray.recycle()
        }
        return mViewBinding!!.root
    }

    /**
     * 标题栏
     * @param titleStr
     */
    fun setTextTitle(titleStr: String?): RightTextTitleBar {
        mViewBinding!!.tvTitle.text = titleStr
        return this
    }

    fun setTitle(
        @ColorInt titleTextColor: Int,
        title: String?,
        isBold: Boolean,
        italics: Boolean,
        underLine: Boolean
    ): RightTextTitleBar {
        // The two flags pick one of four typeface styles; for example isBold true and italics
        // false selects BOLD.
        if (italics && isBold) {
            mViewBinding!!.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
        } else if (italics) {
            mViewBinding!!.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC)
        } else if (isBold) {
            mViewBinding!!.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        } else {
            mViewBinding!!.tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
        }
        if (underLine) {
            // Overwrites all paint flags with underline plus anti-aliasing; passing false later
            // does not clear an underline set earlier.
            mViewBinding!!.tvTitle.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        // A color of 0 means keep the current color, so fully transparent cannot be set through
        // this method.
        if (titleTextColor != 0) {
            mViewBinding!!.tvTitle.setTextColor(titleTextColor)
        }

        // A null or empty title keeps the existing text, whereas setTextTitle assigns the value as
        // given.
        if (!TextUtils.isEmpty(title)) {
            mViewBinding!!.tvTitle.text = title
        }
        return this
    }

    fun setTitleBgColor(@ColorInt bgColor: Int) {
        if (bgColor != 0) {
            setBackgroundColor(bgColor)
        }
    }

    override fun setTitleBottomLineVisible(visible: Int) {
        mViewBinding!!.titleBarBottomLine.visibility = visible
    }

    fun setTitleLeftClick(leftClick: OnClickListener?): RightTextTitleBar {
        // Only a visible left icon gets the listener; a listener passed while the icon is hidden
        // is dropped and must be set again later.
        if (mViewBinding!!.ivTitleLeft.visibility == VISIBLE) {
            mViewBinding!!.ivTitleLeft.setOnClickListener(leftClick)
        }
        return this
    }

    fun setTitleLeftVisible(visibility: Int): RightTextTitleBar {
        mViewBinding!!.ivTitleLeft.visibility = visibility
        setTvMargin()
        return this
    }

    /**
     * 设置标题栏左侧图片
     */
    fun setTitleLeftImage(@ColorInt bgColor: Int, imageUrl: String?): RightTextTitleBar {
        //设置左侧图片
        if (TextUtils.isEmpty(imageUrl)) {
            // An empty URL hides the whole left container, not only the image.
            mViewBinding!!.rlTitleLeft.visibility = GONE
        } else {
            // base_zhanwei is shown until Glide finishes loading the URL.
            GlideImageUtil.loadImageWithPlaceholder(imageUrl,mViewBinding!!.ivTitleLeft, R.drawable.base_zhanwei)
            mViewBinding!!.rlTitleLeft.visibility = VISIBLE
            if (bgColor != 0) {
                mViewBinding!!.rlTitleLeft.setBackgroundColor(bgColor)
            }
        }
        //调整标题居中去左侧间距（去掉计算居中，）
        setTvMargin()
        return this
    }

    /**
     * 设置标题栏左侧图片
     */
    fun setTitleLeftImage(@DrawableRes imageResId:Int): RightTextTitleBar {
        //设置左侧图片
        if (imageResId == 0) {
            // A resource id of 0 is treated as "no image" and hides the left container.
            mViewBinding!!.rlTitleLeft.visibility = GONE
        } else {
            mViewBinding!!.ivTitleLeft.setImageDrawable(ContextCompat.getDrawable(mContext, imageResId))
            mViewBinding!!.rlTitleLeft.visibility = VISIBLE
        }
        setTvMargin()
        return this
    }

    fun setTitleRightClick(rightClick: OnClickListener?): RightTextTitleBar {
        // The same visibility gate as the left click applies; show the right text first.
        if (mViewBinding!!.tvTitleRight.visibility == VISIBLE) {
            mViewBinding!!.tvTitleRight.setOnClickListener(rightClick)
        }
        return this
    }

    fun setTitleRightText(@ColorInt textColor: Int, text: String?): RightTextTitleBar {
        //设置右侧文字
        if (TextUtils.isEmpty(text)) {
            // Hiding the right text gives the title a 20dp right margin once setTvMargin runs
            // below.
            mViewBinding!!.tvTitleRight.visibility = GONE
        } else {
            mViewBinding!!.tvTitleRight.visibility = VISIBLE
            mViewBinding!!.tvTitleRight.text = text
            if (textColor != 0) {
                mViewBinding!!.tvTitleRight.setTextColor(textColor)
            }
        }
        //调整标题居中去左侧间距（去掉计算居中，）
        setTvMargin()
        return this
    }

    /**
     * 设置标题左右的margin
     */
    private fun setTvMargin() {
        //调整标题居中去左侧间距（去掉计算居中，）
        val leftMargin = if (mViewBinding!!.rlTitleLeft.visibility == VISIBLE) {
            0
        } else {
            DensityUtils.dp2px(mContext, 20f)
        }
        // Each side gets 0 when its neighbour is visible and 20dp converted to pixels otherwise.
        // For example, a visible left image with hidden right text gives margins of 0 on the left
        // and 20dp on the right.
        val rightMargin = if (mViewBinding!!.tvTitleRight.visibility == VISIBLE) {
            0
        } else {
            DensityUtils.dp2px(mContext, 20f)
        }
        // The cast requires the title's parent to be a RelativeLayout; the margins are written
        // into the existing params object.
        val titleLayout = mViewBinding!!.tvTitle.layoutParams as RelativeLayout.LayoutParams
        titleLayout.setMargins(leftMargin, 0, rightMargin, 0)
    }

    fun setTitleRightTextSize(textSize: Int): RightTextTitleBar {
        // The size is applied in dp rather than sp, so the system font scale does not change it.
        mViewBinding!!.tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        return this
    }

    fun setTitleRightVisible(visibility: Int): RightTextTitleBar {
        mViewBinding!!.tvTitleRight.visibility = visibility
        setTvMargin()
        return this
    }

}
