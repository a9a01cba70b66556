/*
 * Binds the view_picker_base layout, a FrameLayout root that holds a FrameLayout named
 * content_container. pickerRoot is not looked up: it is set to the root view itself, so pickerRoot
 * and rootView are the same object. bind therefore fails only when content_container is absent.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ViewPickerBaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout pickerRoot;

  public ViewPickerBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout pickerRoot) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.pickerRoot = pickerRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the addView call below, never by the inflater, so it is
    // added at most once.
    View root = inflater.inflate(R.layout.view_picker_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickerBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID content_container fills the field contentContainer; an error message reports
      // the resource name, not the field name.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // No lookup is made for this field because it reuses the root, which findChildViewById does
      // not search, since it looks only below rootView.
      FrameLayout pickerRoot = (FrameLayout) rootView;

      return new ViewPickerBaseBinding((FrameLayout) rootView, contentContainer, pickerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
