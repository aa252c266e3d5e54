/*
 * Holds the views of the activity_main screen: a drawer root with its navigation view, a toolbar,
 * a recycler list, a progress bar, a shimmer placeholder, a scroll container and several ad views.
 * The inflate methods build the layout and pass it to bind. bind finds ten children by id in a
 * fixed order, casts the root for the drawer field, and throws naming the first id it cannot find.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as mainDrawerLayout; bind passes the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ShimmerFrameLayout ShimmerContainer;

  /**
   * A native ad template view; bind only requires that it exists and does not fill it.
   */
  @NonNull
  public final TemplateView googlemainBigNative;

  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final NavigationView mainDrawerNavigation;

  /**
   * One of two banner fields of different ad view types; bind requires both, so a layout that
   * drops either one cannot be bound.
   */
  @NonNull
  public final AdView mainGSmallBanner;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final RecyclerView mainRecyclerview;

  @NonNull
  public final MaxAdView mainSmallBanner;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final LinearLayout scrollContainer;

  /**
   * bind is the only caller; arguments must stay in the same order as the assignments, since
   * several share a type and a swap would still compile.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ShimmerFrameLayout ShimmerContainer, @NonNull TemplateView googlemainBigNative,
      @NonNull DrawerLayout mainDrawerLayout, @NonNull NavigationView mainDrawerNavigation,
      @NonNull AdView mainGSmallBanner, @NonNull ProgressBar mainProgress,
      @NonNull RecyclerView mainRecyclerview, @NonNull MaxAdView mainSmallBanner,
      @NonNull Toolbar mainToolbar, @NonNull FrameLayout myTemplate,
      @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.ShimmerContainer = ShimmerContainer;
    this.googlemainBigNative = googlemainBigNative;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainDrawerNavigation = mainDrawerNavigation;
    this.mainGSmallBanner = mainGSmallBanner;
    this.mainProgress = mainProgress;
    this.mainRecyclerview = mainRecyclerview;
    this.mainSmallBanner = mainSmallBanner;
    this.mainToolbar = mainToolbar;
    this.myTemplate = myTemplate;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so one missing view hides whether the views checked after it
    // are present.
    missingId: {
      id = R.id.ShimmerContainer;
      ShimmerFrameLayout ShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ShimmerContainer == null) {
        break missingId;
      }

      id = R.id.googlemainBigNative;
      TemplateView googlemainBigNative = ViewBindings.findChildViewById(rootView, id);
      if (googlemainBigNative == null) {
        break missingId;
      }

      // The drawer field is the root itself, taken by cast partway through the lookups; since id
      // is not updated here, a wrong root type throws ClassCastException before the navigation
      // view is checked.
      DrawerLayout mainDrawerLayout = (DrawerLayout) rootView;

      id = R.id.mainDrawerNavigation;
      NavigationView mainDrawerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainDrawerNavigation == null) {
        break missingId;
      }

      id = R.id.mainGSmallBanner;
      AdView mainGSmallBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainGSmallBanner == null) {
        break missingId;
      }

      id = R.id.mainProgress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.mainRecyclerview;
      RecyclerView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      id = R.id.mainSmallBanner;
      MaxAdView mainSmallBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainSmallBanner == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already held in mainDrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, ShimmerContainer, googlemainBigNative,
          mainDrawerLayout, mainDrawerNavigation, mainGSmallBanner, mainProgress, mainRecyclerview,
          mainSmallBanner, mainToolbar, myTemplate, scrollContainer);
    }
    // Example: with no toolbar in the layout, id holds R.id.mainToolbar at the break, and the
    // exception message ends in "id/mainToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
