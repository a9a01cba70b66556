/*
 * Dialog with an optional title, an optional message and up to two side-by-side buttons. The
 * builder-style setters only store values in fields. onCreateView reads those fields when it
 * inflates the layout, so they take effect only if called before the view is created.
 * setUiBeforeShow then attaches the handlers: each button calls its listener method if one is set,
 * dismisses the dialog, and logs the click.
 */
package com.valdenix.baselibrary.views.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.valdenix.baselibrary.databinding.BaseDialogMessageBtnHBinding
import com.valdenix.baselibrary.views.dialog.base.BaseDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * dialog-标题
 *          -内容
 *          -左右按钮
 */

class MessageConfirmBtnDialogH(context: Context?) :
    BaseDialog<MessageConfirmBtnDialogH>(context!!) {
    private var titleStr: String? = null
    private var messageStr: String? = null
    private var rightBtnText: String? = null
    private var leftBtnText: String? = null
    /**
     * Both buttons default to shown. A non-empty button text overrides the matching hide flag; see
     * onCreateView.
     */
    private var showRightBtn = true
    private var showLeftBtn = true
    private var btnClickListener: IConfirmCancelClickListener? = null
    private var mViewBinding: BaseDialogMessageBtnHBinding? = null

    override fun onCreateView(): View {
        dismissAnim(null)
        // Back presses and outside taps do not close it; a button press or a dismiss() call does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mViewBinding = BaseDialogMessageBtnHBinding.inflate(LayoutInflater.from(mContext))

        // A null or empty title hides the title view instead of leaving blank space; the message
        // below works the same way.
        if (!TextUtils.isEmpty(titleStr)) {
            mViewBinding!!.textViewTitle.text = titleStr
        } else {
            mViewBinding!!.textViewTitle.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(messageStr)) {
            mViewBinding!!.textViewMessage.text = messageStr
        } else {
            mViewBinding!!.textViewMessage.visibility = View.GONE
        }
        if (!showLeftBtn) {
            mViewBinding!!.buttonLeft.visibility = View.GONE
        }
        if (!showRightBtn) {
            mViewBinding!!.buttonRight.visibility = View.GONE
        }
        // Text is applied after the hide flags and forces the button visible. For example,
        // setHiddenLeftBtn() plus setLeftBtnText("OK") still shows the left button.
        if (!TextUtils.isEmpty(leftBtnText)) {
            mViewBinding!!.buttonLeft.text = leftBtnText
            mViewBinding!!.buttonLeft.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(rightBtnText)) {
            mViewBinding!!.buttonRight.text = rightBtnText
            mViewBinding!!.buttonRight.visibility = View.VISIBLE
        }

        // The divider stays only when both buttons are visible. A hidden right button, or a right
        // button shown without the left one, hides it.
        if (mViewBinding!!.buttonRight.visibility == View.VISIBLE) {
            if (mViewBinding!!.buttonLeft.visibility != View.VISIBLE) {
                mViewBinding!!.viewVLine.visibility = View.GONE
            }
        } else {
            mViewBinding!!.viewVLine.visibility = View.GONE
        }

        return mViewBinding!!.root
    }

    /**
     * Null clears the listener, and the buttons then only dismiss.
     */
    fun setClickListener(btnClickListener: IConfirmCancelClickListener?): MessageConfirmBtnDialogH {
        this.btnClickListener = btnClickListener
        return this
    }

    fun setHiddenLeftBtn(): MessageConfirmBtnDialogH {
        showLeftBtn = false
        return this
    }

    fun setHiddenRightBtn(): MessageConfirmBtnDialogH {
        showRightBtn = false
        return this
    }

    fun setLeftBtnText(leftBtnText: String?): MessageConfirmBtnDialogH {
        this.leftBtnText = leftBtnText
        return this
    }

    fun setRightBtnText(rightBtnText: String?): MessageConfirmBtnDialogH {
        this.rightBtnText = rightBtnText
        return this
    }

    fun setTextViewMessage(messageStr: String?): MessageConfirmBtnDialogH {
        this.messageStr = messageStr
        return this
    }

    fun setTextViewTitle(titleStr: String?): MessageConfirmBtnDialogH {
        this.titleStr = titleStr
        return this
    }

    override fun setUiBeforeShow() {
        // The listener runs before dismiss, and the click is logged last.
        mViewBinding!!.buttonRight.setOnClickListener {
            if (btnClickListener != null) btnClickListener!!.btnRightClick()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinding!!.buttonLeft.setOnClickListener {
            if (btnClickListener != null) btnClickListener!!.btnLeftClick()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
