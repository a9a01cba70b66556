/*
 * A title bar for web pages that inflates its own layout, reads an optional title and background
 * colour from XML attributes, and offers setters for the back and close buttons, the title, the
 * bottom line and a right-hand slot. The right slot shows either an image or a text button, and
 * showing one hides the other, while both share one click area. Every setter reaches its views
 * through the binding created in initView, so none may run before initView has.
 */
package com.ValdeNix.HousekeeperForAndroid.views.web

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.ValdeNix.HousekeeperForAndroid.R
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewTitlebarWebLayoutBinding
import com.valdenix.baselibrary.views.title.BaseTitleBar

import app.util.ColorUtils
import app.util.DensityUtils
import app.util.GlideImageUtil

/**
 * @category 标题栏
 * 
 */
class WebTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseTitleBar(context, attrs, defStyleAttr) {
    /**
     * Null until initView runs; each method dereferences it with !!, so calling one earlier
     * throws.
     */
    private var mViewBinding: ViewTitlebarWebLayoutBinding? = null

    override fun initView(context: Context?, attrs: AttributeSet?): View? {
        // attachToRoot is false, so this method only returns the inflated layout and does not add
        // it to this view itself.
        mViewBinding =
            ViewTitlebarWebLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        if (attrs != null) {
            // context!! throws if a null context arrives together with non-null attributes.
            val ta = context!!.obtainStyledAttributes(attrs, R.styleable.WebTitleBar)
            val title = ta.getString(R.styleable.WebTitleBar_web_titleBar_title)
            // The attribute holds a colour resource reference; its id goes to ContextCompat.getColor.
            val bgColor = ta.getResourceId(R.styleable.WebTitleBar_web_titleBar_bg, -0x1)
            // An absent title attribute leaves the text from the inflated layout in place.
            if (title != null) {
                mViewBinding!!.titleBarTitle.text = title
            }
            // -0x1 is -1, the default given to getResourceId, so the background is set only when
            // the attribute is present.
            if (bgColor != -0x1) setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    bgColor
                )
            )
            // Recycled only after both values have been read from the typed array.
            ta.recycle()
        }
        return mViewBinding!!.root
    }

    /**
     * Calls through the base type's method do nothing here; the bottom line changes only through
     * setBottomLineVisible.
     */
    override fun setTitleBottomLineVisible(visible: Int) {}
    fun setBottomLineVisible(visible: Int) {
        mViewBinding!!.titleBarBottomLine.visibility = visible
    }
    /**
     * Returns this so calls can be chained; a null listener removes the handler from the left
     * button area.
     */
    fun setTitleBarBackClick(barBackClick: OnClickListener?): WebTitleBar {
        mViewBinding!!.llLeftButton.setOnClickListener(barBackClick)
        return this
    }

    fun setTitleBarCloseVisible(visible: Int): WebTitleBar {
        mViewBinding!!.titleBarClose.visibility = visible
        if (visible == View.VISIBLE) {
            // The cast needs the title's parent to be a RelativeLayout. Margins change only when
            // the close button is shown; passing GONE or INVISIBLE later leaves them as they were
            // set.
            val layoutParams = mViewBinding!!.titleBarTitle.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(
                DensityUtils.dp2px(context, 80f), 0,
                DensityUtils.dp2px(context, 35f), 0
            )
        }
        return this
    }

    fun setTitleBarCloseClick(barCloseClick: OnClickListener?): WebTitleBar {
        mViewBinding!!.titleBarClose.setOnClickListener(barCloseClick)
        return this
    }

    fun setRightImage(isVisible: String?, imageUrl: String?, buttonWidth: String) {
        // isVisible must equal "1" exactly; null or any other value hides the image and leaves the
        // text view's visibility unchanged.
        if (TextUtils.equals("1", isVisible)) {
            mViewBinding!!.titleBarRight.visibility = VISIBLE
            mViewBinding!!.titleBarRightText.visibility = GONE
            GlideImageUtil.loadImageWithPlaceholder(imageUrl, mViewBinding!!.titleBarRight,0)
        } else {
            mViewBinding!!.titleBarRight.visibility = GONE
        }
        if (!TextUtils.isEmpty(buttonWidth)) {
            // toInt throws NumberFormatException on non-numeric text. Widths at or below the
            // dp2px(22) minimum are raised to it: if that minimum is 66, "40" becomes 66 while
            // "100" stays 100.
            var width = buttonWidth.toInt()
            if (width <= DensityUtils.dp2px(mContext, 22f)) {
                width = DensityUtils.dp2px(mContext, 22f)
            }
            mViewBinding!!.titleBarRight.layoutParams.width = width
        }
    }

    fun setRightText(isVisible: String?, text: String?, textColor: String?, buttonWidth: String) {
        if (TextUtils.equals("1", isVisible)) {
            mViewBinding!!.titleBarRightText.visibility = VISIBLE
            mViewBinding!!.titleBarRight.visibility = GONE
        } else {
            mViewBinding!!.titleBarRightText.visibility = GONE
        }
        // A null or empty text keeps the previous label.
        if (!TextUtils.isEmpty(text)) {
            mViewBinding!!.titleBarRightText.text = text
        }
        // The colour is applied on every call, even when the text view has just been hidden.
        mViewBinding!!.titleBarRightText.setTextColor(ColorUtils.parseColor(textColor))
        if (!TextUtils.isEmpty(buttonWidth)) {
            var width = buttonWidth.toInt()
            // Same clamping as setRightImage, with a larger minimum of dp2px(35).
            if (width <= DensityUtils.dp2px(mContext, 35f)) {
                width = DensityUtils.dp2px(mContext, 35f)
            }
            mViewBinding!!.titleBarRightText.layoutParams.width = width
        }
    }
    fun setRightClick(barBackClick: OnClickListener?): WebTitleBar {
        // The listener goes on the right button area rather than on the image or the text, so one handler serves whichever right
        // control is visible.
        mViewBinding!!.rlRightButton.setOnClickListener(barBackClick)
        return this
    }

    fun setTitle(titleStr: String?): WebTitleBar {
        mViewBinding!!.titleBarTitle.text = titleStr
        return this
    }

    /**
     * Takes a colour resource id, not a colour value; it is resolved through
     * ContextCompat.getColor.
     */
    fun setTitleBarColor(@ColorRes titleBgColor: Int) {
        setBackgroundColor(ContextCompat.getColor(mContext, titleBgColor))
    }


}
