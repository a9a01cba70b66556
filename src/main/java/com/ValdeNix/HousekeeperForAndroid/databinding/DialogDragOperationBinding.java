/*
 * Binds the dialog_drag_operation layout's root RelativeLayout and its single ImageView child.
 * inflate builds the tree, and bind looks up that one child, throwing a NullPointerException with
 * its resource name if it is absent.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class DialogDragOperationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView operationImage;

  public DialogDragOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView operationImage) {
    this.rootView = rootView;
    this.operationImage = operationImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDragOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDragOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_drag_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDragOperationBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means ivOperation is missing, and id still holds
    // that id for the message.
    missingId: {
      id = R.id.ivOperation;
      ImageView operationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (operationImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogDragOperationBinding((RelativeLayout) rootView, operationImage);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
