/*
 * Builds a title bar from a view-binding layout that holds a title text, four image slots and a
 * bottom divider, and lets callers fill each slot with a drawable and a click listener. initView
 * creates the binding, and it must run before any setter, because every setter force-unwraps the
 * binding and would throw while it is still null. The four image setters share one rule: a
 * non-zero drawable id shows the slot, and a zero id hides it and clears its image and listener.
 * Each image setter returns this, so calls can be chained.
 */
package com.ValdeNix.HousekeeperForAndroid.views.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ValdeNix.HousekeeperForAndroid.R
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewTitlebarForthLayoutBinding
import com.valdenix.baselibrary.views.title.BaseTitleBar

/**
 * 最右边有四个图片的标题
 *
 */
class ForthImageTitleBar : BaseTitleBar {

    /**
     * Stays null until initView runs. Every method below assumes it has been set.
     */
    private var mViewBinding: ViewTitlebarForthLayoutBinding? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * Inflates with attachToRoot false, so the root is only returned here and not added to this
     * view. When attrs is null, as with the one-argument constructor, no background color is
     * applied.
     */
    override fun initView(context: Context?, attrs: AttributeSet?): View? {
        mViewBinding = ViewTitlebarForthLayoutBinding.inflate(LayoutInflater.from(context),this,false)
        if (attrs != null) {
            // The TypedArray is recycled right after the single read. The color defaults to the
            // white resource when titleBar_bg is absent.
            val ta = context!!.obtainStyledAttributes(attrs, R.styleable.TitleBar)
            val backgroundColor =
                ta.getInt(R.styleable.TitleBar_titleBar_bg, ContextCompat.getColor(context, R.color.white))
            setBackgroundColor(backgroundColor)
            ta.recycle()
        }
        return mViewBinding!!.root
    }

    /**
     * 设置标题文字
     *
     * @param titleText 标题文字
     */
    fun setTitleText(titleText: String) {
        mViewBinding!!.tvTitle.text=titleText
    }

    /**
     * Example: setFirstImage(0, listener) hides the slot and drops any listener, even the one
     * passed in. A valid id shows the slot and attaches the given listener, and a null listener
     * removes an earlier one.
     */
    fun setFirstImage(@DrawableRes drawable: Int, onClickListener: View.OnClickListener?): ForthImageTitleBar {
        if(drawable != 0){
            mViewBinding!!.ivTitleFirst.visibility = View.VISIBLE
            // The drawable is resolved through mContext from the base class, which is
            // force-unwrapped.
            mViewBinding!!.ivTitleFirst.setImageDrawable(ContextCompat.getDrawable(mContext!!, drawable))
            mViewBinding!!.ivTitleFirst.setOnClickListener(onClickListener)
        }else{
            mViewBinding!!.ivTitleFirst.visibility = View.GONE
            mViewBinding!!.ivTitleFirst.setImageDrawable(null)
            mViewBinding!!.ivTitleFirst.setOnClickListener(null)
        }

        return this
    }

    /**
     * Applies the same show-or-hide rule as setFirstImage to the second slot.
     */
    fun setSecondImage(@DrawableRes drawable: Int, onClickListener: View.OnClickListener?): ForthImageTitleBar {
        if(drawable != 0){
            mViewBinding!!.ivTitleSecond.visibility = View.VISIBLE
            mViewBinding!!.ivTitleSecond.setImageDrawable(ContextCompat.getDrawable(mContext!!, drawable))
            mViewBinding!!.ivTitleSecond.setOnClickListener(onClickListener)
        }else{
            mViewBinding!!.ivTitleSecond.visibility = View.GONE
            mViewBinding!!.ivTitleSecond.setImageDrawable(null)
            mViewBinding!!.ivTitleSecond.setOnClickListener(null)
        }

        return this
    }

    /**
     * Returns the second slot's view itself, so callers can change it directly. It throws if
     * called before initView.
     */
    fun getSecondImage():View{
        return mViewBinding!!.ivTitleSecond
    }

    /**
     * Applies the same show-or-hide rule as setFirstImage to the third slot.
     */
    fun setThirdImage(@DrawableRes drawable: Int, onClickListener: View.OnClickListener?): ForthImageTitleBar {
        if(drawable != 0){
            mViewBinding!!.ivTitleThird.visibility = View.VISIBLE
            mViewBinding!!.ivTitleThird.setImageDrawable(ContextCompat.getDrawable(mContext!!, drawable))
            mViewBinding!!.ivTitleThird.setOnClickListener(onClickListener)
        }else{
            mViewBinding!!.ivTitleThird.visibility = View.GONE
            mViewBinding!!.ivTitleThird.setImageDrawable(null)
            mViewBinding!!.ivTitleThird.setOnClickListener(null)
        }

        return this
    }

    /**
     * Applies the same show-or-hide rule as setFirstImage to the fourth slot.
     */
    fun setForthImage(@DrawableRes drawable: Int, onClickListener: View.OnClickListener?): ForthImageTitleBar {
        if(drawable != 0){
            mViewBinding!!.ivTitleForth.visibility = View.VISIBLE
            mViewBinding!!.ivTitleForth.setImageDrawable(ContextCompat.getDrawable(mContext!!, drawable))
            mViewBinding!!.ivTitleForth.setOnClickListener(onClickListener)
        }else{
            mViewBinding!!.ivTitleForth.visibility = View.GONE
            mViewBinding!!.ivTitleForth.setImageDrawable(null)
            mViewBinding!!.ivTitleForth.setOnClickListener(null)
        }

        return this
    }

    /**
     * Takes a View visibility constant and changes only visibility. Unlike setSecondImage(0, …),
     * it leaves the image and the listener in place.
     */
    fun setSecondImageVisible(visible: Int) {
        mViewBinding!!.ivTitleSecond.visibility = visible
    }
    /**
     * Toggles the divider view from this layout, using the visibility constant passed in.
     */
    override fun setTitleBottomLineVisible(visible: Int){
        mViewBinding!!.viewTitleBottomLine.visibility = visible
    }
}
