/*
 * Binds R.layout.activity_splash_screen to five typed views: a ConstraintLayout Barrier, a
 * native-ad TemplateView, a FrameLayout, a CircleImageView and a TextView. inflate passes the
 * inflated root to bind, which resolves the five ids in order and either constructs the binding or
 * throws an exception naming the missing id.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.google.android.ads.nativetemplates.TemplateView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper and also a View, so it is looked up by id like the
   * others and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier imgBarrier;

  @NonNull
  public final TemplateView splashGoogleSmallNative;

  @NonNull
  public final FrameLayout splashSmallNative;

  @NonNull
  public final CircleImageView splashimg;

  @NonNull
  public final TextView splashtv;

  /**
   * Called only by bind, with views that are already checked and non-null.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier imgBarrier, @NonNull TemplateView splashGoogleSmallNative,
      @NonNull FrameLayout splashSmallNative, @NonNull CircleImageView splashimg,
      @NonNull TextView splashtv) {
    this.rootView = rootView;
    this.imgBarrier = imgBarrier;
    this.splashGoogleSmallNative = splashGoogleSmallNative;
    this.splashSmallNative = splashSmallNative;
    this.splashimg = splashimg;
    this.splashtv = splashtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView; with a parent, the root is attached
   * only after inflation has returned it.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all five ids, not just one
   * produced by inflate.
   */
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.imgBarrier;
      Barrier imgBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imgBarrier == null) {
        break missingId;
      }

      id = R.id.splashGoogleSmallNative;
      TemplateView splashGoogleSmallNative = ViewBindings.findChildViewById(rootView, id);
      if (splashGoogleSmallNative == null) {
        break missingId;
      }

      id = R.id.splashSmallNative;
      FrameLayout splashSmallNative = ViewBindings.findChildViewById(rootView, id);
      if (splashSmallNative == null) {
        break missingId;
      }

      id = R.id.splashimg;
      CircleImageView splashimg = ViewBindings.findChildViewById(rootView, id);
      if (splashimg == null) {
        break missingId;
      }

      id = R.id.splashtv;
      TextView splashtv = ViewBindings.findChildViewById(rootView, id);
      if (splashtv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is some other ViewGroup.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, imgBarrier,
          splashGoogleSmallNative, splashSmallNative, splashimg, splashtv);
    }
    // Example: if splashimg is absent, the first three lookups succeed, the fourth fails, and the
    // message names id/splashimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
