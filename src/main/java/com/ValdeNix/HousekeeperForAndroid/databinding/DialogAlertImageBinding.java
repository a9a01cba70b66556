/*
 * Binds the dialog_alert_image layout, holding its root RelativeLayout, an image view, an inner
 * RelativeLayout, two text views and a plain View. The inflate overloads build the layout and call
 * bind. bind resolves the five children in order and throws a NullPointerException naming the
 * first missing id, so a binding it returns has all fields set.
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

public final class DialogAlertImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView birthdayImage;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView jumpVoucherText;

  @NonNull
  public final TextView nameAndMessageText;

  /**
   * closeView is typed as a plain View, so bind stores whatever view has the id viewClose without
   * a cast.
   */
  @NonNull
  public final View closeView;

  public DialogAlertImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView birthdayImage, @NonNull RelativeLayout imageLayout,
      @NonNull TextView jumpVoucherText, @NonNull TextView nameAndMessageText,
      @NonNull View closeView) {
    this.rootView = rootView;
    this.birthdayImage = birthdayImage;
    this.imageLayout = imageLayout;
    this.jumpVoucherText = jumpVoucherText;
    this.nameAndMessageText = nameAndMessageText;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends its layout params here. The attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertImageBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing; ivBirthdayImage is
      // checked first.
      id = R.id.ivBirthdayImage;
      ImageView birthdayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayImage == null) {
        break missingId;
      }

      id = R.id.rlImageLayout;
      RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.tvJumpVoucher;
      TextView jumpVoucherText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jumpVoucherText == null) {
        break missingId;
      }

      id = R.id.tvNameAndMessage;
      TextView nameAndMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameAndMessageText == null) {
        break missingId;
      }

      // This is the last lookup. If only viewClose is absent, the four earlier views are found and
      // the exception names viewClose.
      id = R.id.viewClose;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even when all
      // children exist.
      return new DialogAlertImageBinding((RelativeLayout) rootView, birthdayImage, imageLayout,
          jumpVoucherText, nameAndMessageText, closeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
