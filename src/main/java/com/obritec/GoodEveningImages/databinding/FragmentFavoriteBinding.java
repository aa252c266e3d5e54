/*
 * Inflates or wraps the fragment_favorite layout and exposes a banner from each ad library, a
 * progress bar and a recycler view as final fields. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, and then pass it to bind. bind resolves the four
 * children by id in a fixed order and throws on the first missing one, so a built instance holds
 * no null view. getRoot returns the top-level ConstraintLayout.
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

public final class FragmentFavoriteBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the given view to ConstraintLayout, so the layout
   * root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxAdView favoriteBanner;

  @NonNull
  public final ProgressBar favoriteProgress;

  @NonNull
  public final RecyclerView homeRecylerView;

  @NonNull
  public final AdView imgListGBanner;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxAdView favoriteBanner, @NonNull ProgressBar favoriteProgress,
      @NonNull RecyclerView homeRecylerView, @NonNull AdView imgListGBanner) {
    this.rootView = rootView;
    this.favoriteBanner = favoriteBanner;
    this.favoriteProgress = favoriteProgress;
    this.homeRecylerView = homeRecylerView;
    this.imgListGBanner = imgListGBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the parent only provides layout params; the manual add
    // below runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order favoriteBanner, favoriteProgress, homeRecylerView, imgListGBanner decides
      // which id the exception reports when several are missing.
      id = R.id.favoriteBanner;
      MaxAdView favoriteBanner = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBanner == null) {
        break missingId;
      }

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

      id = R.id.imgListGBanner;
      AdView imgListGBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgListGBanner == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, favoriteBanner,
          favoriteProgress, homeRecylerView, imgListGBanner);
    }
    // Example: a layout lacking homeRecylerView leaves id at R.id.homeRecylerView, giving "Missing
    // required view with ID: " followed by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
