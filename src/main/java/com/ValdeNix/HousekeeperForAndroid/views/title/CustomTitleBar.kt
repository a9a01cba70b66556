/*
 * Builds a title bar with a centered title and optional left and right image slots, each of which
 * carries a small badge text view. It can be set up in two ways: by chained setters that return
 * `this`, or by `setData`, which maps a layout type string and a list of server beans onto the
 * slots and the title. Every member reads `mViewBinding` through `!!`, so `initView` must have run
 * first. Any change to a slot's visibility ends in `setTvMargin`, which keeps the title's side
 * margins matched to whether a slot is showing. The two callback fields are read only when they
 * are needed, for badge setup and for clicks, so each must be set before that moment.
 */
package com.ValdeNix.HousekeeperForAndroid.views.title

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.ValdeNix.HousekeeperForAndroid.R
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewTitlebarCustomLayoutBinding
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack
import com.valdenix.baselibrary.views.title.BaseTitleBar
import com.valdenix.net.beans.home.AttrBean
import com.valdenix.net.beans.home.AuthBean
import com.valdenix.net.beans.home.ContentBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.util.ColorUtils
import app.util.DensityUtils
import app.util.GlideImageUtil
import app.util.LogUtil

/**
 * 带文字的默认titleBar
 */
class CustomTitleBar : BaseTitleBar {
    /**
     * Created only in initView and never cleared; every other method dereferences it with !!, so
     * calling them before inflation throws.
     */
    private var mViewBinding: ViewTitlebarCustomLayoutBinding? = null
    /**
     * Read when a click happens, not when the listener is attached, so it can be set before or
     * after setData; if it is null, a click is only tracked.
     */
    private var onViewClickCallBack: IOnViewClickCallBack? = null
    /**
     * Dereferenced with !! for badge styles "2", "3" and "4"; if it is unset, the exception is
     * caught and logged by setDataAndCallBack, and that slot is left partly configured.
     */
    private var insertDataCallBack:IInsertDataCallBack? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflates the layout without attaching it and returns its root for the caller to use. When
     * XML attributes are present, it applies TitleBar_titleBar_bg as the background, defaulting to
     * white; with no attrs the background is left unchanged.
     */
    override fun initView(context: Context?, attrs: AttributeSet?): View? {

        mViewBinding =
            ViewTitlebarCustomLayoutBinding.inflate(LayoutInflater.from(context), this, false)

        /**
         * 读取 xml 属性
         */
        if (attrs != null) {
            // A non-null attrs is taken to mean the view came from XML, so context is assumed
            // non-null here.
            val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.TitleBar)
            val bgColor = typedArray.getInt(
                R.styleable.TitleBar_titleBar_bg,
                ContextCompat.getColor(context, R.color.white)
            )
            setBackgroundColor(bgColor)
            // The TypedArray must be recycled once its value has been read, and before initView
            // returns.
            typedArray.recycle()
        }

        return mViewBinding!!.root
    }


    /**
     * Changes only the icon, but setTvMargin checks the rlTitleLeft container, so this call does
     * not change the title margins by itself.
     */
    fun setTitleLeftVisible(visibility: Int): CustomTitleBar {
        mViewBinding!!.ivTitleLeft.visibility = visibility
        setTvMargin()
        return this
    }

    /**
     * The listener is attached only if the icon is visible at call time, so set visibility first;
     * otherwise any existing listener is kept.
     */
    fun setTitleLeftClick(leftClick: View.OnClickListener?): CustomTitleBar {
        if (mViewBinding!!.ivTitleLeft.visibility == View.VISIBLE) {
            mViewBinding!!.ivTitleLeft.setOnClickListener(leftClick)
        }
        return this
    }

    fun setTitleRightVisible(visibility: Int): CustomTitleBar {
        mViewBinding!!.ivTitleRight.visibility = visibility
        setTvMargin()
        return this
    }

    /**
     * Unlike the left variant, a hidden icon has its listener cleared here rather than kept.
     */
    fun setTitleRightClick(rightClick: View.OnClickListener?): CustomTitleBar {
        if (mViewBinding!!.ivTitleRight.visibility == View.VISIBLE) {
            mViewBinding!!.ivTitleRight.setOnClickListener(rightClick)
        } else {
            mViewBinding!!.ivTitleRight.setOnClickListener(null)
        }
        return this
    }

    /**
     * Sets the text directly, so null or empty clears the title, whereas setTitle ignores empty
     * text.
     */
    fun setTextTitle(titleStr: String?): CustomTitleBar {
        mViewBinding!!.tvTitle.text = titleStr
        return this
    }

    /**
     * 返回this以采用链式调用
     */
    fun setTitle(
        @ColorInt titleTextColor: Int,
        title: String?,
        isBold:Boolean,
        italics: Boolean,
        underLine:Boolean
    ): CustomTitleBar {
        // Style ints follow the Typeface constants: 3 is BOLD_ITALIC, 2 ITALIC, 1 BOLD and 0
        // NORMAL.
        if(italics&&isBold){
            mViewBinding!!.tvTitle.setTypeface(Typeface.SANS_SERIF,3)
        }else if(italics){
            mViewBinding!!.tvTitle.setTypeface(Typeface.SANS_SERIF,2)
        }else if(isBold){
            mViewBinding!!.tvTitle.setTypeface(Typeface.SANS_SERIF,1)
        }else{
            mViewBinding!!.tvTitle.setTypeface(Typeface.SANS_SERIF,0)
        }
        if(underLine){
            // Replaces all paint flags with only underline and anti-alias; a later call with
            // underLine false does not remove the underline.
            mViewBinding!!.tvTitle.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        // A value of 0 means keep the current color, so a fully transparent 0x00000000 color
        // cannot be applied through this method.
        if (titleTextColor != 0) {
            mViewBinding!!.tvTitle.setTextColor(titleTextColor)
        }
        // A null or empty title keeps the previous text, which lets style-only calls leave the
        // text untouched.
        if (!TextUtils.isEmpty(title)) {
            mViewBinding!!.tvTitle.text = title
        }
        return this
    }

    fun setTitleBgColor(@ColorInt bgColor: Int) {
        setBackgroundColor(bgColor)
    }

    override fun setTitleBottomLineVisible(visible: Int) {
        mViewBinding!!.vBottomLine.visibility = visible
    }


    /**
     * A resId of 0 hides the whole left container, not just the icon; either branch then
     * recomputes the title margins.
     */
    fun setTitleLeftImage(@DrawableRes resId: Int): CustomTitleBar {
        if (resId == 0) {
            mViewBinding!!.rlTitleLeft.visibility = View.GONE
        } else {
            mViewBinding!!.ivTitleLeft.setImageDrawable(
                ContextCompat.getDrawable(mContext, resId)
            )
            mViewBinding!!.rlTitleLeft.visibility = View.VISIBLE
        }
        setTvMargin()
        return this
    }


    /**
     * Shows a placeholder while the URL loads. A bgColor of 0 leaves the container's current
     * background, and an empty URL hides the container.
     */
    fun setTitleLeftImage(@ColorInt bgColor: Int, imageUrl: String?): CustomTitleBar {
        if (TextUtils.isEmpty(imageUrl)) {
            mViewBinding!!.rlTitleLeft.visibility = View.GONE
        } else {
            GlideImageUtil.loadImageWithPlaceholder(
                imageUrl,
                mViewBinding!!.ivTitleLeft,
                R.drawable.zhanwei
            )
            mViewBinding!!.rlTitleLeft.visibility = View.VISIBLE
            if (bgColor != 0) {
                mViewBinding!!.rlTitleLeft.setBackgroundColor(bgColor)
            }
        }
        setTvMargin()
        return this
    }

    /**
     * Mirrors the left resource variant for the right container.
     */
    fun setTitleRightImage(@DrawableRes resId: Int): CustomTitleBar {
        if (resId == 0) {
            mViewBinding!!.rlTitleRight.visibility = View.GONE
        } else {
            mViewBinding!!.ivTitleRight.setImageDrawable(
                ContextCompat.getDrawable(mContext, resId)
            )
            mViewBinding!!.rlTitleRight.visibility = View.VISIBLE
        }
        setTvMargin()
        return this
    }

    /**
     * Mirrors the left URL variant for the right container and its icon.
     */
    fun setTitleRightImage(@ColorInt bgColor: Int, imageUrl: String?): CustomTitleBar {
        if (TextUtils.isEmpty(imageUrl)) {
            mViewBinding!!.rlTitleRight.visibility = View.GONE
        } else {
            GlideImageUtil.loadImageWithPlaceholder(
                imageUrl,
                mViewBinding!!.ivTitleRight,
                R.drawable.zhanwei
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
     * Works on any slot: view is the container whose visibility and background change, and
     * imageView receives the image. setDataAndCallBack uses it for both sides.
     */
    fun setTitleImage(view:View,imageView: ImageView?,@ColorInt bgColor: Int,imageUrl:String?):CustomTitleBar{
        if (TextUtils.isEmpty(imageUrl)) {
            view.visibility = View.GONE
        } else {
            GlideImageUtil.loadImageWithPlaceholder(
                imageUrl,
                imageView,
                R.drawable.zhanwei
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
     * Configures one slot from only the first model of children[position]. A null child leaves the
     * slot untouched. An out-of-range position, an empty model list, a missing callback or a bad
     * cast throws; the exception is caught, logged with the position, and any steps already run
     * stay applied.
     */
    private fun setDataAndCallBack(view:View,imageView: ImageView,textView: TextView, children:List<ContentBean.ChildrenBean?>,position:Int){
        try{
            if(children[position]!=null){
                // Background color 0 keeps the container's existing background; an empty btnImg
                // hides the slot.
                this.setTitleImage(view,imageView,0,children[position]!!.model[0].attr.btnImg)
                val subState = children[position]!!.model[0].attr.subscriptType
                val infUrl = children[position]!!.model[0].auth.infUrl
                val bgColor = ColorUtils.parseColor(children[position]!!.model[0].attr.subscriptBg)

                // Any non-empty string turns the style on; the string's actual value is not
                // examined.
                val leftSubTitleBold = !TextUtils.isEmpty(children[position]!!.model[0].attr.titleTextFW)
                val leftSubTitleItalics = !TextUtils.isEmpty(children[position]!!.model[0].attr.titleTextFS)
                val leftSubTitleUnderLine = !TextUtils.isEmpty(children[position]!!.model[0].attr.titleTextLine)
                this.setSubState(textView,subState,infUrl,bgColor,leftSubTitleBold,leftSubTitleItalics,leftSubTitleUnderLine)
                // Each slot's click passes that child's own auth bean to the click callback.
                this.setClickListener(view,children[position]!!.model[0].auth)
            }
        } catch (e:Exception){
            LogUtil.debug("NormalTitleBar",e.message.toString()+"==="+position)
        }

    }

    /**
     * Styles the badge by subscriptType: "2" and "3" give a pill, "4" a dot, and anything else
     * hides it. The cast to GradientDrawable requires that the badge's layout background be one;
     * otherwise a ClassCastException reaches the catch in setDataAndCallBack.
     */
    private fun setSubState(subTextView:TextView,style:String, infUrl:String, @ColorInt bgColor: Int,boldLeft:Boolean,italicsLeft:Boolean,undernLeft:Boolean){
        when(style){
            "2","3"->{
                /**
                 * 1、设置背景颜色
                 * 2、设置圆角
                 * 3、设置宽
                 * 4、设置高
                 */
                val wrapper: Drawable? = subTextView.background
                val gradientDrawable = wrapper as GradientDrawable
                if (bgColor != 0) {
                    gradientDrawable.setColor(bgColor)
                }
                // A 7dp radius on a 14dp height gives fully round ends, so a single character
                // shows as a 14dp circle and longer text stretches into a pill.
                gradientDrawable.cornerRadius = DensityUtils.dpToPx(mContext, 7F).toFloat()
                subTextView.minWidth = DensityUtils.dpToPx(mContext, 14F)
                subTextView.layoutParams.height = DensityUtils.dpToPx(mContext, 14F)
                subTextView.background = gradientDrawable
                if(italicsLeft&&boldLeft){
                    subTextView.setTypeface(Typeface.SANS_SERIF,3)
                }else if(italicsLeft){
                    subTextView.setTypeface(Typeface.SANS_SERIF,2)
                }else if(boldLeft){
                    subTextView.setTypeface(Typeface.SANS_SERIF,1)
                }else{
                    subTextView.setTypeface(Typeface.SANS_SERIF,0)
                }
                if(undernLeft){
                    subTextView.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                // This branch sets no text itself; the view, style and infUrl are passed to the
                // callback.
                insertDataCallBack!!.urlViewCallBack(subTextView,style,infUrl)
            }
            "4"->{
                /**
                 * 点
                 */
                subTextView.text = ""
                // The background is mutated in place, so a non-zero bgColor replaces the layout's
                // fill for this view.
                val wrapper: Drawable? = subTextView.background
                val gradientDrawable = wrapper as GradientDrawable
                if (bgColor != 0) {
                    gradientDrawable.setColor(bgColor)
                }
                // A 4dp radius on an 8dp square gives a circle; the text was cleared above, so
                // only the dot shows.
                gradientDrawable.cornerRadius = DensityUtils.dpToPx(mContext, 4F).toFloat()
                subTextView.layoutParams.width = DensityUtils.dpToPx(mContext, 8F)
                subTextView.layoutParams.height = DensityUtils.dpToPx(mContext, 8F)
                subTextView.background = gradientDrawable
                insertDataCallBack!!.urlViewCallBack(subTextView,style,infUrl)
            }
            else -> {
                /**
                 * 无脚标
                 */
                subTextView.visibility = INVISIBLE
            }
        }


    }

    /**
     * Applies componentBg for every type, including unknown ones, which change nothing else. The
     * center-title reads index children directly, outside any try/catch, so a null or missing
     * entry there throws out of setData; slot setup goes through the guarded setDataAndCallBack
     * instead.
     */
    fun setData(type: String?, attr: AttrBean, children: List<ContentBean.ChildrenBean?>){
        setTitleBgColor(ColorUtils.parseColor(attr.componentBg))
        when(type){
            "topNavTitleRight"->{
                /**
                 * 0，中间
                 * 1，右上角
                 *
                 * 右
                 */

                val titleTextColor = ColorUtils.parseColor(children[0]!!.model[0].attr.titleTextColor)
                // For this type, index 0 drives the title and index 1 the right slot; the left
                // slot keeps whatever it had before.
                val title = children[0]!!.model[0].attr.titleText

                val titleBold = !TextUtils.isEmpty(children[0]!!.model[0].attr.titleTextFW)
                val italicsBold = !TextUtils.isEmpty(children[0]!!.model[0].attr.titleTextFS)
                val underLineBold = !TextUtils.isEmpty(children[0]!!.model[0].attr.titleTextLine)
                this.setTitle(titleTextColor,title,titleBold,italicsBold,underLineBold)

                /**
                 * 右上角
                 */
                val rightTitleLayout = mViewBinding!!.rlTitleRight
                val rightTitleImage = mViewBinding!!.ivTitleRight
                val rightSubText = mViewBinding!!.tvTitleRightSub
                this.setDataAndCallBack(rightTitleLayout,rightTitleImage,rightSubText,children,1)
            }
            "topNavTitleTwo"->{
                /**
                 * 0，左上角
                 * 1，中间
                 * 2，右上角
                 */
                /**
                 * 左上角
                 */
                val leftTitleLayout = mViewBinding!!.rlTitleLeft
                // Index 0 goes to the left slot, 1 to the title and 2 to the right slot, so
                // children needs at least two entries to reach the unguarded title read.
                val leftTitleImage = mViewBinding!!.ivTitleLeft
                val leftSubText = mViewBinding!!.tvTitleLeftSub
                this.setDataAndCallBack(leftTitleLayout,leftTitleImage,leftSubText,children,0)

                /**
                 * 中间
                 */
                val titleTextColor = ColorUtils.parseColor(children[1]!!.model[0].attr.titleTextColor)
                val title = children[1]!!.model[0].attr.titleText

                val titleBold = !TextUtils.isEmpty(children[1]!!.model[0].attr.titleTextFW)
                val italicsBold = !TextUtils.isEmpty(children[1]!!.model[0].attr.titleTextFS)
                val underLineBold = !TextUtils.isEmpty(children[1]!!.model[0].attr.titleTextLine)
                this.setTitle(titleTextColor,title,titleBold,italicsBold,underLineBold)

                /**
                 * 右上角
                 */
                val rightTitleLayout = mViewBinding!!.rlTitleRight
                val rightTitleImage = mViewBinding!!.ivTitleRight
                val rightSubText = mViewBinding!!.tvTitleRightSub
                this.setDataAndCallBack(rightTitleLayout,rightTitleImage,rightSubText,children,2)
            }

            "topNavTitleLeft" -> {
                /**
                 * 0，left
                 * 1，中间
                 */
                /**
                 * 左
                 */
                val leftTitleLayout = mViewBinding!!.rlTitleLeft
                // Only the left slot and the title are set here; the right slot keeps its earlier
                // state.
                val leftTitleImage = mViewBinding!!.ivTitleLeft
                val leftSubText = mViewBinding!!.tvTitleLeftSub
                this.setDataAndCallBack(leftTitleLayout,leftTitleImage,leftSubText,children,0)

                /**
                 * 中间标题
                 */
                val titleTextColor = ColorUtils.parseColor(children[1]!!.model[0].attr.titleTextColor)
                val title = children[1]!!.model[0].attr.titleText

                val titleBold = !TextUtils.isEmpty(children[1]!!.model[0].attr.titleTextFW)
                val italicsBold = !TextUtils.isEmpty(children[1]!!.model[0].attr.titleTextFS)
                val underLineBold = !TextUtils.isEmpty(children[1]!!.model[0].attr.titleTextLine)
                this.setTitle(titleTextColor,title,titleBold,italicsBold,underLineBold)

            }
            "topNavTitle" -> {
                /**
                 * 0，center
                 */
                val titleTextColor = ColorUtils.parseColor(children[0]!!.model[0].attr.titleTextColor)
                // Only the title is styled; neither slot is touched.
                val title = children[0]!!.model[0].attr.titleText

                val titleBold = !TextUtils.isEmpty(children[0]!!.model[0].attr.titleTextFW)
                val italicsBold = !TextUtils.isEmpty(children[0]!!.model[0].attr.titleTextFS)
                val underLineBold = !TextUtils.isEmpty(children[0]!!.model[0].attr.titleTextLine)

                this.setTitle(titleTextColor,title,titleBold,italicsBold,underLineBold)
            }
            else-> {

            }
        }
    }

    /**
     * Sets both margins to 0 when either container is VISIBLE, and to 20dp on each side when
     * neither is; for example, at density 3, dpToPx(20) gives 60px per side. INVISIBLE and GONE
     * both count as not visible.
     */
    private fun setTvMargin() {
        val marginStart =
            if (mViewBinding!!.rlTitleLeft.visibility == View.VISIBLE || mViewBinding!!.rlTitleRight.visibility == View.VISIBLE) {
                0
            } else {
                DensityUtils.dpToPx(mContext, 20f)
            }
        val marginEnd =
            if (mViewBinding!!.rlTitleLeft.visibility == View.VISIBLE || mViewBinding!!.rlTitleRight.visibility == View.VISIBLE) {
                0
            } else {
                DensityUtils.dpToPx(mContext, 20f)
            }
        // Assumes tvTitle sits inside a RelativeLayout; the params object is changed in place.
        val layoutParams: RelativeLayout.LayoutParams =
            mViewBinding!!.tvTitle.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(marginStart, 0, marginEnd, 0)
    }

    /**
     * Replaces any listener already on the view. On a click, it calls the callback, if one is
     * present at that moment, and then passes the view to the analytics tracking helper.
     */
    fun setClickListener(view:View,authBean: AuthBean?){
        view.setOnClickListener {
            onViewClickCallBack?.onViewClick(authBean)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setInsertDataCallBack(insertDataCallBack: IInsertDataCallBack?) {
        this.insertDataCallBack = insertDataCallBack
    }

    fun setOnViewClickCallBack(onViewClickCallBack: IOnViewClickCallBack?) {
        this.onViewClickCallBack = onViewClickCallBack
    }
}
