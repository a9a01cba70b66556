/*
 * Binds the dialog_screen_shot_kf layout, whose root is a LinearLayout, to fields for two
 * TextViews and an ImageView. Both inflate methods feed bind, which resolves each child by id. It
 * either returns a complete binding or throws an exception naming the absent view.
 */
package com.ValdeNix.HousekeeperForAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;

public final class DialogScreenShotKfBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView smallImage;

  public DialogScreenShotKfBinding(@NonNull LinearLayout rootView, @NonNull TextView feedback,
      @NonNull TextView share, @NonNull ImageView smallImage) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.share = share;
    this.smallImage = smallImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenShotKfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenShotKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout root, so bind below receives that root and not
    // parent.
    View root = inflater.inflate(R.layout.dialog_screen_shot_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenShotKfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // feedback is looked up first, so if it and share were both missing, only screenshotFeedback
      // would be named in the exception.
      id = R.id.screenshotFeedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.screenshotShare;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.screenshotSmallImage;
      ImageView smallImage = ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Handing bind a view of any other type throws
      // ClassCastException after all lookups succeed.
      return new DialogScreenShotKfBinding((LinearLayout) rootView, feedback, share, smallImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
