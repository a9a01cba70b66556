/*
 * Builds a title bar with a centred title, an image slot on each side and a bottom divider,
 * inflated from a view binding. initView inflates the binding, forces the divider visible and
 * applies the titleBar_bg attribute. Every other method dereferences the binding with !!, so all
 * of them require initView to have run. Image setters take either a URL loaded through
 * GlideImageUtil with a placeholder or a drawable resource, then show or hide the side container
 * and call setTvMargin so the title's margins follow which containers are shown. Click setters
 * depend on the image view's own visibility, and most setters return this for chaining.
 */
package com.valdenix.baselibrary.views.title

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import app.util.GlideImageUtil
import com.valdenix.baselibrary.R
import com.valdenix.baselibrary.databinding.BaseViewTitlebarNormalLayoutBinding

/**
 * @Description: 通用带图标的标题栏
 */
class NormalTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseTitleBar(context, attrs, defStyleAttr) {
    /**
     * ViewBinding
     */
    private var mViewBinding: BaseViewTitlebarNormalLayoutBinding? = null

    /**
     * 设置分割线背景色
     */
    fun setLinesBackground(@ColorInt bgColor: Int) {
        // No zero check here, so passing 0 makes the divider transparent.
        mViewBinding!!.tvBottomLine.setBackgroundColor(bgColor)
    }

    override fun initView(context: Context?, attrs: AttributeSet?): View {
        mViewBinding = BaseViewTitlebarNormalLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        // The divider is shown on every inflation whatever the layout says;
        // setTitleBottomLineVisible can hide it afterwards.
        mViewBinding!!.tvBottomLine.visibility = View.VISIBLE
        //引入属性
        if (attrs != null) {
            val ta = context!!.obtainStyledAttributes(
                attrs,
                R.styleable.TitleBar
            )
            // Read with getInt, falling back to base_white when titleBar_bg is not set.
            val bgColor = ta.getInt(
                R.styleable.TitleBar_titleBar_bg,
                ContextCompat.getColor(context, R.color.base_white)
            )
            setBackgroundColor(bgColor)
            ta.recycle()
        }
        return mViewBinding!!.root
    }

    /**
     * 设置左边图标
     */
    fun setTitleLeftImage(
        @ColorInt bgColor: Int,
        imageUrl: String?
    ): NormalTitleBar {
        // A null or empty URL hides the whole left container rlTitleLeft, not only the image
        // inside it.
        if (TextUtils.isEmpty(imageUrl)) {
            mViewBinding!!.rlTitleLeft.visibility = View.GONE
        } else {
            // The placeholder drawable is what the image view is given to show while the URL
            // loads.
            GlideImageUtil.loadImageWithPlaceholder(
                imageUrl,
                mViewBinding!!.ivTitleLeft,
                R.drawable.base_zhanwei
            )
            mViewBinding!!.rlTitleLeft.visibility = View.VISIBLE
            // 0 leaves the container's background as it was.
            if (bgColor != 0) {
                mViewBinding!!.rlTitleLeft.setBackgroundColor(bgColor)
            }
        }
        setTvMargin()
        return this
    }

    /**
     * 设置左边资源图片
     */
    fun setTitleLeftImage(@DrawableRes resId: Int): NormalTitleBar {
        // Resource id 0 is treated as no image and hides the container; any other id is resolved
        // with ContextCompat.getDrawable against mContext.
        if (resId == 0) {
            mViewBinding!!.rlTitleLeft.visibility = View.GONE
        } else {
            mViewBinding!!.ivTitleLeft.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    resId
                )
            )
            mViewBinding!!.rlTitleLeft.visibility = View.VISIBLE
        }
        setTvMargin()
        return this
    }

    /**
     * 标题栏左边图标点击事件
     */
    fun setTitleLeftClick(leftClick: OnClickListener?): NormalTitleBar {
        // This checks ivTitleLeft, while the image setters toggle rlTitleLeft; when ivTitleLeft is
        // not visible the call does nothing and an earlier listener stays.
        if (mViewBinding!!.ivTitleLeft.visibility == View.VISIBLE) {
            mViewBinding!!.ivTitleLeft.setOnClickListener(leftClick)
        }
        return this
    }

    /**
     * 左边标题栏是否显示
     */
    fun setTitleLeftVisible(visibility: Int): NormalTitleBar {
        // Only ivTitleLeft changes; setTvMargin reads rlTitleLeft, so this call by itself leaves
        // the title margins as they were.
        mViewBinding!!.ivTitleLeft.visibility = visibility
        setTvMargin()
        return this
    }

    /**
     * 标题文字
     */
    fun setTextTitle(titleStr: String?): NormalTitleBar {
        mViewBinding!!.tvTitle.text = titleStr
        return this
    }

    /**
     * 标题栏背景色设置
     */
    fun setTitleBgColor(@ColorInt bgColor: Int) {
        // No zero filter: 0 sets a transparent background.
        setBackgroundColor(bgColor)
    }

    override fun setTitleBottomLineVisible(visible: Int) {
        mViewBinding!!.tvBottomLine.visibility = visible
    }

    /**
     * 设置图标
     */
    fun setTitleImage(
        view: View,
        imageView: ImageView?,
        @ColorInt bgColor: Int,
        imageUrl: String?
    ): NormalTitleBar {
        // view is the container that is shown or hidden and imageView receives the image;
        // setTvMargin only reacts if view is rlTitleLeft or rlTitleRight.
        if (TextUtils.isEmpty(imageUrl)) {
            view.visibility = View.GONE
        } else {
            GlideImageUtil.loadImageWithPlaceholder(
                imageUrl,
                imageView,
                R.drawable.base_zhanwei
            )
            view.visibility = View.VISIBLE
            if (bgColor != 0) {
                view.setBackgroundColor(bgColor)
            }
        }
        setTvMargin()
        return this
    }

    /**
     * 设置右边图标
     */
    fun setTitleRightImage(
        @ColorInt bgColor: Int,
        imageUrl: String?
    ): NormalTitleBar {
        // Same rules as the left URL setter, applied to rlTitleRight and ivTitleRight.
        if (TextUtils.isEmpty(imageUrl)) {
            mViewBinding!!.rlTitleRight.visibility = View.GONE
        } else {
            GlideImageUtil.loadImageWithPlaceholder(
                imageUrl,
                mViewBinding!!.ivTitleRight,
                R.drawable.base_zhanwei
            )
            mViewBinding!!.rlTitleRight.visibility = View.VISIBLE
            if (bgColor != 0) {
                mViewBinding!!.rlTitleRight.setBackgroundColor(bgColor)
            }
        }
        setTvMargin()
        return this
    }
    /**
     * 设置右边资源图片
     */
    fun setTitleRightImage(@DrawableRes resId: Int): NormalTitleBar {
        // Resource id 0 hides rlTitleRight; otherwise the drawable is set and the container shown.
        if (resId == 0) {
            mViewBinding!!.rlTitleRight.visibility = View.GONE
        } else {
            mViewBinding!!.ivTitleRight.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    resId
                )
            )
            mViewBinding!!.rlTitleRight.visibility = View.VISIBLE
        }
        setTvMargin()
        return this
    }

    /**
     * 设置右边标题点击事件
     */
    fun setTitleRightClick(rightClick: OnClickListener?): NormalTitleBar {
        // Unlike the left side, a hidden image gets its listener cleared, so a click set earlier
        // cannot stay attached.
        if (mViewBinding!!.ivTitleRight.visibility == View.VISIBLE) {
            mViewBinding!!.ivTitleRight.setOnClickListener(rightClick)
        } else {
            mViewBinding!!.ivTitleRight.setOnClickListener(null)
        }
        return this
    }

    /**
     * 右边标题栏是否显示
     */
    fun setTitleRightVisible(visibility: Int): NormalTitleBar {
        // As with setTitleLeftVisible, only the image view changes, so margins follow
        // rlTitleRight, not this value.
        mViewBinding!!.ivTitleRight.visibility = visibility
        setTvMargin()
        return this
    }

    /**
     * 设置标题文字的间距。
     */
    private fun setTvMargin() {
        // Each side is the converted 20f by default and 45f when its container is visible, so with
        // only the right container shown the title gets start 20f and end 45f, converted.
        var startMargin = DensityUtils.dp2px(mContext, 20f)
        var endMargin = DensityUtils.dp2px(mContext, 20f)
        if (mViewBinding!!.rlTitleLeft.visibility == View.VISIBLE) {
            startMargin = DensityUtils.dp2px(mContext, 45f)
        }
        if (mViewBinding!!.rlTitleRight.visibility == View.VISIBLE) {
            endMargin = DensityUtils.dp2px(mContext, 45f)
        }
        // The cast requires RelativeLayout params; the margins are set on the existing params
        // object.
        val titleTvParams =
            mViewBinding!!.tvTitle.layoutParams as RelativeLayout.LayoutParams
        titleTvParams.setMargins(
            startMargin, 0, endMargin, 0
        )
    }


}
