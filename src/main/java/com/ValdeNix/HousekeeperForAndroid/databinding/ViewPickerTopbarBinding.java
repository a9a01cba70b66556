/*
 * Binds the view_picker_topbar layout: a RelativeLayout root with cancel and submit buttons and a
 * title text. topBar is the root itself rather than a looked-up child, so topBar and rootView
 * refer to the same RelativeLayout. bind checks btnCancel, btnSubmit and tvTitle in that order and
 * throws, naming the first one that is absent.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ViewPickerTopbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvTitle;

  public ViewPickerTopbarBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull RelativeLayout topBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no parent's layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the actual attach happens through the addView call
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_picker_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickerTopbarBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to whichever of btnCancel, btnSubmit or tvTitle failed first; success
    // returns from inside the block.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This is assigned between the button and title lookups without changing id, so a later
      // failure still reports tvTitle. The cast requires a RelativeLayout root.
      RelativeLayout topBar = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and topBar are passed the same object, so changes made through either field
      // affect one view.
      return new ViewPickerTopbarBinding((RelativeLayout) rootView, btnCancel, btnSubmit, topBar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
