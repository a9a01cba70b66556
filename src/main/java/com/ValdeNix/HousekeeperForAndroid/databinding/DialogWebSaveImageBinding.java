/*
 * Binds the dialog_web_save_image layout, a LinearLayout holding cancel and save-image text views,
 * to typed fields. inflate creates the tree and passes it to bind, and bind requires both children
 * before it constructs the binding, so neither field is null afterwards.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class DialogWebSaveImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonDialogCancel;

  @NonNull
  public final TextView buttonDialogSaveImage;

  /**
   * Takes the views without checking them. Only bind confirms that they belong to this layout.
   */
  public DialogWebSaveImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonDialogCancel, @NonNull TextView buttonDialogSaveImage) {
    this.rootView = rootView;
    this.buttonDialogCancel = buttonDialogCancel;
    this.buttonDialogSaveImage = buttonDialogSaveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. The view is added to parent here only
    // when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_web_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebSaveImageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonDialogCancel;
      TextView buttonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogCancel == null) {
        break missingId;
      }

      id = R.id.buttonDialogSaveImage;
      TextView buttonDialogSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogSaveImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the RelativeLayout roots of the other dialog
      // bindings, or this cast throws.
      return new DialogWebSaveImageBinding((LinearLayout) rootView, buttonDialogCancel,
          buttonDialogSaveImage);
    }
    // When buttonDialogCancel is missing, lookup stops there and the message names its id, even if
    // the save button is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
