/*
 * Inflates or wraps the activity_image_details layout and exposes its progress bar, recycler view,
 * native-ad frame and native template view as final fields. Both inflate overloads funnel into
 * bind, which resolves the four children by id in a fixed order and throws if any is absent, so a
 * built instance never holds a null view. The object is immutable once built, and getRoot returns
 * the top-level ConstraintLayout that all four views sit inside.
 */
package com.obritec.GoodEveningImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.GoodEveningImages.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityImageDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so the layout root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar favoriteProgress;

  @NonNull
  public final RecyclerView homeRecylerView;

  @NonNull
  public final FrameLayout imageDetailsNativeAd;

  @NonNull
  public final TemplateView imgDetailsGNative;

  private ActivityImageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar favoriteProgress, @NonNull RecyclerView homeRecylerView,
      @NonNull FrameLayout imageDetailsNativeAd, @NonNull TemplateView imgDetailsGNative) {
    this.rootView = rootView;
    this.favoriteProgress = favoriteProgress;
    this.homeRecylerView = homeRecylerView;
    this.imageDetailsNativeAd = imageDetailsNativeAd;
    this.imgDetailsGNative = imgDetailsGNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes yield no layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only lends layout params; the root is added
    // below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_image_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in this order, so with several views absent the exception names favoriteProgress
      // before homeRecylerView, imageDetailsNativeAd and imgDetailsGNative.
      id = R.id.favoriteProgress;
      ProgressBar favoriteProgress = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProgress == null) {
        break missingId;
      }

      id = R.id.homeRecylerView;
      RecyclerView homeRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecylerView == null) {
        break missingId;
      }

      id = R.id.imageDetailsNativeAd;
      FrameLayout imageDetailsNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (imageDetailsNativeAd == null) {
        break missingId;
      }

      id = R.id.imgDetailsGNative;
      TemplateView imgDetailsGNative = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailsGNative == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null views.
      return new ActivityImageDetailsBinding((ConstraintLayout) rootView, favoriteProgress,
          homeRecylerView, imageDetailsNativeAd, imgDetailsGNative);
    }
    // Example: a layout without imgDetailsGNative leaves id at R.id.imgDetailsGNative, and the
    // message ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
