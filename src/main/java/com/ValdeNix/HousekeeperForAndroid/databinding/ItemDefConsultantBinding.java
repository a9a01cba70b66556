/*
 * Binds the item_def_consultant layout: a ConstraintLayout root with a circular avatar image, a
 * frame, a guideline, three text views and a plain divider view. inflate builds the tree and calls
 * bind. bind looks up the seven children in a fixed order and stops at the first one missing. The
 * constructor then keeps them, with the root, in public final fields that getRoot and callers read
 * directly.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDefConsultantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 头像
   */
  @NonNull
  public final CircleImageView civItemAgentAvatar;

  @NonNull
  public final FrameLayout flItemStudio;

  /**
   * A Guideline is looked up like any other child, so it must carry this id in the layout or bind
   * throws.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvAgentBind;

  /**
   * 简介
   */
  @NonNull
  public final TextView tvItemAgentIntro;

  /**
   * 名字
   */
  @NonNull
  public final TextView tvItemAgentName;

  /**
   * Declared as plain View, so any widget with the viewLine id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  public ItemDefConsultantBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civItemAgentAvatar, @NonNull FrameLayout flItemStudio,
      @NonNull Guideline guideLine, @NonNull TextView tvAgentBind,
      @NonNull TextView tvItemAgentIntro, @NonNull TextView tvItemAgentName,
      @NonNull View viewLine) {
    // Fields are assigned once here; bind is the only caller shown.
    this.rootView = rootView;
    this.civItemAgentAvatar = civItemAgentAvatar;
    this.flItemStudio = flItemStudio;
    this.guideLine = guideLine;
    this.tvAgentBind = tvAgentBind;
    this.tvItemAgentIntro = tvItemAgentIntro;
    this.tvItemAgentName = tvItemAgentName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; if attachToParent is true it must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_def_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefConsultantBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing id in this lookup order is reported. For example, with tvAgentBind
    // and viewLine both absent, the message names tvAgentBind.
    missingId: {
      id = R.id.civItemAgentAvatar;
      // The generic result is cast to the variable's type. A child with this id but another class
      // throws ClassCastException instead of yielding null.
      CircleImageView civItemAgentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civItemAgentAvatar == null) {
        break missingId;
      }

      id = R.id.flItemStudio;
      FrameLayout flItemStudio = ViewBindings.findChildViewById(rootView, id);
      if (flItemStudio == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tvAgentBind;
      TextView tvAgentBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentBind == null) {
        break missingId;
      }

      id = R.id.tvItemAgentIntro;
      TextView tvItemAgentIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgentIntro == null) {
        break missingId;
      }

      id = R.id.tvItemAgentName;
      TextView tvItemAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgentName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found.
      return new ItemDefConsultantBinding((ConstraintLayout) rootView, civItemAgentAvatar,
          flItemStudio, guideLine, tvAgentBind, tvItemAgentIntro, tvItemAgentName, viewLine);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
