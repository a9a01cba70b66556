/*
 * Bottom dialog that offers taking a photo, picking from the album, or cancelling. onCreateView
 * inflates the binding and shows textTitle only when it is non-empty, otherwise the layout's own
 * title stays. setUiBeforeShow dereferences the binding with !!, so it needs onCreateView to have
 * run first. Each row dismisses the dialog, calls the matching listener method if one is set, then
 * logs the click.
 */
package com.valdenix.baselibrary.views.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.valdenix.baselibrary.databinding.BaseDialogCameraSelectBinding
import com.valdenix.baselibrary.views.dialog.base.BottomBaseDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CameraSelectDialog(context: Context?, private val textTitle: String) :
    BottomBaseDialog<CameraSelectDialog>(context) {

    interface CameraSelectClickListener {
        fun takePhotoClick()//拍照相机
        fun photoAlbumClick()//相册
    }

    private var mViewBinding: BaseDialogCameraSelectBinding? = null
    private var cameraSelectClickListener: CameraSelectClickListener? = null


    override fun onCreateView(): View {
        // Both a back press and a tap outside close the dialog.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        mViewBinding = BaseDialogCameraSelectBinding.inflate(LayoutInflater.from(mContext))

        if (!TextUtils.isEmpty(textTitle)) {
            mViewBinding!!.tvCameraTitle.text = textTitle
        }

        return (mViewBinding!!.root)
    }


    /**
     * Returns the dialog for chaining. With no listener, the album and camera rows only dismiss.
     */
    fun setCameraSelectClickListener(cameraSelectClickListener: CameraSelectClickListener?): CameraSelectDialog {
        this.cameraSelectClickListener = cameraSelectClickListener
        return this
    }

    override fun setUiBeforeShow() {
        mViewBinding!!.buttonDialogCancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mViewBinding!!.llPhotoAlbum.setOnClickListener {
            // Dismissal comes before the callback, so the handler runs with the dialog already
            // closing.
            dismiss()
            if (cameraSelectClickListener != null) {
                cameraSelectClickListener!!.photoAlbumClick()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinding!!.llTakePhoto.setOnClickListener {
            dismiss()
            if (cameraSelectClickListener != null) {
                cameraSelectClickListener!!.takePhotoClick()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

}
