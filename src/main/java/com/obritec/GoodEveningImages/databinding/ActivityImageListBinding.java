/*
 * Inflates or wraps the activity_image_list layout and exposes its progress bar, image recycler
 * view and two banner views, one from each ad library, as final fields. Every inflate path ends in
 * bind, which looks each child up by id in a fixed order and throws on the first one missing, so
 * an instance exists only when all four are present. getRoot returns the layout's top-level
 * ConstraintLayout.
 */
package com.obritec.GoodEveningImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.GoodEveningImages.R;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;

public final class ActivityImageListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so any other root type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar favoriteProgress;

  @NonNull
  public final RecyclerView homeImageRecyclerView;

  @NonNull
  public final MaxAdView imageListBanner;

  @NonNull
  public final AdView imgListGBanner;

  private ActivityImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar favoriteProgress, @NonNull RecyclerView homeImageRecyclerView,
      @NonNull MaxAdView imageListBanner, @NonNull AdView imgListGBanner) {
    this.rootView = rootView;
    this.favoriteProgress = favoriteProgress;
    this.homeImageRecyclerView = homeImageRecyclerView;
    this.imageListBanner = imageListBanner;
    this.imgListGBanner = imgListGBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so the parent only shapes layout params; adding
    // happens below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports: favoriteProgress is checked
      // first, imgListGBanner last.
      id = R.id.favoriteProgress;
      ProgressBar favoriteProgress = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProgress == null) {
        break missingId;
      }

      id = R.id.homeImageRecyclerView;
      RecyclerView homeImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageListBanner;
      MaxAdView imageListBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageListBanner == null) {
        break missingId;
      }

      id = R.id.imgListGBanner;
      AdView imgListGBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgListGBanner == null) {
        break missingId;
      }

      // Every field passed here has been checked non-null above.
      return new ActivityImageListBinding((ConstraintLayout) rootView, favoriteProgress,
          homeImageRecyclerView, imageListBanner, imgListGBanner);
    }
    // Example: if imageListBanner is absent, id is still R.id.imageListBanner and the message is
    // "Missing required view with ID: " plus that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
