/*
 * A custom title bar that puts a back button, a search field, a right-hand text button and a
 * right-hand image inside this FrameLayout using a view binding. Every constructor calls initView,
 * which inflates the layout, makes the search field non-focusable, wires back to the host activity
 * and then attaches the root. Most setters return this so calls can be chained, but the
 * text-button setter returns the button itself.
 */
package com.ValdeNix.HousekeeperForAndroid.views.title

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import com.ValdeNix.HousekeeperForAndroid.databinding.SearchBartitleBinding
import com.ValdeNix.HousekeeperForAndroid.views.ClearEditText
import com.bumptech.glide.Glide

class EduTitleSearchBar : FrameLayout {
    private var mViewBinding: SearchBartitleBinding? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // With attachToParent false the root is added only by the addView call at the end, after
        // the listeners are set.
        mViewBinding = SearchBartitleBinding.inflate(LayoutInflater.from(context), this, false)
        setSearchFocusableFalse()
        // Back only acts when the context is an Activity; otherwise the click does nothing.
        // setLeftClick replaces this listener.
        mViewBinding!!.backButton.setOnClickListener { view: View? ->
            if (context is Activity) {
                // The view's own context is the one closed on back press
                (getContext() as Activity).onBackPressed()
            }
        }
        addView(mViewBinding!!.root)
    }

    val search: ClearEditText
        get() = mViewBinding!!.titleSearch

    fun setButtonRightClick(onClickListener: OnClickListener?): EduTitleSearchBar {
        mViewBinding!!.buttonRight.setOnClickListener(onClickListener)
        return this
    }

    fun setButtonRightText(strId: Int): Button {
        // An id of zero or less hides the button and skips setText, so passing 0 gives GONE with
        // the old text kept.
        mViewBinding!!.buttonRight.visibility = if (strId > 0) VISIBLE else GONE
        if (strId > 0) mViewBinding!!.buttonRight.setText(strId)
        return mViewBinding!!.buttonRight
    }

    fun setLeftClick(onClickListener: OnClickListener?): EduTitleSearchBar {
        mViewBinding!!.backButton.setOnClickListener(onClickListener)
        return this
    }

    fun setRightClick(onClickListener: OnClickListener?): EduTitleSearchBar {
        mViewBinding!!.titleRightImage.setOnClickListener(onClickListener)
        return this
    }

    fun setRightSrc(resDraw: Int): EduTitleSearchBar {
        // An id of zero or less hides the image, but setImageResource is still called with that
        // id.
        mViewBinding!!.titleRightImage.visibility = if (resDraw > 0) VISIBLE else GONE
        mViewBinding!!.titleRightImage.setImageResource(resDraw)
        return this
    }

    fun setRightSrcGif(resDraw: Int): EduTitleSearchBar {
        mViewBinding!!.titleRightImage.visibility = if (resDraw > 0) VISIBLE else GONE
        // Glide loads the resource as an animated GIF, scoped to this view's context.
        Glide.with(context).asGif().load(resDraw).into(mViewBinding!!.titleRightImage)
        return this
    }

    fun setSearchClick(onClickListener: OnClickListener?): EduTitleSearchBar {
        mViewBinding!!.titleSearch.setOnClickListener(onClickListener)
        return this
    }

    fun setSearchFocusableFalse(): EduTitleSearchBar {
        mViewBinding!!.titleSearch.isFocusable = false
        mViewBinding!!.titleSearch.isFocusableInTouchMode = false
        return this
    }

    /**
     * Undoes setSearchFocusableFalse and also requests focus, so the field can be typed into at
     * once.
     */
    fun setSearchFousableTrue(): EduTitleSearchBar {
        mViewBinding!!.titleSearch.isFocusableInTouchMode = true
        mViewBinding!!.titleSearch.isFocusable = true
        mViewBinding!!.titleSearch.requestFocus()
        return this
    }

    fun setTextHint(hintText: String?) {
        mViewBinding!!.titleSearch.hint = hintText
    }
}
