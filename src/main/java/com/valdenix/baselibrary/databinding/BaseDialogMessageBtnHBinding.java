/*
 * Holds typed references to the message dialog layout with side-by-side buttons: inflate builds
 * the layout and bind finds the left and right buttons, message, title and the vertical line view
 * by id. The five lookups run in a fixed order and stop at the first id not found, which bind
 * reports in a NullPointerException, so every one of these ids must stay in the layout for the
 * binding to be created.
 */
package com.valdenix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdenix.baselibrary.R;

public final class BaseDialogMessageBtnHBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView buttonLeft;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewVLine;

  public BaseDialogMessageBtnHBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonLeft, @NonNull TextView buttonRight,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle, @NonNull View viewVLine) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
    this.viewVLine = viewVLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogMessageBtnHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogMessageBtnHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards lets parent give layout params without
    // attaching twice; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.base_dialog_message_btn_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogMessageBtnHBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the layout lacked buttonRight and viewVLine, the search stops at buttonRight
      // and the message names only that id.
      id = R.id.buttonLeft;
      TextView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      TextView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewVLine;
      // Looked up as a plain View, so any view type with this id satisfies the binding.
      View viewVLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new BaseDialogMessageBtnHBinding((RelativeLayout) rootView, buttonLeft, buttonRight,
          textViewMessage, textViewTitle, viewVLine);
    }
    // id holds the id whose lookup failed, resolved to its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
