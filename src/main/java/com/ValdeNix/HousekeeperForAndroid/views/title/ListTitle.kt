/*
 * Shows one list header row: an optional icon, a styled title and an optional link label that
 * makes the whole row clickable. The header is inflated once into this FrameLayout by every
 * constructor. setData then does the work in order: it tags each child with a click-tracking bean,
 * picks a rounded background from the radius flags, fills the row from the first child's first
 * model, and sets the title size from source. setMarginTop and setTopLineVisible change spacing
 * and the top line separately, and setOnViewClickCallBack may be called before or after setData.
 */
package com.ValdeNix.HousekeeperForAndroid.views.title

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.util.ColorUtils
import app.util.DensityUtils
import app.util.GlideImageUtil
import app.util.LogUtil
import com.ValdeNix.HousekeeperForAndroid.R
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewListTitleBinding
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack
import com.valdenix.baselibrary.views.BlockQuickClickListener
import com.valdenix.net.beans.home.AttrBean
import com.valdenix.net.beans.home.ContentBean
import com.valdenix.net.beans.sensor.ElementClickSensorBean

/**
 * @Description: 列表标题
 */
class ListTitle : FrameLayout {
    /**
     * Set by initView in every constructor, so the !! reads elsewhere depend on construction
     * having finished.
     */
    private var mViewBinding: ViewListTitleBinding? = null
    private var mContext: Context? = null
    private var onViewClickCallBack: IOnViewClickCallBack? = null
    /**
     * Only the two-argument constructor sets this. When it equals "homeIndex", setData uses a 16dp
     * title; any other value, including null, gives 14dp.
     */
    private var source:String?= null

    @JvmOverloads
    constructor(
        context: Context,
        source: String,
    ) : super(context) {
        initView(context, null)
        this.source = source
    }

    @JvmOverloads
    constructor(
        context: Context,
    ) : super(context) {
        initView(context, null)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        initView(context, null)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        initView(context, null)
    }

    /**
     * Inflates the layout with attachToRoot false and then adds its root as the single child of
     * this FrameLayout. The attrs argument is not read here.
     */
    private fun initView(context: Context?, attrs: AttributeSet?) {
        mContext = context
        val inflater = LayoutInflater.from(context)
        mViewBinding =
            ViewListTitleBinding.inflate(
                inflater,
                this,
                false,
            )
        addView(
            mViewBinding!!.getRoot(),
        )
    }
    /**
     * Fills the row from the first model of the first child. position is used only in the null
     * check and the log message. Any exception, such as an empty model list, is caught and logged
     * under the tag "SearchTitleBar", which can leave the row only partly filled.
     */
    private fun setDataAndCallBack(
        mTvTitle: TextView,
        children: List<ContentBean.ChildrenBean>,
        position: Int,
    ) {
        try {
            if (children[position] != null) {
                // A null or empty titleImg becomes an empty string, so the next check only has one
                // case to handle.
                val titleImg: String =
                    if (!TextUtils.isEmpty(children[0].model[0].attr.titleImg)) {
                         children[0].model[0].attr.titleImg
                    } else {
                        "";
                    }
                // With no image URL the icon is set to GONE. Otherwise GlideImageUtil loads it,
                // with R.drawable.zhanwei passed as the placeholder.
                if (TextUtils.isEmpty(titleImg)) {
                    mViewBinding!!.ivImage.visibility = View.GONE
                } else {
                    GlideImageUtil.loadImageWithPlaceholder( titleImg, mViewBinding!!.ivImage, R.drawable.zhanwei)
                }

                val titleTextColor: Int =
                    ColorUtils.parseColor( children[0].model[0].attr.titleTextColor)
                val titleText: String? =  children[0].model[0].attr.titleText
                // Each style flag is on when its attribute is any non-empty string, so a value of
                // "0" still turns bold, italics or underline on.
                val isBold = !TextUtils.isEmpty(children[0].model[0].attr.titleTextFW)
                val italics = !TextUtils.isEmpty(children[0].model[0].attr.titleTextFS)
                val underLine = !TextUtils.isEmpty(children[0].model[0].attr.titleTextLine)
                setTitle(
                    mTvTitle,
                    titleTextColor,
                    titleText,
                    isBold,
                    italics,
                    underLine,
                )
                // The link label and the click handling apply only when linkTextShow is exactly
                // "1". Any other value, including null, hides tvNext and does not touch a listener
                // set by an earlier call.
                if (TextUtils.equals(
                        "1",
                         children[0].model[0].attr.linkTextShow,
                    )
                ) {
                    mViewBinding!!.tvNext.visibility = View.VISIBLE
                    // An empty linkText keeps whatever text tvNext already has from the layout.
                    if (!TextUtils.isEmpty( children[0].model[0].attr.linkText)) {
                        mViewBinding!!.tvNext.text =  children[0].model[0].attr.linkText
                    }
                    // The listener goes on this whole view, not on tvNext. It reads
                    // onViewClickCallBack at click time, so the callback may be set after setData.
                    setOnClickListener(
                        object : BlockQuickClickListener() {
                            override fun onBlockQuickClick(v: View?) {
                                if (onViewClickCallBack != null) {
                                    onViewClickCallBack!!.onViewClick( children[0].model[0].auth)
                                }
                            }
                        },
                    )
                } else {
                    mViewBinding!!.tvNext.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            LogUtil.debug(
                "SearchTitleBar",
                e.message + "===" + position,
            )
        }
    }

    /**
     * Each child must hold at least one model, because the tagging loop indexes model[0] outside
     * the try block in setDataAndCallBack.
     */
    fun setData(
        attr: AttrBean,
        children: List<ContentBean.ChildrenBean>,
    ) {
        //配置埋点
        for (childrenBean in children){
            // mContext is assigned in initView, so this !! holds for any constructed instance.
            val elementClickSensorBean= ElementClickSensorBean(mContext!!)
            elementClickSensorBean.assemblyName = attr.componentName
            elementClickSensorBean.elementName = childrenBean.model[0].attr.titleText
            childrenBean.model[0].auth.sensorBean = elementClickSensorBean

        }
        // When both flags are "1", corner_8_white is used; when only topRadius is "1",
        // corner_top_8_white; when only bottomRadius is "1", corner_bottom_8_white. Each branch
        // clears this view's own background so that only contentLayout draws one. When neither
        // flag is "1", both backgrounds stay as they were.
        if (TextUtils.equals(attr.topRadius, "1")
            && TextUtils.equals(
                attr.bottomRadius,
                "1",
            )
        ) {
            setBackgroundResource(0)
            mViewBinding!!.contentLayout.background =
                context.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.corner_8_white,
                    )
                }
        } else if (TextUtils.equals(
                attr.topRadius,
                "1",
            )
        ) {
            setBackgroundResource(0)
            mViewBinding!!.contentLayout.background =
                context.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.corner_top_8_white,
                    )
                }
        } else if (TextUtils.equals(
                attr.bottomRadius,
                "1",
            )
        ) {
            setBackgroundResource(0)
            mViewBinding!!.contentLayout.background =
                context.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.corner_bottom_8_white,
                    )
                }
        }
        val mTvTitle = mViewBinding!!.tvTitle

        setDataAndCallBack(mTvTitle, children, 0)

        if (TextUtils.equals("homeIndex", source)) {
            mViewBinding!!.tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                16F,
            )
        } else {
            mViewBinding!!.tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                14F,
            )
        }
    }

    /**
     * "1" gives a margin of 0 and hides the line. "2" gives 12dp, converted by DensityUtils, and
     * hides it. "3" gives 0 and shows it. Null or any other value falls through to 0 with the line
     * hidden. Only the given params object is changed; it is not reapplied to a view here.
     */
    fun setMarginTop(
        topMarginType: String?,
        layoutParams: ViewGroup.MarginLayoutParams,
    ) {
        if (topMarginType != null) {
            when (topMarginType) {
                "1" -> {
                    layoutParams.topMargin = 0
                    setTopLineVisible(GONE)
                    return
                }

                "2" -> {
                    setTopLineVisible(GONE)
                    layoutParams.topMargin = DensityUtils.dpToPx(mContext, 12F)
                    return
                }

                "3" -> {
                    layoutParams.topMargin = 0
                    setTopLineVisible(VISIBLE)
                    return
                }

                else -> {}
            }
        }
        layoutParams.topMargin = 0
        setTopLineVisible(View.GONE)
    }

    fun setOnViewClickCallBack(onViewClickCallBack: IOnViewClickCallBack?) {
        this.onViewClickCallBack = onViewClickCallBack
    }

    /**
     * Always resets the typeface to sans-serif, taking the style from the two flags; for example,
     * bold true and italics false gives BOLD. A color of 0 or an empty title leaves the TextView's
     * current color or text. Returns this for chaining.
     */
    fun setTitle(
        textView: TextView,
        @ColorInt titleTextColor: Int,
        title: String?,
        isBold: Boolean,
        italics: Boolean,
        underLine: Boolean,
    ): ListTitle {
        if (italics && isBold) {
            textView.setTypeface(
                Typeface.SANS_SERIF,
                Typeface.BOLD_ITALIC,
            )
        } else if (italics) {
            textView.setTypeface(
                Typeface.SANS_SERIF,
                Typeface.ITALIC,
            )
        } else if (isBold) {
            textView.setTypeface(
                Typeface.SANS_SERIF,
                Typeface.BOLD,
            )
        } else {
            textView.setTypeface(
                Typeface.SANS_SERIF,
                Typeface.NORMAL,
            )
        }
        // Underline replaces all paint flags with anti-alias plus underline. When the flag is
        // false, the paint flags are not touched.
        if (underLine) {
            textView.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG
        }
        if (titleTextColor != 0) {
            textView.setTextColor(titleTextColor)
        }
        if (!TextUtils.isEmpty(title)) {
            textView.text = title
        }
        return this
    }

    fun setTitleBgColor(@ColorInt bgColor: Int) {
        setBackgroundColor(bgColor)
    }

    fun setTopLineVisible(visible: Int) {
        mViewBinding!!.topLine.visibility = visible
    }


}
