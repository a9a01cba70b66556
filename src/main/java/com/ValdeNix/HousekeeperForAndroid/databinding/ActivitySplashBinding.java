/*
 * Binds the views of the splash screen layout into one object of typed fields: five images, a text
 * view and a ViewPager2 under a ConstraintLayout root. Both inflate overloads end in bind, which
 * also accepts a root inflated elsewhere. bind resolves the seven views by ID in sequence and
 * stops at the first absent one with a NullPointerException naming its ID. Only when all are found
 * is the root cast and the binding built.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five ImageView fields map, in declaration order, to ivAdImage, ivChannelLogo,
   * ivPreloadImage, ivStart and ivStringStartImage.
   */
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final ImageView preloadImage;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final ImageView stringStartImage;

  /**
   * Bound from R.id.tvJump.
   */
  @NonNull
  public final TextView jumpText;

  /**
   * Bound from R.id.vpGuidePager as a ViewPager2, so a view of another type under that ID makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager2 guidePager;

  /**
   * Keeps the arguments unchecked; bind is the path that finds them all under one root.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage,
      @NonNull ImageView channelLogo, @NonNull ImageView preloadImage,
      @NonNull ImageView startImage, @NonNull ImageView stringStartImage,
      @NonNull TextView jumpText, @NonNull ViewPager2 guidePager) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.channelLogo = channelLogo;
    this.preloadImage = preloadImage;
    this.startImage = startImage;
    this.stringStartImage = stringStartImage;
    this.jumpText = jumpText;
    this.guidePager = guidePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root. The addView below attaches it on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Resolves each required direct child; the first missing ID is reported.
    int id;
    // Failure breaks out with id on the missing view, and success returns from inside, so the code
    // after the block runs only on failure. If ivStart and tvJump are both absent, ivStart is
    // named because it is checked first.
    missingId: {
      id = R.id.ivAdImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.ivPreloadImage;
      ImageView preloadImage = ViewBindings.findChildViewById(rootView, id);
      if (preloadImage == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.ivStringStartImage;
      ImageView stringStartImage = ViewBindings.findChildViewById(rootView, id);
      if (stringStartImage == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.vpGuidePager;
      ViewPager2 guidePager = ViewBindings.findChildViewById(rootView, id);
      if (guidePager == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, and another root type throws ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adImage, channelLogo,
          preloadImage, startImage, stringStartImage, jumpText, guidePager);
    }
    // The message ends with the full resource name, for example the package name followed by
    // ":id/vpGuidePager" when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
