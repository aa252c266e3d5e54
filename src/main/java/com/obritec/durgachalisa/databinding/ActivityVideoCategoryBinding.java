/*
 * Binds R.layout.activity_video_category to nine typed views: a FloatingActionButton, a
 * ProgressBar, a native-ad TemplateView, a FrameLayout, a NestedScrollView, a LinearLayout, an
 * AppLovin MaxAdView, a Google Mobile Ads AdView and a RecyclerView. inflate creates the tree and
 * forwards its root to bind, which looks up the nine ids in field order and constructs the binding
 * only when all are found. The finished binding gives callers the ConstraintLayout root via
 * getRoot and every view as a final public field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * No instance can exist with an unresolved view, because the private constructor is reached only
 * after bind checks each lookup.
 */
public final class ActivityVideoCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton favoriteBtn;

  @NonNull
  public final ProgressBar favoriteProgress;

  @NonNull
  public final TemplateView googlemainBigNative;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout scrollContainer;

  /**
   * vCMaxBanner and vcGBanner differ in letter case at the start; the R.id constants in bind use
   * the same spellings, so both must change together with the layout.
   */
  @NonNull
  public final MaxAdView vCMaxBanner;

  @NonNull
  public final AdView vcGBanner;

  @NonNull
  public final RecyclerView videoCategoryRecyclerView;

  /**
   * Plain assignment of views that bind has already verified.
   */
  private ActivityVideoCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton favoriteBtn, @NonNull ProgressBar favoriteProgress,
      @NonNull TemplateView googlemainBigNative, @NonNull FrameLayout myTemplate,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout scrollContainer,
      @NonNull MaxAdView vCMaxBanner, @NonNull AdView vcGBanner,
      @NonNull RecyclerView videoCategoryRecyclerView) {
    this.rootView = rootView;
    this.favoriteBtn = favoriteBtn;
    this.favoriteProgress = favoriteProgress;
    this.googlemainBigNative = googlemainBigNative;
    this.myTemplate = myTemplate;
    this.nestedScrollView = nestedScrollView;
    this.scrollContainer = scrollContainer;
    this.vCMaxBanner = vCMaxBanner;
    this.vcGBanner = vcGBanner;
    this.videoCategoryRecyclerView = videoCategoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root, which bind casts; a non-null
    // parent still provides layout params, and attachment follows only if requested.
    View root = inflater.inflate(R.layout.activity_video_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout containing
   * all nine ids.
   */
  @NonNull
  public static ActivityVideoCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.favoriteBtn;
      FloatingActionButton favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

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

      // The NestedScrollView, LinearLayout and RecyclerView are bound as separate fields; how they
      // nest is set by the layout, not by this class.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.vCMaxBanner;
      MaxAdView vCMaxBanner = ViewBindings.findChildViewById(rootView, id);
      if (vCMaxBanner == null) {
        break missingId;
      }

      id = R.id.vcGBanner;
      AdView vcGBanner = ViewBindings.findChildViewById(rootView, id);
      if (vcGBanner == null) {
        break missingId;
      }

      id = R.id.videoCategoryRecyclerView;
      RecyclerView videoCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoCategoryRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // all nine lookups have passed.
      return new ActivityVideoCategoryBinding((ConstraintLayout) rootView, favoriteBtn,
          favoriteProgress, googlemainBigNative, myTemplate, nestedScrollView, scrollContainer,
          vCMaxBanner, vcGBanner, videoCategoryRecyclerView);
    }
    // If vcGBanner were missing, seven lookups would succeed first and the message would name
    // id/vcGBanner after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
