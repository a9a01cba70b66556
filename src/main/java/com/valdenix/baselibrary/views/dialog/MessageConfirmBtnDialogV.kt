/*
 * Builds a modal confirm dialog with an optional title, an optional message and up to two buttons,
 * each closing the dialog after an optional callback. The chainable setters only store values in
 * fields. onCreateView reads those fields once to fill the binding, hide empty parts and shift
 * margins. setUiBeforeShow then wires the buttons. Apart from the message, values set after
 * onCreateView has run are never applied to the views.
 */
package com.valdenix.baselibrary.views.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import com.valdenix.baselibrary.databinding.BaseDialogMessageBtnVBinding
import com.valdenix.baselibrary.views.dialog.base.BaseDialog

/**
 * 标题  确认  取消
 */
class MessageConfirmBtnDialogV(context: Activity?) : BaseDialog<MessageConfirmBtnDialogV?>(context!!) {
    private var titleStr: String? = null
    private var messageStr: CharSequence? = null
    private var btnClickListener: IConfirmCancelClickListener? = null
    private var leftBtnText: String? = null
    private var rightBtnText: String? = null
    /**
     * A color resource id, not a color value; 0 means none was set, so the layout's own color is
     * kept.
     */
    private var leftBtnTextColor = 0
    /**
     * These flags can only hide a button; a non-empty text for the same button makes it visible
     * again.
     */
    private var showRightBtn = true
    private var showLeftBtn = true
    /**
     * Null until onCreateView runs; setUiBeforeShow dereferences it with !!, so it must run after
     * onCreateView.
     */
    private var mViewBinding: BaseDialogMessageBtnVBinding? = null
    override fun onCreateView(): View {
        dismissAnim(null)
        // With back-press and outside-touch cancelling both off, the button handlers are the only
        // path in this class that dismisses the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mViewBinding = BaseDialogMessageBtnVBinding.inflate(LayoutInflater.from(mContext))
        if (!TextUtils.isEmpty(titleStr)) {
            mViewBinding!!.textViewTitle.setText(titleStr)
        } else {
            // Without a title, the message moves up to a 40dp top margin with 20dp side margins,
            // and the divider and button row get 28dp and 29dp top margins.
            mViewBinding!!.textViewTitle.visibility = View.GONE
            val layoutParamsC1 = mViewBinding!!.textViewMessage.layoutParams as RelativeLayout.LayoutParams
            layoutParamsC1.topMargin = DensityUtils.dp2px(mContext, 40f)
            layoutParamsC1.leftMargin = DensityUtils.dp2px(mContext, 20f)
            layoutParamsC1.rightMargin = DensityUtils.dp2px(mContext, 20f)
            val layoutParamsC2 = mViewBinding!!.grayLine.layoutParams as RelativeLayout.LayoutParams
            layoutParamsC2.topMargin = DensityUtils.dp2px(mContext, 28f)
            val layoutParamsC3 = mViewBinding!!.layoutButton.layoutParams as RelativeLayout.LayoutParams
            layoutParamsC3.topMargin = DensityUtils.dp2px(mContext, 29f)
        }
        if (!TextUtils.isEmpty(messageStr)) {
            mViewBinding!!.textViewMessage.setText(messageStr)
        } else {
            // Without a message, the divider and button row are anchored below the title instead,
            // with 40dp and 41dp top margins. If the title is also empty, both branches run.
            val layoutParamsC1 = mViewBinding!!.textViewTitle.layoutParams as RelativeLayout.LayoutParams
            layoutParamsC1.topMargin = DensityUtils.dp2px(mContext, 40f)
            val layoutParamsC2 = mViewBinding!!.grayLine.layoutParams as RelativeLayout.LayoutParams
            layoutParamsC2.addRule(RelativeLayout.BELOW, mViewBinding!!.textViewTitle.id)
            layoutParamsC2.topMargin = DensityUtils.dp2px(mContext, 40f)
            val layoutParamsC3 = mViewBinding!!.layoutButton.layoutParams as RelativeLayout.LayoutParams
            layoutParamsC3.addRule(RelativeLayout.BELOW, mViewBinding!!.textViewTitle.id)
            layoutParamsC3.topMargin = DensityUtils.dp2px(mContext, 41f)
            mViewBinding!!.textViewMessage.visibility = View.GONE
        }
        if (!showLeftBtn) {
            mViewBinding!!.buttonLeft.visibility = View.GONE
        }
        if (!showRightBtn) {
            mViewBinding!!.buttonRight.visibility = View.GONE
        }
        // Example: setHiddenLeftBtn().setLeftBtnText("OK") still shows the left button, because
        // this check runs after the hide flag.
        if (!TextUtils.isEmpty(leftBtnText)) {
            mViewBinding!!.buttonLeft.text = leftBtnText
            // The color is applied only together with non-empty left text; a color set without
            // text has no effect.
            if (leftBtnTextColor != 0) {
                mViewBinding!!.buttonLeft.setTextColor(ContextCompat.getColor(mContext, leftBtnTextColor))
            }
            mViewBinding!!.buttonLeft.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(rightBtnText)) {
            mViewBinding!!.buttonRight.text = rightBtnText
            mViewBinding!!.buttonRight.visibility = View.VISIBLE
        }
        // The vertical divider between the buttons stays only when both button texts are
        // non-empty. The hide flags are not checked here.
        if (TextUtils.isEmpty(leftBtnText) || TextUtils.isEmpty(rightBtnText)) {
            mViewBinding!!.viewVLine.visibility = View.GONE
        }
        return mViewBinding!!.root
    }

    /**
     * 设置 标题
     */
    fun setTextViewTitle(titleStr: String?): MessageConfirmBtnDialogV {
        this.titleStr = titleStr
        return this
    }

    /**
     * 设置 提示信息
     */
    fun setTextViewMessage(messageStr: CharSequence?): MessageConfirmBtnDialogV {
        this.messageStr = messageStr
        // Unlike the other setters, this one also updates an already-built view, but only with
        // non-empty text.
        if (!TextUtils.isEmpty(messageStr) && mViewBinding != null) {
            mViewBinding!!.textViewMessage.text = messageStr
        }
        return this
    }

    /**
     * 确认/取消按钮 监听
     */
    fun setClickListener(btnClickListener: IConfirmCancelClickListener?): MessageConfirmBtnDialogV {
        this.btnClickListener = btnClickListener
        return this
    }

    /**
     * 隐藏左边的按钮
     */
    fun setHiddenLeftBtn(): MessageConfirmBtnDialogV {
        showLeftBtn = false
        return this
    }

    /**
     * 隐藏右边的按钮
     */
    fun setHiddenRightBtn(): MessageConfirmBtnDialogV {
        showRightBtn = false
        return this
    }

    /**
     * 设置左边的按钮文字
     */
    fun setLeftBtnText(leftBtnText: String?): MessageConfirmBtnDialogV {
        this.leftBtnText = leftBtnText
        return this
    }

    /**
     * 设置右边的按钮文字
     */
    fun setRightBtnText(rightBtnText: String?): MessageConfirmBtnDialogV {
        this.rightBtnText = rightBtnText
        return this
    }

    override fun setUiBeforeShow() {
        // Each button runs the matching listener method, or nothing if no listener is set, and
        // then always dismisses the dialog.
        mViewBinding!!.buttonRight.setOnClickListener { view: View? ->
            if (btnClickListener != null) {
                btnClickListener!!.btnRightClick()
            }
            dismiss()
        }
        mViewBinding!!.buttonLeft.setOnClickListener { view: View? ->
            if (btnClickListener != null) {
                btnClickListener!!.btnLeftClick()
            }
            dismiss()
        }
    }

    /**
     * 设置左边按钮文字的颜色
     */
    fun setLeftBtnTextColor(@ColorRes color: Int): MessageConfirmBtnDialogV {
        // Resolved with ContextCompat.getColor during onCreateView, so it must be called before
        // the view is built.
        leftBtnTextColor = color
        return this
    }

}
