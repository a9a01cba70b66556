/*
 * Gives typed access to the dialog_kb_agree layout, which holds four TextViews inside a
 * RelativeLayout root. inflate produces the view tree and hands it to bind. bind resolves every
 * child by id and fails as a whole if any is absent, so an instance never carries a null field.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class DialogKbAgreeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public DialogKbAgreeBinding(@NonNull RelativeLayout rootView, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKbAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKbAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the returned view is the layout's root.
    // addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_kb_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKbAgreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in this fixed order, buttonNO first, so a layout missing both buttons
      // reports buttonNO.
      id = R.id.buttonNO;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.buttonOK;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogKbAgreeBinding((RelativeLayout) rootView, negativeButton, positiveButton,
          message, title);
    }
    // getResourceName turns the int id back into its full name, of the form package:id/entryName,
    // so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
