/*
 * Builds a title bar whose content comes from the subclass: the constructor calls initView and
 * adds the returned view as a child, so every subclass sets up its layout during construction.
 * setMarginTop then maps a top-margin type string to a top margin on the given layout params. It
 * also drives the subclass's setTitleBottomLineVisible, so margin and bottom line always change
 * together.
 */
package com.valdenix.baselibrary.views.title

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.util.DensityUtils
import com.valdenix.baselibrary.views.BaseView

abstract class BaseTitleBar : BaseView {

    /**================================================================================= 变量区域*/
    var mContext: Context

    constructor(
        mContext: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(mContext, attrs, defStyleAttr) {
        // Stored before addViewFun runs, because a subclass's initView may convert dp through
        // mContext, as CenterTitleView does.
        this.mContext = mContext
        addViewFun(mContext, attrs)
    }

    private fun addViewFun(context: Context, attrs: AttributeSet?) {
        addView(initView(context, attrs))
    }

    /**
     * Both shorter constructors end in the three-argument one with null attrs and style 0, so
     * initView runs for every entry point.
     */
    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    abstract fun initView(context: Context?, attrs: AttributeSet?): View?

    abstract fun setTitleBottomLineVisible(visible: Int)

    /**
     * 设置MarginTop的距离
     *
     */
    fun setMarginTop(
        topMarginType: String?, layoutParams: ViewGroup.MarginLayoutParams
    ) {
        // A null or unrecognised type falls through to the reset at the end: zero margin and a
        // hidden bottom line. For example "2" gives a 10dp margin, converted to pixels, with the
        // line hidden, and "3" gives zero margin with the line shown.
        if (topMarginType != null) {
            when (topMarginType) {
                "1" -> {
                    layoutParams.topMargin = 0
                    setTitleBottomLineVisible(View.GONE)
                    // Each matched case returns early so the fallback reset below does not
                    // overwrite it.
                    return
                }
                "2" -> {
                    setTitleBottomLineVisible(View.GONE)
                    layoutParams.topMargin =
                        DensityUtils.dp2px(mContext, 10f)
                    return
                }
                "3" -> {
                    layoutParams.topMargin = 0
                    setTitleBottomLineVisible(View.VISIBLE)
                    return
                }
                else -> {
                }
            }
        }
        layoutParams.topMargin = 0
        setTitleBottomLineVisible(View.GONE)
    }
}
