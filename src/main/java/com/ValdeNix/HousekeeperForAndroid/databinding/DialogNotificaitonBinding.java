/*
 * Maps the dialog_notificaiton layout onto typed fields: four TextViews and one plain View, all
 * under a RelativeLayout root. bind is the single place that looks children up and builds the
 * instance, and both inflate overloads lead into it. A missing child aborts the whole bind, so no
 * partially filled binding is ever returned.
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

public final class DialogNotificaitonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and the lookup below
   * accepts any view type for this id.
   */
  @NonNull
  public final View verticalLine;

  public DialogNotificaitonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftButton, @NonNull TextView rightButton, @NonNull TextView message,
      @NonNull TextView title, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.message = message;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificaitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attachToParent decides only whether the root is then
    // added to parent.
    View root = inflater.inflate(R.layout.dialog_notificaiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificaitonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Five lookups follow in a fixed order, each saving its id before searching. The first null
      // jumps out of the labeled block with id still set to that lookup.
      id = R.id.buttonLeft;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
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

      id = R.id.viewVLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new DialogNotificaitonBinding((RelativeLayout) rootView, leftButton, rightButton,
          message, title, verticalLine);
    }
    // Reached only through a break, so id is always one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
