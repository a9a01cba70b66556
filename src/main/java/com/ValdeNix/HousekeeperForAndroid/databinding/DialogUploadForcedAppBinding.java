/*
 * Gives typed access to the dialog_upload_forced_app layout: one ImageView and three TextViews in
 * a RelativeLayout root. Either inflate overload inflates the layout and passes its root to bind.
 * bind finds the four children by id in a fixed order and builds the binding, throwing if any is
 * absent.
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

public final class DialogUploadForcedAppBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView updateImage;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView inform;

  @NonNull
  public final TextView message;

  public DialogUploadForcedAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView updateImage, @NonNull TextView confirm, @NonNull TextView inform,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.updateImage = updateImage;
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
  public static DialogUploadForcedAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadForcedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters during inflation. The root is added to
    // it afterwards, and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_forced_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadForcedAppBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id pointing at the missing view,
    // skipping the constructor call.
    missingId: {
      id = R.id.ivUpdateImage;
      ImageView updateImage = ViewBindings.findChildViewById(rootView, id);
      if (updateImage == null) {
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

      return new DialogUploadForcedAppBinding((RelativeLayout) rootView, updateImage, confirm,
          inform, message);
    }
    // Example: if tvInform is absent, the checks pass ivUpdateImage and tvConfirm, break at
    // tvInform, and the message ends in id/tvInform; tvMessage is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
