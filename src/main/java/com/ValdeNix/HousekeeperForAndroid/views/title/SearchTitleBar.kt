/*
 * Builds a configurable top title bar with a tappable search box and up to four icon slots (first,
 * second, third, fore); a type string picks the layout variant. setData sends each child
 * configuration either to a slot or to the search box. A slot gets an icon, a badge styled by
 * subscript type, a click listener and a badge-count request. The search box gets its text color,
 * a hint label and then a hint filled with hot words fetched over the network. Every method uses
 * the view binding created in initView, clicks and badge views go out through two callback fields
 * read at use time, and search-box margins are recomputed from slot visibility once every slot has
 * been set.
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import app.net.api.ApiRepository
import app.session.UrlBuilder
import app.util.ColorUtils
import app.util.DensityUtils
import app.util.GlideImageUtil
import app.util.LogUtil

import io.reactivex.rxjava3.schedulers.Schedulers

import com.ValdeNix.HousekeeperForAndroid.R
import com.ValdeNix.HousekeeperForAndroid.app.AppConfig
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewTitlebarSearchLayoutBinding
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack
import com.valdenix.baselibrary.views.BlockQuickClickListener
import com.valdenix.baselibrary.views.title.BaseTitleBar
import com.valdenix.net.beans.home.AttrBean
import com.valdenix.net.beans.home.AuthBean
import com.valdenix.net.beans.home.ContentBean
import com.valdenix.net.beans.home.SearchTitleHotForwardResult
import com.valdenix.net.beans.home.SearchTitleHotResult

import com.trello.rxlifecycle4.LifecycleTransformer

import api.ApiClient

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SearchTitleBar : BaseTitleBar {
    /**
     * Created in initView and dereferenced with !! by every other method, so any call made before
     * initView throws NullPointerException.
     */
    private var mViewBinding: ViewTitlebarSearchLayoutBinding? = null
    /**
     * Must be set before setData for badge styles "2", "3" and "4": setSubState dereferences it
     * with !!, and setDataAndCallBack catches the resulting exception, which skips that slot's
     * click listener and count request.
     */
    private var insertDataCallBack: IInsertDataCallBack? = null
    /**
     * Read only when a click happens, so it may be set before or after setData; while it is null,
     * clicks do nothing.
     */
    private var onViewClickCallBack: IOnViewClickCallBack? = null

    /**
     * All three constructors only delegate to BaseTitleBar.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflates the layout without attaching it and returns its root. The TitleBar_titleBar_bg
     * attribute is applied only when attrs is present, so a bar built in code gets no background
     * from here.
     */
    override fun initView(context: Context?, attrs: AttributeSet?): View? {
        mViewBinding =
            ViewTitlebarSearchLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        attrs?.let {
            // 获取自定义属性
            val mTypeArray = context!!.obtainStyledAttributes(attrs, R.styleable.TitleBar)
            // getColor resolves the attribute to a color value, whether it is given directly or
            // as a color reference. The fallback is the resolved R.color.white color.
            val bgColor = mTypeArray.getColor(
                R.styleable.TitleBar_titleBar_bg,
                ContextCompat.getColor(context, R.color.white)
            )

            // 设置属性
            setBackgroundColor(bgColor)

            // 释放资源
            mTypeArray.recycle()
        }
        return mViewBinding!!.root
    }

    /**
     * 设置可点击的view
     * @param view
     */
    fun setClickListener(view: View, authBean: AuthBean?) {
        // The callback field is read inside the click handler rather than captured here, while
        // authBean is captured per view, so a later setData call replaces the listener with the
        // newer auth.
        view.setOnClickListener(object : BlockQuickClickListener() {
            override fun onBlockQuickClick(v: View?) {
                if (onViewClickCallBack != null) {
                    onViewClickCallBack!!.onViewClick(
                        authBean
                    )
                }
            }
        })
    }

    /**
     * 设置组件数据
     * @param type
     * @param attr
     * @param children
     *
     */
    fun setData(
        apiTransform: LifecycleTransformer<Any>?,
        type: String?,
        attr: AttrBean,
        children: List<ContentBean.ChildrenBean?>
    ) {
        // A parsed color of 0 is ignored by setTitleBgColor, which leaves the background taken
        // from the XML attribute.
        setTitleBgColor(ColorUtils.parseColor(attr.componentBg))
        // Each variant maps child indexes to places. One puts child 0 in the search box and 1 in
        // first. Two puts 0 in third, 1 in search and 2 in first. Three puts 0 in third, 1 in
        // search, 2 in second and 3 in first. Four puts 0 in third, 1 in fore, 2 in search, 3 in
        // second and 4 in first. Slots a variant does not name keep their layout state, and an
        // unknown type only sets the background.
        when (type) {
            /**
             * 第一个为搜索框
             */
            "topNavSearchOne" -> {
                // The search box is set only when the child exists and has at least one model.
                if (children.getOrNull(0)?.model?.isNotEmpty() == true) {
                    //设置搜索框的属性
                    setSearchHint(
                        0,
                        ColorUtils.parseColor(
                            children[0]!!.model[0].attr.inputTextColor
                        ),
                        0,
                        children[0]!!.model[0].attr.btnTitleText
                    )
                    // The search box's click carries the auth of the first model of the search
                    // child.
                    setClickListener(
                        mViewBinding!!.tvTitleSearch,
                        children[0]!!.model[0].auth
                    )
                    // Starts the hot-word request, whose result later overwrites the hint set from
                    // btnTitleText.
                    setHotSearch(apiTransform, mViewBinding!!.tvTitleSearch)
                }
                // A missing child at this index is caught inside setDataAndCallBack and only
                // logged.
                setDataAndCallBack(
                    apiTransform,
                    mViewBinding!!.rlTitleFirst,
                    mViewBinding!!.ivTitleFirst,
                    mViewBinding!!.tvTitleFirstSub,
                    children,
                    1
                )
                // Runs last because the margins depend on the final visibility of the slots set
                // above; the call made inside setSearchHint ran before those slots were updated.
                setTvSearchMargin()
            }
            "topNavSearchTwo" -> {
                setDataAndCallBack(
                    apiTransform,
                    mViewBinding!!.rlTitleThird,
                    mViewBinding!!.ivTitleThird,
                    mViewBinding!!.tvTitleThirdSub,
                    children,
                    0
                )
                // Index 1 holds the search box in this variant; the check also guards against a
                // short list, a null child or an empty model.
                if (children.getOrNull(1)?.model?.isNotEmpty() == true) {
                    //设置搜索框的属性
                    setSearchHint(
                        0,
                        ColorUtils.parseColor(
                            children[1]!!.model[0].attr.inputTextColor
                        ),
                        0,
                        children[1]!!.model[0].attr.btnTitleText
                    )
                    setClickListener(
                        mViewBinding!!.tvTitleSearch,
                        children[1]!!.model[0].auth
                    )
                    setHotSearch(apiTransform, mViewBinding!!.tvTitleSearch)
                }
                setDataAndCallBack(
                    apiTransform,
                    mViewBinding!!.rlTitleFirst,
                    mViewBinding!!.ivTitleFirst,
                    mViewBinding!!.tvTitleFirstSub,
                    children,
                    2
                )
                // Recomputed after both slots are set, for the same reason as in the first
                // variant.
                setTvSearchMargin()
            }
            "topNavSearchThree" -> {
                setDataAndCallBack(
                    apiTransform,
                    mViewBinding!!.rlTitleThird,
                    mViewBinding!!.ivTitleThird,
                    mViewBinding!!.tvTitleThirdSub,
                    children,
                    0
                )
                if (children.getOrNull(1)?.model?.isNotEmpty() == true) {
                    //设置搜索框的属性
                    setSearchHint(
                        0,
                        ColorUtils.parseColor(
                            children[1]!!.model[0].attr.inputTextColor
                        ),
                        0,
                        children[1]!!.model[0].attr.btnTitleText
                    )
                    setClickListener(
                        mViewBinding!!.tvTitleSearch,
                        children[1]!!.model[0].auth
                    )
                    setHotSearch(apiTransform, mViewBinding!!.tvTitleSearch)
                }
                setDataAndCallBack(
                    apiTransform,
                    mViewBinding!!.rlTitleSecond,
                    mViewBinding!!.ivTitleSecond,
                    mViewBinding!!.tvTitleSecondSub,
                    children,
                    2
                )

                // Child 3 fills the first slot; with fewer than four children the index error is
                // caught and logged.
                setDataAndCallBack(
                    apiTransform,
                    mViewBinding!!.rlTitleFirst,
                    mViewBinding!!.ivTitleFirst,
                    mViewBinding!!.tvTitleFirstSub,
                    children,
                    3
                )
                // Recomputed only after the third, second and first slots have final visibility.
                setTvSearchMargin()
            }
            "topNavSearchFour" -> {
                setDataAndCallBack(
                    apiTransform,
                    mViewBinding!!.rlTitleThird,
                    mViewBinding!!.ivTitleThird,
                    mViewBinding!!.tvTitleThirdSub,
                    children,
                    0
                )
                setDataAndCallBack(
                    apiTransform,
                    mViewBinding!!.rlTitleFore,
                    mViewBinding!!.ivTitleFore,
                    mViewBinding!!.tvTitleForeSub,
                    children,
                    1
                )
                // Index 2 is the search box in this five-child layout.
                if (children.getOrNull(2)?.model?.isNotEmpty() == true) {
                    //设置搜索框的属性
                    setSearchHint(
                        0,
                        ColorUtils.parseColor(
                            children[2]!!.model[0].attr.inputTextColor
                        ),
                        0,
                        children[2]!!.model[0].attr.btnTitleText
                    )
                    setClickListener(
                        mViewBinding!!.tvTitleSearch,
                        children[2]!!.model[0].auth
                    )
                    setHotSearch(apiTransform, mViewBinding!!.tvTitleSearch)
                }
                setDataAndCallBack(
                    apiTransform,
                    mViewBinding!!.rlTitleSecond,
                    mViewBinding!!.ivTitleSecond,
                    mViewBinding!!.tvTitleSecondSub,
                    children,
                    3
                )
                setDataAndCallBack(
                    apiTransform,
                    mViewBinding!!.rlTitleFirst,
                    mViewBinding!!.ivTitleFirst,
                    mViewBinding!!.tvTitleFirstSub,
                    children,
                    4
                )
                // Recomputed after all four slots are set.
                setTvSearchMargin()
            }
        }
    }

    /**
     * Fills one icon slot from children[position].model[0] in a fixed order: icon image, badge
     * style, click listener, then badge-count request. Any exception aborts the remaining steps
     * for this slot only. Causes include an index past the list end, an empty model list, a badge
     * background that is not a GradientDrawable, or an unset insertDataCallBack.
     */
    private fun setDataAndCallBack(
        apiTransform: LifecycleTransformer<Any>?,
        llTitleFirst: View,
        ivTitleFirst: ImageView?,
        tvTitleFirstSub: TextView,
        children: List<ContentBean.ChildrenBean?>,
        position: Int
    ) {
        try {
            // A null child leaves the slot untouched; it is not hidden.
            if (children[position] != null) {
                //设置按钮的属性
                setTitleView(
                    llTitleFirst,
                    ivTitleFirst,
                    0,
                    children[position]!!.model[0].attr.btnImg
                )
                //设置标题消息
                setSubState(
                    tvTitleFirstSub,
                    children[position]!!.model[0].attr.subscriptType,
                    children[position]!!.model[0].auth.infUrl,
                    ColorUtils.parseColor(
                        children[position]!!.model[0].attr.subscriptBg
                    ),
                    false,
                    false,
                    false
                )
                //设置点击事件
                setClickListener(
                    llTitleFirst,
                    children[position]!!.model[0].auth
                )
                //请求网络并将数据回调出去
                getSubMessage(
                    apiTransform,
                    children[position]!!.model[0].attr.subscriptType,
                    children[position]!!.model[0].auth.infUrl,
                    children[position]!!.model[0].auth.infParam,
                    tvTitleFirstSub
                )

            }
        } catch (e: Exception) {
            // Logged at debug level together with the failing position and not rethrown, so later
            // slots in setData are still filled.
            LogUtil.debug(this::class.java.simpleName, "${e.message}===${position}")
        }

    }

    fun setOnViewClickCallBack(onViewClickCallBack: IOnViewClickCallBack?) {
        this.onViewClickCallBack = onViewClickCallBack
    }

    /**
     * 设置插入数据的回调
     */
    fun setInsertDataCallBack(insertDataCallBack: IInsertDataCallBack?) {
        this.insertDataCallBack = insertDataCallBack
    }

    /**
     * 设置标题栏布局
     * @param normallmgs 正常的图标
     * @param bgColor 设置背景色
     */
    fun setTitleView(
        view: View,
        ivTitleSub: ImageView?,
        @ColorInt bgColor: Int,
        normallmgs: String?
    ): SearchTitleBar {
        // An empty or null image URL hides the whole slot with GONE, which setTvSearchMargin then
        // treats as an absent slot.
        if (TextUtils.isEmpty(normallmgs)) {
            view.visibility = GONE
            return this
        }
        // The image loads asynchronously with a placeholder shown meanwhile, while the slot is
        // made visible right away.
        GlideImageUtil.loadImageWithPlaceholder(
            normallmgs,
            ivTitleSub,
            R.drawable.zhanwei
        )

        view.visibility = VISIBLE
        // 0 means keep the current background, so fully transparent black cannot be set this way;
        // setDataAndCallBack always passes 0.
        if (bgColor != 0) {
            view.setBackgroundColor(bgColor)
        }
        return this
    }

    /**
     *  设置标题栏背景颜色
     *  @param bgColor
     */
    fun setTitleBgColor(@ColorInt bgColor: Int) {
        // A color of 0 keeps the current background.
        if (bgColor != 0) {
            setBackgroundColor(bgColor)
        }
    }

    /**
     *  设置搜索框背景颜色、文字颜色和提示文字颜色
     *  @param bgColor
     */
    fun setSearchHint(
        @ColorInt bgColor: Int,
        @ColorInt textColor: Int,
        @ColorInt hintColor: Int,
        searchHint: String?
    ) {
        // Runs before any colors are applied; the margins computed here reflect slot visibility at
        // this moment only.
        setTvSearchMargin()
        if (bgColor != 0) {
            // Changes the existing GradientDrawable in place, so the cast throws if the search
            // view's background is another drawable type; every caller in this class passes 0 and
            // skips this branch.
            val mGradientDrawable = mViewBinding!!.tvTitleSearch.background as GradientDrawable
            mGradientDrawable.setColor(bgColor)
            mViewBinding!!.tvTitleSearch.setBackground(mGradientDrawable)
        }
        // A zero value leaves the text color or hint color unchanged; callers always pass 0 for
        // the hint color.
        if (textColor != 0) {
            mViewBinding!!.tvTitleSearch.setTextColor(textColor)
        }
        if (hintColor != 0) {
            mViewBinding!!.tvTitleSearch.setHintTextColor(hintColor)
        }
    }

    /**
     * 设置标题栏按钮的消息角标
     */
    private fun setSubState(
        subTextView: TextView,
        style: String,
        infUrl: String,
        @ColorInt bgColor: Int,
        isBold: Boolean,
        italics: Boolean,
        underLine: Boolean
    ) {
        // Style "1" and any unknown value hide the badge with INVISIBLE, which keeps its layout
        // space; no branch sets it back to VISIBLE.
        when (style) {
            //无红点
            "1" -> {
                subTextView.visibility = View.INVISIBLE
            }
            //有数字
            "2", "3" -> {
                // Numeric badge: a 7dp radius on a 14dp height gives fully round ends. The width
                // grows from its 14dp minimum with the text, so one digit shows as a circle and
                // several digits as a pill.
                val mGradientDrawable = subTextView.background as GradientDrawable
                if (bgColor != 0) {
                    mGradientDrawable.setColor(bgColor)
                }
                mGradientDrawable.setCornerRadius(
                    DensityUtils.dp2px(
                        mContext,
                        7F
                    ).toFloat()
                )
                subTextView.minWidth = DensityUtils.dp2px(
                    mContext,
                    14F
                )
                // Changing layoutParams.height in place takes effect only on the next layout pass.
                subTextView.layoutParams.height = DensityUtils.dp2px(mContext, 14F)
                subTextView.background = mGradientDrawable
                // setDataAndCallBack passes false for all three flags, so the NORMAL branch
                // applies there.
                if (italics && isBold) {
                    subTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
                } else if (italics) {
                    subTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC)
                } else if (isBold) {
                    subTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                } else {
                    subTextView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                }
                if (underLine) {
                    // Assigning flags replaces every existing paint flag with just underline and
                    // anti-alias.
                    subTextView.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                // Hands the badge view, its style and its URL to the callback owner; throws if no
                // callback has been set.
                insertDataCallBack!!.urlViewCallBack(subTextView, style, infUrl)
            }
            //气泡
            "4" -> {
                // Dot badge: the text is cleared and the view becomes an 8dp square with a 4dp
                // radius, which is a circle because the radius is half the side.
                subTextView.text = ""
                val mGradientDrawable = subTextView.background as GradientDrawable
                if (bgColor != 0) {
                    mGradientDrawable.setColor(bgColor)
                }
                mGradientDrawable.setCornerRadius(
                    DensityUtils.dp2px(
                        mContext,
                        4F
                    ).toFloat()
                )
                subTextView.layoutParams.width = DensityUtils.dp2px(mContext, 8F)
                subTextView.layoutParams.height = DensityUtils.dp2px(mContext, 8F)
                subTextView.background = mGradientDrawable
                insertDataCallBack!!.urlViewCallBack(subTextView, style, infUrl)
            }
            else -> {
                subTextView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     *  设置底部线的展示和隐藏
     *  @param visible
     */
    override fun setTitleBottomLineVisible(visible: Int) {
        // Expects a View visibility constant such as VISIBLE or GONE.
        mViewBinding!!.titleBottomLine.visibility = visible
    }

    /**
     * Passes the count request, together with the badge view, to ApiRepository; how the result
     * reaches the view is decided there.
     */
    fun getSubMessage(
        apiTransform: LifecycleTransformer<Any>?,
        type: String?,
        infUrl: String?,
        infParam: String,
        tvSubText: TextView?
    ) {
        ApiRepository.getInstance()
            .fetchMessageCount(apiTransform, type, infUrl, infParam, tvSubText)
    }

    /**
     * 获取热搜词转发前
     */
    private fun requestForward(apiTransform: LifecycleTransformer<Any>?, infoUrl: String) {
        // An empty or null URL leaves nothing to forward, so the hint stays as it was.
        if (TextUtils.isEmpty(infoUrl)) {
            return
        }
        val realUrl = UrlBuilder.appendTenantId(infoUrl)

        // A null apiTransform throws at the !! before any request is sent; compose comes before
        // subscribeOn and observeOn in the chain.
        ApiClient.getInstance()
            .getService(AppConfig.getInstance().applicationContext)
            .fetchSearchTitleHotForward(realUrl)
            .compose(apiTransform!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val result1 = result as SearchTitleHotForwardResult
                // Joins the hot words with 、, so [a, b, c] gives a、b、c; an empty list yields an
                // empty hint.
                val sb = StringBuilder("")
                for (i in result1.datas.hotWords.indices) {
                    sb.append(result1.datas.hotWords[i])
                    if (i != result1.datas.hotWords.size - 1) {
                        sb.append("、")
                    }
                }
                // Writes to the bound search view directly rather than to a view passed in.
                mViewBinding!!.tvTitleSearch.hint = sb.toString()
            }, { err ->

            })
    }

    /**
     * 获取热搜词
     * @param apiTransform
     *
     */
    fun setHotSearch(
        apiTransform: LifecycleTransformer<Any>?,
        tvTitleSearch: TextView
    ) {
        // The path is resolved against the base url by UrlBuilder. The request sends no
        // body.
        val realUrl = UrlBuilder.absoluteUrl("gateway/kbc-bsc/api/noauth/searchConfig/get")

        // The error handler is empty, so a failed request keeps the hint set from btnTitleText.
        ApiClient.getInstance()
            .getService(AppConfig.getInstance().applicationContext)
            .fetchSearchTitleHot(realUrl)
            .compose(apiTransform!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val indexSearchHot = result as SearchTitleHotResult
                // An enabled value of "1" uses the configured copy; any other value, including
                // null, falls through to the forwarding request.
                if (TextUtils.equals(indexSearchHot.datas.enabled, "1")) { //使用自定义文案
                    val sb = StringBuilder("")
                    // Uses the same 、 join as requestForward: two entries x and y give x、y.
                    for (i in indexSearchHot.datas.customCopywritings.indices) {
                        sb.append(indexSearchHot.datas.customCopywritings[i].content)
                        if (i != indexSearchHot.datas.customCopywritings.size - 1) {
                            sb.append("、")
                        }
                    }
                    tvTitleSearch.hint = sb.toString()
                } else {
                    // The fetched infUrl drives a second request, so in this case the hint is set
                    // only after two round trips.
                    val infoUrl = indexSearchHot.datas.interfaceValue.infUrl
                    requestForward(apiTransform, infoUrl)
                }

            }, { err ->

            })
    }

    /**
     * The value derived from the third and fore slots goes into the left margin, and the one from
     * the first and second slots into the right margin. Each is 20dp only when neither of its two
     * slots is VISIBLE, otherwise 0.
     */
    private fun setTvSearchMargin(){
        val marginRight = if (mViewBinding!!.rlTitleThird.visibility == VISIBLE || mViewBinding!!.rlTitleFore.visibility == VISIBLE)
            0
        else
            DensityUtils.dp2px(mContext, 20F)
        val marginLeft = if (mViewBinding!!.rlTitleFirst.visibility == VISIBLE || mViewBinding!!.rlTitleSecond.visibility == VISIBLE)
                0
        else
            DensityUtils.dp2px(mContext, 20F)
        val layoutParams = mViewBinding!!.tvTitleSearch.layoutParams as RelativeLayout.LayoutParams
        // The params object is changed in place, so the new margins show once the view is next
        // laid out.
        layoutParams.setMargins(marginRight, 0, marginLeft, 0)
    }

}
