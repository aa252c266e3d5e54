/*
 * Binds R.layout.activity_shayari_list to seven typed view fields: three TextViews, a
 * LinearLayout, a CoordinatorLayout, a Google Mobile Ads AdView and an AppLovin MaxAdView. inflate
 * builds the tree and passes its root to bind, which looks each id up in a fixed order and
 * constructs the binding only once all seven are found, throwing otherwise. The result exposes the
 * ConstraintLayout root through getRoot and each view as a final public field.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;

/**
 * A private constructor reached only from bind guarantees that none of these fields is null.
 */
public final class ActivityShayariListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView favIcon;

  /**
   * This AdView and the MaxAdView below are both required by bind, so the layout must contain both
   * banners even if a caller shows only one.
   */
  @NonNull
  public final AdView googleShayariListSmallBanner;

  @NonNull
  public final TextView headingTv;

  /**
   * Bound only as a container view; nothing in this class adds children to it.
   */
  @NonNull
  public final CoordinatorLayout shayariFragmentContainer;

  @NonNull
  public final MaxAdView shayariListSmallBanner;

  @NonNull
  public final LinearLayout shayarilistToolbar;

  /**
   * Takes the views bind already found; no checks are repeated here.
   */
  private ActivityShayariListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButton, @NonNull TextView favIcon,
      @NonNull AdView googleShayariListSmallBanner, @NonNull TextView headingTv,
      @NonNull CoordinatorLayout shayariFragmentContainer,
      @NonNull MaxAdView shayariListSmallBanner, @NonNull LinearLayout shayarilistToolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.favIcon = favIcon;
    this.googleShayariListSmallBanner = googleShayariListSmallBanner;
    this.headingTv = headingTv;
    this.shayariFragmentContainer = shayariFragmentContainer;
    this.shayariListSmallBanner = shayariListSmallBanner;
    this.shayarilistToolbar = shayarilistToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShayariListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShayariListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting the layout's own root back, not parent, depends on attachToRoot being false here;
    // attachment is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shayari_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShayariListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The ids back_button and fav_icon use underscores while their fields are camelCase, so a
      // rename in the layout must be matched here.
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      TextView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.googleShayariListSmallBanner;
      AdView googleShayariListSmallBanner = ViewBindings.findChildViewById(rootView, id);
      if (googleShayariListSmallBanner == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.shayariFragmentContainer;
      CoordinatorLayout shayariFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shayariFragmentContainer == null) {
        break missingId;
      }

      id = R.id.shayariListSmallBanner;
      MaxAdView shayariListSmallBanner = ViewBindings.findChildViewById(rootView, id);
      if (shayariListSmallBanner == null) {
        break missingId;
      }

      id = R.id.shayarilistToolbar;
      LinearLayout shayarilistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shayarilistToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityShayariListBinding((ConstraintLayout) rootView, backButton, favIcon,
          googleShayariListSmallBanner, headingTv, shayariFragmentContainer, shayariListSmallBanner,
          shayarilistToolbar);
    }
    // Turns the integer id into its readable resource name, for example one ending in id/headingTv
    // when headingTv is absent but the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
