/*
 * Wraps the dialog_wallet_verify layout and exposes its eleven named children as typed fields: a
 * password EditText, text and image buttons, a loading frame with its image, two RelativeLayout
 * rows and several text views. inflate creates the view tree and passes it to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is missing. Fields are filled
 * only when every lookup succeeds, so a finished binding has no null views. getRoot returns the
 * outer RelativeLayout for use as dialog content.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class DialogWalletVerifyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView buttonOK;

  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final FrameLayout flVerifyLoading;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivVerifyLoading;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rvForget;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvErrorToast;

  @NonNull
  public final TextView tvForgetToast;

  @NonNull
  public final TextView tvHint;

  /**
   * The argument order must match the field order used in the bind call below. Adding a view to
   * the layout means adding a parameter here, a field, and a lookup in bind.
   */
  public DialogWalletVerifyBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonOK,
      @NonNull EditText etPassWord, @NonNull FrameLayout flVerifyLoading,
      @NonNull ImageView ivCancel, @NonNull ImageView ivVerifyLoading,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rvForget,
      @NonNull TextView textViewTitle, @NonNull TextView tvErrorToast,
      @NonNull TextView tvForgetToast, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.buttonOK = buttonOK;
    this.etPassWord = etPassWord;
    this.flVerifyLoading = flVerifyLoading;
    this.ivCancel = ivCancel;
    this.ivVerifyLoading = ivVerifyLoading;
    this.rlTitle = rlTitle;
    this.rvForget = rvForget;
    this.textViewTitle = textViewTitle;
    this.tvErrorToast = tvErrorToast;
    this.tvForgetToast = tvForgetToast;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets default layout params and stays detached until a
    // caller or a dialog adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so it can build layout params. attachToParent decides
    // whether addView runs, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.dialog_wallet_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletVerifyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment casts to the declared type. A view with
      // this id but a different class throws ClassCastException here, not the NullPointerException
      // below.
      id = R.id.buttonOK;
      TextView buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.etPassWord;
      // Declared as EditText so callers can read what was typed. The layout must use an EditText
      // or a subclass under this id.
      EditText etPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etPassWord == null) {
        break missingId;
      }

      id = R.id.flVerifyLoading;
      FrameLayout flVerifyLoading = ViewBindings.findChildViewById(rootView, id);
      if (flVerifyLoading == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivVerifyLoading;
      ImageView ivVerifyLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyLoading == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvForget;
      RelativeLayout rvForget = ViewBindings.findChildViewById(rootView, id);
      if (rvForget == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorToast;
      TextView tvErrorToast = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorToast == null) {
        break missingId;
      }

      id = R.id.tvForgetToast;
      TextView tvForgetToast = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetToast == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws after all eleven
      // lookups have succeeded.
      return new DialogWalletVerifyBinding((RelativeLayout) rootView, buttonOK, etPassWord,
          flVerifyLoading, ivCancel, ivVerifyLoading, rlTitle, rvForget, textViewTitle,
          tvErrorToast, tvForgetToast, tvHint);
    }
    // id holds whichever lookup failed first, for example R.id.flVerifyLoading if the first two
    // views were found. That id becomes a resource name of the form package:id/flVerifyLoading in
    // the message. Later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
