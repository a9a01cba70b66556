/*
 * Wraps the item_home_index layout, a RelativeLayout root with sixteen required descendant views,
 * in one object whose final fields give typed access to each. inflate builds the tree and always
 * hands its root to bind. bind looks the children up one by one in a fixed order and constructs
 * the binding only once all sixteen are found. The fields are set once in the constructor and
 * never reassigned, so a binding stays tied to the single view tree it was made from.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class ItemHomeIndexBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvRootLayout;

  @NonNull
  public final View firstVLine;

  @NonNull
  public final ImageView ivFirstPoster;

  @NonNull
  public final ImageView ivFirstRecommendTag;

  @NonNull
  public final ImageView ivSecPoster;

  @NonNull
  public final ImageView ivShelves;

  @NonNull
  public final LinearLayout llProductDesc;

  /**
   * The declared type of each field must match the view carrying that id in the layout.
   * findChildViewById returns the view as whatever type it is assigned to, so a mismatch surfaces
   * as a ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout llTypeSecond;

  @NonNull
  public final LinearLayout rlButtons;

  @NonNull
  public final RecyclerView rvSecTag;

  @NonNull
  public final View secVLine;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecData;

  @NonNull
  public final TextView tvSecName;

  @NonNull
  public final TextView tvSecShare;

  /**
   * The constructor stores the views exactly as given and checks none of them. bind is the path
   * that guarantees each one was found and is non-null.
   */
  public ItemHomeIndexBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvRootLayout,
      @NonNull View firstVLine, @NonNull ImageView ivFirstPoster,
      @NonNull ImageView ivFirstRecommendTag, @NonNull ImageView ivSecPoster,
      @NonNull ImageView ivShelves, @NonNull LinearLayout llProductDesc,
      @NonNull RelativeLayout llTypeSecond, @NonNull LinearLayout rlButtons,
      @NonNull RecyclerView rvSecTag, @NonNull View secVLine, @NonNull TextView tvDiscount,
      @NonNull TextView tvPrice, @NonNull TextView tvSecData, @NonNull TextView tvSecName,
      @NonNull TextView tvSecShare) {
    this.rootView = rootView;
    this.cvRootLayout = cvRootLayout;
    this.firstVLine = firstVLine;
    this.ivFirstPoster = ivFirstPoster;
    this.ivFirstRecommendTag = ivFirstRecommendTag;
    this.ivSecPoster = ivSecPoster;
    this.ivShelves = ivShelves;
    this.llProductDesc = llProductDesc;
    this.llTypeSecond = llTypeSecond;
    this.rlButtons = rlButtons;
    this.rvSecTag = rvSecTag;
    this.secVLine = secVLine;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvSecData = tvSecData;
    this.tvSecName = tvSecName;
    this.tvSecShare = tvSecShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent-derived layout params, so the
    // caller supplies those when it adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself, which bind needs.
    // Attaching is then done by hand with addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_home_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIndexBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // reached is reported. For example, with tvPrice and tvSecName both absent, bind breaks at
      // tvPrice, and the message carries its full resource name in the form package:id/tvPrice.
      id = R.id.cvRootLayout;
      CardView cvRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvRootLayout == null) {
        break missingId;
      }

      id = R.id.firstVLine;
      View firstVLine = ViewBindings.findChildViewById(rootView, id);
      if (firstVLine == null) {
        break missingId;
      }

      id = R.id.ivFirstPoster;
      ImageView ivFirstPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPoster == null) {
        break missingId;
      }

      id = R.id.ivFirstRecommendTag;
      ImageView ivFirstRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRecommendTag == null) {
        break missingId;
      }

      id = R.id.ivSecPoster;
      ImageView ivSecPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivSecPoster == null) {
        break missingId;
      }

      id = R.id.ivShelves;
      ImageView ivShelves = ViewBindings.findChildViewById(rootView, id);
      if (ivShelves == null) {
        break missingId;
      }

      id = R.id.llProductDesc;
      LinearLayout llProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (llProductDesc == null) {
        break missingId;
      }

      id = R.id.llTypeSecond;
      RelativeLayout llTypeSecond = ViewBindings.findChildViewById(rootView, id);
      if (llTypeSecond == null) {
        break missingId;
      }

      id = R.id.rlButtons;
      LinearLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.rvSecTag;
      // Nothing here sets an adapter or layout manager on rvSecTag; the binding only locates it.
      RecyclerView rvSecTag = ViewBindings.findChildViewById(rootView, id);
      if (rvSecTag == null) {
        break missingId;
      }

      id = R.id.secVLine;
      View secVLine = ViewBindings.findChildViewById(rootView, id);
      if (secVLine == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSecData;
      TextView tvSecData = ViewBindings.findChildViewById(rootView, id);
      if (tvSecData == null) {
        break missingId;
      }

      id = R.id.tvSecName;
      TextView tvSecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecName == null) {
        break missingId;
      }

      id = R.id.tvSecShare;
      TextView tvSecShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSecShare == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast to RelativeLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ItemHomeIndexBinding((RelativeLayout) rootView, cvRootLayout, firstVLine,
          ivFirstPoster, ivFirstRecommendTag, ivSecPoster, ivShelves, llProductDesc, llTypeSecond,
          rlButtons, rvSecTag, secVLine, tvDiscount, tvPrice, tvSecData, tvSecName, tvSecShare);
    }
    // getResourceName turns the last id tried, which is the missing one, into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
