/*
 * Dialog with a single text field and an OK button that hands the typed text to a listener.
 * onCreateView turns off the dismiss animation, makes the dialog cancelable, and uses textMessage
 * as the field hint when it is non-empty. setUiBeforeShow then subscribes to OK clicks and relies
 * on the binding that onCreateView created.
 */
package com.valdenix.baselibrary.views.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.util.KeyboardUtil
import com.valdenix.baselibrary.databinding.BaseDialogInputBinding
import com.valdenix.baselibrary.views.dialog.base.BaseDialog
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 输入框弹窗
 */
class InputDialog(
    context: Context?,
    private val confirmClickListener: InputConfirmClickListener?,
    private val textMessage: String
) : BaseDialog<InputDialog>(context!!) {

    interface InputConfirmClickListener {

        /**
         * Receives the field text from toString(), so it is an empty string rather than null when
         * nothing was typed.
         */
        fun confirmClick(inputStr: String?)
    }

    private var mViewBinding: BaseDialogInputBinding? = null

    override fun onCreateView(): View {
        dismissAnim(null)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        mViewBinding = BaseDialogInputBinding.inflate(LayoutInflater.from(mContext))

        if (!TextUtils.isEmpty(textMessage)) {
            mViewBinding!!.textViewMessage.hint = textMessage
        }
        return mViewBinding!!.root
    }

    override fun setUiBeforeShow() {
        // throttleFirst lets one tap through per second, so a double tap confirms once. The
        // keyboard is hidden before the listener runs and the dialog closes.
        mViewBinding!!.buttonOk.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                KeyboardUtil.hideKeyboard(mViewBinding!!.textViewMessage)
                if (confirmClickListener != null) {
                    val s =
                        mViewBinding!!.textViewMessage.text.toString()
                    confirmClickListener.confirmClick(s)
                }
                dismiss()
            }

    }


}
