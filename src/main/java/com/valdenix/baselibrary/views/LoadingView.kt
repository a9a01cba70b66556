/*
 * Shows an animated loading image: on construction it uses Glide to load the page_loading drawable
 * as a GIF into itself. A null context throws at the !! before any loading starts.
 */
package com.valdenix.baselibrary.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.valdenix.baselibrary.R

/**
 * Loading
 * 
 */
class LoadingView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatImageView(context!!, attrs, defStyle) {
    private fun initView() {
        Glide.with(context).asGif().load(R.drawable.page_loading).into(this)
    }

    init {
        initView()
    }
}
