/*
 * Wraps the dialog_login_alert layout with typed fields for its three TextViews and its
 * RelativeLayout root. Inflation goes through inflate, which defers to bind. bind finds each child
 * by id and stops at the first one absent and throws; otherwise it returns a binding whose fields
 * all point into the given tree.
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

public final class DialogLoginAlertBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  public DialogLoginAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent supply layout parameters for
    // the root, while the return value stays the root itself.
    View root = inflater.inflate(R.layout.dialog_login_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.textViewTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogLoginAlertBinding((RelativeLayout) rootView, negativeButton, positiveButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking textViewTitle fails here with a message ending in
    // id/textViewTitle. The exception is thrown even though no value was actually dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
