/*
 * Inflates or wraps the activity_ge_main layout and holds typed references to its bottom
 * navigation bar, fragment container and two banner ad views from different ad libraries. Both
 * inflate overloads end in bind, and callers holding an already inflated view can call bind
 * directly. bind looks up each required child by id and builds an instance only when all four are
 * found, so a returned object never holds a null view. getRoot returns the top-level
 * ConstraintLayout.
 */
package com.obritec.GoodEveningImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.GoodEveningImages.R;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityGeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavMenu;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AdView imgHomeGBanner;

  @NonNull
  public final MaxAdView imgHomeMaxBanner;

  private ActivityGeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavMenu,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull AdView imgHomeGBanner,
      @NonNull MaxAdView imgHomeMaxBanner) {
    this.rootView = rootView;
    this.bottomNavMenu = bottomNavMenu;
    this.fragmentContainerView = fragmentContainerView;
    this.imgHomeGBanner = imgHomeGBanner;
    this.imgHomeMaxBanner = imgHomeMaxBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a non-null parent only supplies layout params;
    // attaching is done by hand below. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_ge_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the first
      // of bottomNavMenu, fragmentContainerView, imgHomeGBanner, imgHomeMaxBanner.
      id = R.id.bottomNavMenu;
      BottomNavigationView bottomNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavMenu == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.imgHomeGBanner;
      AdView imgHomeGBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeGBanner == null) {
        break missingId;
      }

      id = R.id.imgHomeMaxBanner;
      MaxAdView imgHomeMaxBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeMaxBanner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityGeMainBinding((ConstraintLayout) rootView, bottomNavMenu,
          fragmentContainerView, imgHomeGBanner, imgHomeMaxBanner);
    }
    // Example: if the layout lacks imgHomeGBanner, id still holds R.id.imgHomeGBanner and the
    // message is "Missing required view with ID: " followed by its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
