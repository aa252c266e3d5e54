/*
 * Binds the exit_dialog layout: a LinearLayout root holding two Lottie animation views, a
 * MaxAdView banner and two TextViews, notNow and rateNow. bind looks up the five children in a
 * fixed order (animation_view, dialogBanner, notNow, rateNow, ratingBar) and returns a binding
 * only if all exist; the exception names the first one that is absent. The inflate overloads build
 * the root without attaching it, attach it only when asked, and delegate to bind.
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

@SuppressWarnings("unused")
public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound from the resource id animation_view; the field name drops the underscore.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaxAdView dialogBanner;

  @NonNull
  public final TextView notNow;

  @NonNull
  public final TextView rateNow;

  /**
   * This holds a LottieAnimationView looked up by R.id.ratingBar, so RatingBar methods are not
   * available on it.
   */
  @NonNull
  public final LottieAnimationView ratingBar;

  private ExitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaxAdView dialogBanner,
      @NonNull TextView notNow, @NonNull TextView rateNow, @NonNull LottieAnimationView ratingBar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.dialogBanner = dialogBanner;
    this.notNow = notNow;
    this.rateNow = rateNow;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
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

      id = R.id.notNow;
      TextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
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

      return new ExitDialogBinding((LinearLayout) rootView, animationView, dialogBanner, notNow,
          rateNow, ratingBar);
    }
    // For example, if notNow and rateNow are both absent, the checks stop at notNow and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
