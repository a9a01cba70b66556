/*
 * Draws a progress ring: a stroked arc that starts at the top and sweeps clockwise in proportion
 * to a progress value capped at 100. Colour and stroke width are read from XML attributes once at
 * construction. onMeasure then sets up the paint and the arc bounds from the measured width, and
 * the progress setter turns progress into a sweep angle and requests a redraw.
 */
package com.valdenix.baselibrary.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.valdenix.baselibrary.R

/**
 * 圆形进度条
 * 默认为圆环样式
 */
class CircularProgressView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(mContext, attrs, defStyleAttr) {
    private var mPaint: Paint? = null
    private var mProgress = 0  //当前进度
    private var progressBarColor //圆环的颜色
            : Int = 0
    private var lineWidth //圆环的宽度
            : Int = 0
    private var rectF: RectF? = null
    private var mAngle = 0 //当前的进度角度
    private var mText: String? = null
    /**
     * Runs from the init block, which comes after the field declarations, so their null and zero
     * initialisers have already run and do not overwrite what this sets.
     */
    fun init(attrs: AttributeSet?) {
        mPaint = Paint()
        rectF = RectF()
        val attributes = mContext.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)
        progressBarColor = attributes.getColor(
            R.styleable.CircleProgressBar_progressColor,
            ContextCompat.getColor(mContext,  R.color.base_red_ff3333)
        )
        // The default of 20 is in pixels, not dp.
        lineWidth = attributes.getDimensionPixelOffset(
            R.styleable.CircleProgressBar_lineWidth,
            20
        )
        attributes.recycle()
    }

    /**
     * -90 degrees is the top of the circle; useCenter false with the STROKE paint gives an open
     * ring rather than a filled wedge.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制进度环
        canvas.drawArc(rectF!!, -90f, mAngle.toFloat(), false, mPaint!!)
        canvas.save()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width is used, so the bounds stay square in a taller view. With width 200 and
        // lineWidth 20, centre is 100, radius 90, and the bounds run from 30 to 170 on both axes.
        val centre = measuredWidth / 2
        val radius = centre - lineWidth / 2 //半径
        mPaint!!.isAntiAlias = true //设置是否抗锯齿
        mPaint!!.strokeWidth = lineWidth.toFloat() //设置画笔粗细
        mPaint!!.style = Paint.Style.STROKE
        mPaint!!.color = progressBarColor
        // The indexed assignment calls RectF.set(left, top, right, bottom), with top equal to left
        // and bottom equal to right.
        rectF!![(centre - radius + lineWidth).toFloat(), (centre - radius + lineWidth).toFloat(), (centre + radius - lineWidth).toFloat()] =
            (centre + radius - lineWidth).toFloat()
    }

    /**
     * 设置进度值
     *
     * @param progress 如果进度超过 MAX_PROGRESS，则默认为 MAX_PROGRESS
     */
    var progress: Int
        get() = mProgress
        set(progress) {
            // Values above MAX_PROGRESS are clamped to a full 360 degrees. Others are mapped by
            // integer division, so 25 gives 90 degrees and 33 gives 118.
            if (progress > MAX_PROGRESS) {
                mProgress = MAX_PROGRESS
                mAngle = 360
            } else {
                mProgress = progress
                mAngle = mProgress * 360 / MAX_PROGRESS
            }
            invalidate()
        }

    fun getText(): String? {
        return mText
    }

    fun setText(mText: String?) {
        this.mText = mText
        invalidate()
    }

    companion object {
        private const val MAX_PROGRESS = 100
    }

    init {
        init(attrs)
    }
}
