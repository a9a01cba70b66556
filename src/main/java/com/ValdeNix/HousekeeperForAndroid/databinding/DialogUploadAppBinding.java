/*
 * Provides typed handles to the dialog_upload_app layout: an ImageView and four TextViews under a
 * RelativeLayout root. A caller inflates it through inflate, optionally adding the result to
 * parent, and every route ends in bind. bind resolves each view by id and constructs the binding.
 * If any of the five views is absent, bind throws instead of returning, so holders of an instance
 * can rely on every field.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class DialogUploadAppBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView updateImage;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView inform;

  @NonNull
  public final TextView message;

  public DialogUploadAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView updateImage, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull TextView inform, @NonNull TextView message) {
    this.rootView = rootView;
    this.updateImage = updateImage;
    this.cancel = cancel;
    this.confirm = confirm;
    this.inform = inform;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a container, and it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivUpdateImage is the first of five ordered checks. Each sets id before searching, which
      // lets the code after the block report the exact missing id.
      id = R.id.ivUpdateImage;
      ImageView updateImage = ViewBindings.findChildViewById(rootView, id);
      if (updateImage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tvInform;
      TextView inform = ViewBindings.findChildViewById(rootView, id);
      if (inform == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Every local is non-null here, matching the @NonNull fields. The root must be a
      // RelativeLayout or the cast throws.
      return new DialogUploadAppBinding((RelativeLayout) rootView, updateImage, cancel, confirm,
          inform, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
