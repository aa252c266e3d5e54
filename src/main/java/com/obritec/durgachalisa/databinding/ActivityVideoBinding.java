/*
 * Binds R.layout.activity_video to seven typed views: a ProgressBar, a native-ad TemplateView, a
 * FrameLayout, a LinearLayout, a RecyclerView, and two banners, a Google Mobile Ads AdView and an
 * AppLovin MaxAdView. inflate hands the root to bind, which resolves the ids in a fixed order and
 * builds the binding only when all are present. Callers then read each view from a final field and
 * the root from getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

/**
 * Several ids here, such as favoriteProgress and myTemplate, also appear in the video category
 * layout; each lookup runs under the root it is given, so each binding gets its own views.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar favoriteProgress;

  @NonNull
  public final TemplateView googlemainBigNative;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final AdView videoListBanner;

  @NonNull
  public final MaxAdView videoListMaxBanner;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * Receives views that bind has already located and null-checked.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar favoriteProgress, @NonNull TemplateView googlemainBigNative,
      @NonNull FrameLayout myTemplate, @NonNull LinearLayout scrollContainer,
      @NonNull AdView videoListBanner, @NonNull MaxAdView videoListMaxBanner,
      @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.favoriteProgress = favoriteProgress;
    this.googlemainBigNative = googlemainBigNative;
    this.myTemplate = myTemplate;
    this.scrollContainer = scrollContainer;
    this.videoListBanner = videoListBanner;
    this.videoListMaxBanner = videoListMaxBanner;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs; the
    // manual addView below then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top element, because the lookups run beneath it and it is cast
   * to ConstraintLayout at the end.
   */
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.favoriteProgress;
      ProgressBar favoriteProgress = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProgress == null) {
        break missingId;
      }

      id = R.id.googlemainBigNative;
      TemplateView googlemainBigNative = ViewBindings.findChildViewById(rootView, id);
      if (googlemainBigNative == null) {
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

      id = R.id.videoListBanner;
      AdView videoListBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoListBanner == null) {
        break missingId;
      }

      id = R.id.videoListMaxBanner;
      MaxAdView videoListMaxBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoListMaxBanner == null) {
        break missingId;
      }

      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so the constructor never receives null.
      return new ActivityVideoBinding((ConstraintLayout) rootView, favoriteProgress,
          googlemainBigNative, myTemplate, scrollContainer, videoListBanner, videoListMaxBanner,
          videoRecyclerView);
    }
    // For a tree missing videoListMaxBanner, the first five lookups pass and this names
    // id/videoListMaxBanner after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
