/*
 * Holds typed references to the camera-select dialog layout: inflate builds the layout and hands
 * its root to bind, which looks up the cancel button, the photo-album and take-photo rows and the
 * title by id. The lookups run in a fixed order, and the first id not found stops the search and
 * raises a NullPointerException naming that id, so a layout change that drops or renames one of
 * these views fails here rather than when the view is first used.
 */
package com.valdenix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdenix.baselibrary.R;

public final class BaseDialogCameraSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonDialogCancel;

  @NonNull
  public final LinearLayout llPhotoAlbum;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final TextView tvCameraTitle;

  public BaseDialogCameraSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonDialogCancel, @NonNull LinearLayout llPhotoAlbum,
      @NonNull LinearLayout llTakePhoto, @NonNull TextView tvCameraTitle) {
    this.rootView = rootView;
    this.buttonDialogCancel = buttonDialogCancel;
    this.llPhotoAlbum = llPhotoAlbum;
    this.llTakePhoto = llTakePhoto;
    this.tvCameraTitle = tvCameraTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself, so parent only supplies layout params;
    // with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.base_dialog_camera_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCameraSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonDialogCancel;
      TextView buttonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogCancel == null) {
        break missingId;
      }

      id = R.id.llPhotoAlbum;
      LinearLayout llPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.llTakePhoto;
      LinearLayout llTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvCameraTitle;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BaseDialogCameraSelectBinding((LinearLayout) rootView, buttonDialogCancel,
          llPhotoAlbum, llTakePhoto, tvCameraTitle);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
