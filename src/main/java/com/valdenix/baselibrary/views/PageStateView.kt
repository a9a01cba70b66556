/*
 * Shows page states over other content: a loading spinner, an image, a text, or an image above a
 * text for empty and network-error pages. Each start method makes the view visible and sets its
 * background. It builds the child it needs on first use and caches it in a field. It then swaps
 * that child in through changeCurrentView, or through removeAllViews and super.addView for the
 * two-child layouts. Only the image used by startErrorView() and the startNoDataView methods
 * forwards taps to the reload listener, at most one per second. stopLoadView just hides the whole
 * view and leaves its children in place.
 */
package com.valdenix.baselibrary.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import app.util.GlideImageUtil
import com.valdenix.baselibrary.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 文件作用：缺省布局
 * 1.继承至LinearLayout
 */
class PageStateView : LinearLayout {

    /**
     * Callback for taps on the image built by createErrorView. The listener is read when the tap
     * happens, so it can be set before or after that image exists.
     */
    interface PageStateClickListener {
        fun reload()
    }

    private var pageStateClickListener: PageStateClickListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Set by initView before any child is created. Every factory method reads it, and
     * setBackgroundColorWhite reads it with !!.
     */
    private var mContext: Context? = null

    /**
     * Built by createErrorView with the reload click subscription. startErrorView() and
     * startNoDataView() reuse it, and startNoDataView(Int) replaces it.
     */
    private var errorView: View? = null
    /**
     * Created once in initView, so it exists before any start method runs.
     */
    private var loadView: LoadingView? = null
    private var noDataTextView: TextView? = null
    private var noDataImageView: ImageView? = null


    /**
     * 显示加载视图
     */
    fun startLoadView() {
        visibility = VISIBLE
        changeCurrentView(loadView)
    }


    /**
     * 用于设置空页面的时候，蒙层透明;
     */
    fun startTranLoadView() {
        visibility = VISIBLE
        // Colour 0 is fully transparent, so the content underneath shows through. startLoadView
        // does not reset the background, so it stays transparent until another start method sets
        // white.
        setBackgroundColor(0)
        changeCurrentView(loadView)
    }

    /**
     * 停止loading视图
     */
    fun stopLoadView() {
        // Only hides this view. The current child stays attached and can be reused by the next
        // start call.
        visibility = GONE
    }

    /*显示自定义文字*/
    fun startOnlyTextView(s: String) {
        setBackgroundColor(Color.WHITE)
        visibility = VISIBLE

        if (noDataTextView == null)
            createNoDataTextView(s)
        noDataTextView?.text = s

        // The text view is cached and its text is updated on each call.
        removeAllViews()
        super.addView(noDataTextView)
    }

    /**
     * 没有数据图片
     */
    fun startNoImageView(@DrawableRes res: Int) {
        setBackgroundColor(Color.WHITE)
        visibility = VISIBLE
        // res is applied only when the image view is first created. Later calls reuse the view
        // with whatever drawable it last loaded, for example the error image from
        // startErrorView(CharSequence).
        if (noDataImageView == null)
            createNoDataImageView(res)
        changeCurrentView(noDataImageView)
    }

    /**
     * 没有数据-文本和默认图片
     */
    fun startNoTextView(s: CharSequence) {
        setBackgroundColor(Color.WHITE)
        visibility = VISIBLE
        if (noDataTextView == null)
            createNoDataTextView(s)
        noDataTextView?.text = s
        if (noDataImageView == null)
            // On first creation getImageView loads the drawable. An existing view gets it reloaded
            // here, because it may still hold the error image.
            createNoDataImageView(R.drawable.state_nodata_img)
        else
            GlideImageUtil.loadGifResource(R.drawable.state_nodata_img, noDataImageView!!)

        // Both children go through super.addView because the overridden addView clears existing
        // children and would drop the image when the text is added. Adding in this order puts the
        // image above the text in the vertical layout.
        removeAllViews()
        super.addView(noDataImageView)
        super.addView(noDataTextView)
    }

    /**
     * 网络错误-文本和图片
     */
    fun startErrorView(s: CharSequence) {
        setBackgroundColor(Color.WHITE)
        visibility = VISIBLE
        if (noDataTextView == null)
            createNoDataTextView(s)
        noDataTextView?.text = s
        if (noDataImageView == null)
            // The image view is cached across calls; its drawable is set on each call.
            createNoDataImageView(R.drawable.state_net_error)
        else
            GlideImageUtil.loadGifResource(R.drawable.state_net_error, noDataImageView!!)

        // Same two-child order as startNoTextView: image above text.
        removeAllViews()
        super.addView(noDataImageView)
        super.addView(noDataTextView)
    }

    /**
     * 网络错误-图片
     */
    fun startErrorView() {
        setBackgroundColor(Color.WHITE)
        visibility = VISIBLE
        // The error view is shared with startNoDataView; each method sets its own image on it.
        if (errorView == null)//显示加载的无网
            createErrorView(R.drawable.state_net_error)
        else
            (errorView as? ImageView)?.let { GlideImageUtil.loadGifResource(R.drawable.state_net_error, it) }
        changeCurrentView(errorView)
    }

    /**
     * 无数据展示-默认图片
     */
    fun startNoDataView() {
        setBackgroundColor(Color.WHITE)
        visibility = VISIBLE
        if (errorView == null)//显示加载的无数据
            createErrorView(R.drawable.state_net_no_data)
        else
            (errorView as? ImageView)?.let { GlideImageUtil.loadGifResource(R.drawable.state_net_no_data, it) }
        changeCurrentView(errorView)
    }

    /**
     * 无数据展示-自定义图片
     */
    fun startNoDataView(@DrawableRes drawableRes: Int) {
        // A new image view with its own throttled reload subscription is built on every call and
        // replaces the shared error view. Later startErrorView() or startNoDataView() calls reuse
        // this new view and load their own image into it.
        errorView = null
        setBackgroundColor(Color.WHITE)
        visibility = VISIBLE
        createErrorView(drawableRes)
        changeCurrentView(errorView)
    }

    /**
     * 改变当前准备展示的View
     */
    private fun changeCurrentView(changeView: View?) {
        // Skips the remove and re-add when changeView is already the first child, so repeated
        // calls for the same state do not rebuild the layout.
        if (getChildAt(0) != changeView) {
            removeAllViews()
            if (changeView != null) {
                addView(changeView)
            }
        }
    }

    /**
     * 创建错误视图
     */
    private fun createErrorView(@DrawableRes errorImgRes: Int) {
        errorView = getImageView(errorImgRes)
        if (errorView != null) {

            // throttleFirst passes the first tap and drops any others within the next second, so a
            // quick double tap triggers one reload.
            errorView?.clicks()?.throttleFirst(1, TimeUnit.SECONDS)?.subscribe {
                if (pageStateClickListener != null) {
                    pageStateClickListener?.reload()
                }
            }
        }
    }

    /**
     * 创建加载视图
     */
    private fun createLoadView() {
        // Square spinner with both sides from DensityUtils.dip2px for 50, centred by the layout
        // gravity below.
        val layoutParams = LinearLayout.LayoutParams(
            DensityUtils.dip2px(mContext, 50f),
            DensityUtils.dip2px(mContext, 50f)
        )
        layoutParams.gravity = Gravity.CENTER
        loadView = LoadingView(mContext).apply {
            this.layoutParams = layoutParams
        }
    }

    /**
     * 创建ImageView
     */
    private fun createNoDataImageView(@DrawableRes errorImgRes: Int) {
        noDataImageView = getImageView(errorImgRes)
    }

    /**
     * 创建TextView
     */
    private fun createNoDataTextView(emptyStr: CharSequence) {
        noDataTextView = getTextView(emptyStr)
    }

    /**
     * 获取图片
     */
    private fun getImageView(@DrawableRes errorImgRes: Int): ImageView {
        // The side is a third of the screen width using integer division, e.g. 1080 gives 360 px
        // and 1000 gives 333 px.
        val layoutParams = LinearLayout.LayoutParams(
            DensityUtils.getScreenWidth(mContext) / 3,
            DensityUtils.getScreenWidth(mContext) / 3
        )
        layoutParams.gravity = Gravity.CENTER
        val imageView = ImageView(mContext)
        // -1 leaves the image view empty.
        if (errorImgRes != -1) {
            GlideImageUtil.loadGifResource(errorImgRes, imageView)
        }

        imageView.layoutParams = layoutParams
        return imageView
    }

    /**
     * 获取文本
     */
    private fun getTextView(emptyStr: CharSequence): TextView {
        val remainStrParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The same value is used for the left and right margins, so long messages wrap inside the
        // side gaps.
        val margin = DensityUtils.dip2px(mContext, 40f)
        remainStrParam.setMargins(margin, 0, margin, 0)
        remainStrParam.gravity = Gravity.CENTER
        val textView = TextView(mContext)
        textView.text = emptyStr
        textView.gravity = Gravity.CENTER
        // COMPLEX_UNIT_DIP keeps the 15 from following the user's font-scale setting, unlike sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)// 设置字体大小
        textView.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.page_state_text_bg))
        textView.setTextColor(ContextCompat.getColor(mContext!!, R.color.page_state_text))
        textView.layoutParams = remainStrParam
        return textView
    }

    /**
     * mContext must be set before createLoadView and setBackgroundColorWhite, because both read
     * it.
     */
    private fun initView(context: Context) {

        mContext = context

        createLoadView()
        setBackgroundColorWhite()
        // Registering a click listener makes this view clickable, so it consumes taps instead of
        // letting them reach views behind it.
        setOnClickListener { rxView ->
            SensorsDataAutoTrackHelper.trackViewOnClick(rxView)
        }
        // Vertical orientation with centre gravity stacks the image above the text in the middle
        // of the view.
        orientation = VERTICAL
        gravity = Gravity.CENTER

    }

    /**
     * 初始化默认背景色
     */
    private fun setBackgroundColorWhite() {
        setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.page_state_bg))
    }

    /**
     * Only this single-argument overload is overridden. It keeps at most one child, which is why
     * the two-child layouts call super.addView directly.
     */
    override fun addView(child: View) {
        if (childCount > 0) {
            removeAllViews()
        }
        super.addView(child)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    /**
     * 设置PageState背景色
     */
    fun setBackgroundColorReturn(@ColorInt colorBg: Int): PageStateView {
        // Returns this so the call can be chained.
        setBackgroundColor(colorBg)
        return this
    }

    fun setPageStateClickListener(pageStateClickListener: PageStateClickListener?) {
        this.pageStateClickListener = pageStateClickListener
    }

}
