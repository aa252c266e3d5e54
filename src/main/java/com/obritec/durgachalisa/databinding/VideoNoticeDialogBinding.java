/*
 * Gives typed access to the views of layout video_notice_dialog: two LottieAnimationView
 * instances, a MaxAdView banner and two text views under a LinearLayout root. inflate builds the
 * tree unattached, optionally adds it to a parent and calls bind. bind checks the five children by
 * id in a fixed order and throws NullPointerException naming the first one absent.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxAdView;

public final class VideoNoticeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaxAdView dialogBanner;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView rateNow;

  /**
   * Typed as LottieAnimationView like animationView; the element under R.id.ratingBar must be of
   * that type, or the cast on assignment in bind fails.
   */
  @NonNull
  public final LottieAnimationView ratingBar;

  private VideoNoticeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaxAdView dialogBanner,
      @NonNull TextView okBtn, @NonNull TextView rateNow, @NonNull LottieAnimationView ratingBar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.dialogBanner = dialogBanner;
    this.okBtn = okBtn;
    this.rateNow = rateNow;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.video_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNoticeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup reassigns id first, so after a break id names the failed lookup; checks run from
    // animation_view to ratingBar.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.dialogBanner;
      MaxAdView dialogBanner = ViewBindings.findChildViewById(rootView, id);
      if (dialogBanner == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rateNow;
      TextView rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      LottieAnimationView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // All five children were found, so only the cast of the root to LinearLayout can still fail
      // here.
      return new VideoNoticeDialogBinding((LinearLayout) rootView, animationView, dialogBanner,
          okBtn, rateNow, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
