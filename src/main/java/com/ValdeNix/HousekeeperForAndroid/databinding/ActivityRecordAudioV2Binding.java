/*
 * Binds the views of the audio recording screen layout into one object of typed fields. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere. bind looks
 * up nine required views by ID and stops at the first absent one, throwing a NullPointerException
 * that names it. If all are present, the root is cast to RelativeLayout and passed twice to the
 * constructor, filling both rootView and rootContainer. Those two fields therefore hold the same
 * object, and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.view.MP3RecordView;

public final class ActivityRecordAudioV2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.ivRecorderAnim.
   */
  @NonNull
  public final ImageView audioAnimView;

  @NonNull
  public final LinearLayout dealLayout;

  @NonNull
  public final RelativeLayout recordLayout;

  /**
   * Bound from R.id.recordView and typed as MP3RecordView, so the layout must place that class or
   * a subclass under this ID or bind throws ClassCastException.
   */
  @NonNull
  public final MP3RecordView recordView;

  /**
   * Bound from R.id.tvAudioReset; the TextView fields that follow map in order to tvCancel,
   * tvPressPlayAudio, tvPressRecordAudio and tvSave.
   */
  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView playAudioText;

  @NonNull
  public final TextView recordAudioText;

  @NonNull
  public final TextView saveText;

  /**
   * Holds the same object as rootView rather than the result of a child lookup, so a change made
   * through either field shows through the other.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * Stores the arguments as given; bind passes the same RelativeLayout as the first and last
   * argument, but a direct caller may pass different ones.
   */
  public ActivityRecordAudioV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioAnimView, @NonNull LinearLayout dealLayout,
      @NonNull RelativeLayout recordLayout, @NonNull MP3RecordView recordView,
      @NonNull TextView resetText, @NonNull TextView cancelText, @NonNull TextView playAudioText,
      @NonNull TextView recordAudioText, @NonNull TextView saveText,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.audioAnimView = audioAnimView;
    this.dealLayout = dealLayout;
    this.recordLayout = recordLayout;
    this.recordView = recordView;
    this.resetText = resetText;
    this.cancelText = cancelText;
    this.playAudioText = playAudioText;
    this.recordAudioText = recordAudioText;
    this.saveText = saveText;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAudioV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAudioV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself rather than parent, and the
    // manual addView still attaches it when asked. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_record_audio_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAudioV2Binding bind(@NonNull View rootView) {
    // Resolves each required direct child; the first missing ID is reported.
    int id;
    // Each break leaves id at the ID that failed, and only failure reaches the code after the
    // block. The nine lookups run in ID-name order, from ivRecorderAnim to tvSave, and that order
    // decides which ID is named when several are missing.
    missingId: {
      id = R.id.ivRecorderAnim;
      ImageView audioAnimView = ViewBindings.findChildViewById(rootView, id);
      if (audioAnimView == null) {
        break missingId;
      }

      id = R.id.llDeal;
      LinearLayout dealLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealLayout == null) {
        break missingId;
      }

      id = R.id.llRecordLayout;
      RelativeLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recordView;
      MP3RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.tvAudioReset;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvPressPlayAudio;
      TextView playAudioText = ViewBindings.findChildViewById(rootView, id);
      if (playAudioText == null) {
        break missingId;
      }

      id = R.id.tvPressRecordAudio;
      TextView recordAudioText = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioText == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The root view itself doubles as the container field.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // The cast above runs only after all nine lookups succeed, so a root of another type fails
      // with ClassCastException rather than with the missing-view message.
      return new ActivityRecordAudioV2Binding(rootContainer, audioAnimView, dealLayout,
          recordLayout, recordView, resetText, cancelText, playAudioText, recordAudioText, saveText,
          rootContainer);
    }
    // A missing R.id.tvSave, for example, yields "Missing required view with ID: " followed by the
    // package name and ":id/tvSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
