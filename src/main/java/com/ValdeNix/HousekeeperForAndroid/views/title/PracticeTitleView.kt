/*
 * Shows a header made of a left icon, a title, a right label and a divider line, all from a
 * binding inflated and added in init. Callers then set the title, right label, line visibility and
 * left-click handler.
 */
package com.ValdeNix.HousekeeperForAndroid.views.title

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewPracriceTitleBinding
import com.valdenix.baselibrary.views.BaseView

/**
 * @Description: 练习标题
 */
class PracticeTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(
    context,
    attrs,
    defStyleAttr,
) {
    private var mViewBinding: ViewPracriceTitleBinding? = null
    private var mContext: Context? = null
    private var onLeftBackClick: OnClickListener? = null

    init {
        initView(context)
    }

    fun setTitle(title: Char) {
        mViewBinding!!.tvTitle.text = title.toString()
    }
    fun setTitle(title: CharSequence) {
        mViewBinding!!.tvTitle.text = title
    }

    private fun initView(context: Context?) {
        mContext = context
        mViewBinding =
            ViewPracriceTitleBinding.inflate(
                LayoutInflater.from(context),
                this,
                false,
            )
        // Attached once. It looks up onLeftBackClick at click time, so setting or clearing the
        // handler later takes effect without rebinding; with no handler, a tap does nothing.
        mViewBinding!!.ivTitleLeft.setOnClickListener { v ->
            if (onLeftBackClick != null) {
                onLeftBackClick!!.onClick(v)
            }
        }
        addView(mViewBinding!!.getRoot())
    }

    /**
     * @param onLeftBackClick 左边点击回调
     */
    fun setOnLeftBackClick(onLeftBackClick: OnClickListener?) {
        this.onLeftBackClick = onLeftBackClick
    }

    /**
     * A resource id of 0 keeps the current background, and a null or empty label keeps the current
     * text, so either part can be updated alone.
     */
    fun setTitleRight(@DrawableRes titleRightBG: Int, titleRight: String?) {
        if (titleRightBG != 0) {
            mViewBinding!!.tvTitleRight.setBackgroundResource(titleRightBG)
        }
        if (!TextUtils.isEmpty(titleRight)) {
            mViewBinding!!.tvTitleRight.text = titleRight
        }
    }

    fun setVisibleLine(visibleLine: Int) {
        mViewBinding!!.viewLine.visibility = visibleLine
    }
}
