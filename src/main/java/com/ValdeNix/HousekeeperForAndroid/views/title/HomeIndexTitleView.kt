/*
 * Configures a home-page title bar with two image slots, each carrying a badge text view, from
 * component data. setData applies the component background color and then fills the slots from
 * children at indices 1 and 2 through setDataAndCallBack. For each slot, that method loads the
 * button image, styles the badge by its subscriptType, wires a click that forwards the slot's
 * AuthBean to onViewClickCallBack, and requests the message count for the badge. initView must run
 * first. setInsertDataCallBack must be called before setData whenever a badge type is 2, 3 or 4,
 * because setSubState force-unwraps that callback.
 */
package com.ValdeNix.HousekeeperForAndroid.views.title

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.net.api.ApiRepository
import app.util.ColorUtils
import app.util.DensityUtils
import app.util.GlideImageUtil
import app.util.LogUtil
import com.ValdeNix.HousekeeperForAndroid.R
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewTitlebarHomeIndexLayoutBinding
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack
import com.valdenix.baselibrary.views.BlockQuickClickListener
import com.valdenix.baselibrary.views.title.BaseTitleBar
import com.valdenix.net.beans.home.AttrBean
import com.valdenix.net.beans.home.AuthBean
import com.valdenix.net.beans.home.ContentBean
import com.trello.rxlifecycle4.LifecycleTransformer

class HomeIndexTitleView : BaseTitleBar {

    /**
     * Stays null until initView inflates the layout. Every method that touches the slots
     * force-unwraps it.
     */
    private var mViewBinding: ViewTitlebarHomeIndexLayoutBinding? = null
    /**
     * Receives each styled badge together with its type and infUrl for badge types 2, 3 and 4.
     */
    private var insertDataCallBack: IInsertDataCallBack? =null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}
    /**
     * Optional. It is read at click time, so clicks do nothing while it is null.
     */
    private var onViewClickCallBack: IOnViewClickCallBack? = null


    /**
     * Reads titleBar_bg as ForthImageTitleBar does, falling back to white. Nothing is applied when
     * attrs is null.
     */
    override fun initView(context: Context?, attrs: AttributeSet?): View? {
        mViewBinding = ViewTitlebarHomeIndexLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        if (attrs != null) {
            val ta = context!!.obtainStyledAttributes(attrs, R.styleable.TitleBar)
            val backgroundColor =
                ta.getInt(R.styleable.TitleBar_titleBar_bg, ContextCompat.getColor(context, R.color.white))
            setBackgroundColor(backgroundColor)
            ta.recycle()
        }

        return mViewBinding!!.root
    }

    /**
     * The first slot reads children[1] and the second reads children[2], so index 0 is never used.
     * With a list of only two entries, the second slot's lookup throws and is logged, and that
     * slot stays as inflated.
     */
    fun setData(
        transformer: LifecycleTransformer<Any>?, type: String?,
        attr: AttrBean, children:List<ContentBean.ChildrenBean?>
    ) {
        this.setTitleBgColor(ColorUtils.parseColor(attr.componentBg))
        setDataAndCallBack(transformer,mViewBinding!!.rlTitleFirst,mViewBinding!!.ivTitleFirst,mViewBinding!!.tvTitleFirstSub, children,1)
        setDataAndCallBack(transformer,mViewBinding!!.rlTitleSecond,mViewBinding!!.ivTitleSecond,mViewBinding!!.tvTitleSecondSub, children,2)
    }

    /**
     * Uses only model[0] of the child, and a null child leaves the slot untouched. Any exception
     * stops the remaining steps for this slot only and is logged with the position. Examples are
     * an index out of range, an empty model list, a null insertDataCallBack or a badge background
     * that is not a GradientDrawable. If setSubState throws, the click listener and count request
     * are never set up.
     */
    private fun setDataAndCallBack(
        dataTransformers: LifecycleTransformer<Any>?,
        view:View,imageView: ImageView,textView: TextView, children:List<ContentBean.ChildrenBean?>,position:Int) {
        try {
            if (children [position]!=null){
                // A bgColor of 0 keeps the container's existing background. An empty btnImg hides
                // the whole container.
                setTitleView(
                    view,
                    imageView,
                    0, // 0 表示不设置背景颜色
                    children[position]!!.model[0].attr.btnImg
                )
                // The three false flags produce a badge that is not bold, italic or underlined.
                setSubState(
                    textView,
                    children [position]!!.model[0].attr.subscriptType,
                    children [position]!!.model[0].auth.infUrl,
                    ColorUtils.parseColor(children [position]!!.model[0].attr.subscriptBg),
                    false,
                    false,
                    false
                )
                setClickListener(view,children [position]!!.model[0].auth)
                // The transformer and the badge TextView are passed along with the type, URL and
                // parameters.
                getSubMessage(
                    dataTransformers,
                    children [position]!!.model[0].attr.subscriptType,
                    children [position]!!.model[0].auth.infUrl,
                    children [position]!!.model[0].auth.infParam,
                    textView
                )
            }

        } catch (e:Exception) {
            LogUtil.debug("SearchTitleBar", e.message+"==="+position)
        }
    }

    /**
     * Type "1" and any unknown type make the badge INVISIBLE, so it keeps its space. Types "2" and
     * "3" make a pill 14dp high, at least 14dp wide, with a 7dp radius. Type "4" makes an 8 × 8 dp
     * dot with a 4dp radius, which is a circle, and clears its text. In every shaped case, a
     * bgColor of 0 keeps the drawable's current color.
     */
    private fun setSubState(
        subTextView: TextView,
        style: String,
        infUrl:String,
        @ColorInt bgColor: Int,
        isBold:Boolean,
        italics:Boolean,
        underLine:Boolean
    ) {
        when (style) {
            "1" -> {
                subTextView.visibility = View.INVISIBLE
            }
            "2", "3" -> {
                // Casts the background set in the layout, so any other drawable type throws a
                // ClassCastException.
                val drawable = subTextView.background as GradientDrawable
                if (bgColor != 0) {
                    drawable.setColor(bgColor)
                }
                drawable.cornerRadius = DensityUtils.dp2px(mContext, 7f).toFloat()
                subTextView.minWidth = DensityUtils.dp2px(mContext, 14f)
                // Only the height is fixed. The width is bounded below by minWidth, so the pill
                // can widen with longer text.
                subTextView.layoutParams.height = DensityUtils.dp2px(mContext, 14f)
                subTextView.background = drawable
                when {
                    italics && isBold -> {
                        subTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
                    }
                    italics -> {
                        subTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC)
                    }
                    isBold -> {
                        subTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                    }
                    else -> {
                        subTextView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                    }
                }
                if (underLine) {
                    // Assigns the flags rather than adding to them, so any other flags on the
                    // paint are dropped.
                    subTextView.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                // Hands the styled badge to the host with its type and URL. This throws if
                // setInsertDataCallBack was never called.
                insertDataCallBack!!.urlViewCallBack(subTextView,style,infUrl)
            }
            "4" -> {
                subTextView.text = ""
                val drawable = subTextView.background as GradientDrawable
                if (bgColor != 0) {
                    drawable.setColor(bgColor)
                }
                drawable.cornerRadius = DensityUtils.dp2px(mContext, 4f).toFloat()
                // Equal sides of 8dp with a 4dp radius make the dot round.
                subTextView.layoutParams.width = DensityUtils.dp2px(mContext, 8f)
                subTextView.layoutParams.height = DensityUtils.dp2px(mContext, 8f)
                subTextView.background = drawable
                insertDataCallBack!!.urlViewCallBack(subTextView,style,infUrl)
            }
            else -> subTextView.visibility = View.INVISIBLE
        }
    }

    /**
     * Does nothing, so calls through the base type leave this bar unchanged.
     */
    override fun setTitleBottomLineVisible(visible: Int) {
    }

    fun setOnViewClickCallBack(onViewClickCallBack: IOnViewClickCallBack?) {
        this.onViewClickCallBack = onViewClickCallBack
    }

    /**
     * The listener is a BlockQuickClickListener, and clicks arrive through onBlockQuickClick. A
     * null authBean is forwarded to the callback as it is.
     */
    fun setClickListener(view:View, authBean: AuthBean?) {
        view.setOnClickListener(object : BlockQuickClickListener() {
            override fun onBlockQuickClick(v: View?) {
                if (onViewClickCallBack != null) {
                    val onViewClickCallBack = onViewClickCallBack!!
                    onViewClickCallBack.onViewClick(authBean)
                }
            }
        })
    }

    /**
     * A null or empty url hides the container and returns without loading anything. Otherwise the
     * image loads through GlideImageUtil with the zhanwei drawable as placeholder, and the
     * container is shown. Returns this for chaining.
     */
    fun setTitleView(view:View, imageView: ImageView?, @ColorInt bgColor:Int, url:String?): HomeIndexTitleView {
        if (TextUtils.isEmpty(url)) {
            view.visibility = View.GONE
            return this
        }
        GlideImageUtil.loadImageWithPlaceholder(
            url,
            imageView,
            R.drawable.zhanwei
        )
        view.visibility = View.VISIBLE
        if (bgColor != 0) {
            view.setBackgroundColor(bgColor)
        }
        return this
    }

    fun setInsertDataCallBack(insertDataCallBack: IInsertDataCallBack?) {
        this.insertDataCallBack = insertDataCallBack
    }
    fun setTitleBgColor(@ColorInt bgColor: Int) {
        this.setBackgroundColor(bgColor)
    }
    /**
     * Delegates with the same arguments to the ApiRepository instance.
     */
    fun getSubMessage(
        transformer: LifecycleTransformer<Any>?, type:String?,
        infUrl:String?, infParam:String,
        tvSubText: TextView?
    ) {
        ApiRepository.getInstance().fetchMessageCount(transformer, type, infUrl, infParam, tvSubText)
    }
}
