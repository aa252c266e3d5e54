/*
 * Holds direct references to the views of the activity_video_favorite layout: a RecyclerView and
 * two banner ad views, an AdView and a MaxAdView, under a ConstraintLayout root. Callers either
 * inflate the layout through inflate, which always ends in bind, or hand an already inflated root
 * to bind. bind looks up each child by id in a fixed order and builds an instance only when all
 * three are found, so every public field is non-null once an instance exists.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("unused")
public final class ActivityVideoFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favVideoRecyclerView;

  @NonNull
  public final AdView mainGSmallBanner;

  @NonNull
  public final MaxAdView mainSmallBanner;

  private ActivityVideoFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favVideoRecyclerView, @NonNull AdView mainGSmallBanner,
      @NonNull MaxAdView mainSmallBanner) {
    this.rootView = rootView;
    this.favVideoRecyclerView = favVideoRecyclerView;
    this.mainGSmallBanner = mainGSmallBanner;
    this.mainSmallBanner = mainSmallBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than the parent.
    // A parent, when given, still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_video_favorite, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.favVideoRecyclerView;
      RecyclerView favVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainGSmallBanner;
      AdView mainGSmallBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainGSmallBanner == null) {
        break missingId;
      }

      id = R.id.mainSmallBanner;
      MaxAdView mainSmallBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainSmallBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityVideoFavoriteBinding((ConstraintLayout) rootView, favVideoRecyclerView,
          mainGSmallBanner, mainSmallBanner);
    }
    // This is reached only by a break, so id holds the first absent view's id, which
    // getResourceName turns into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
