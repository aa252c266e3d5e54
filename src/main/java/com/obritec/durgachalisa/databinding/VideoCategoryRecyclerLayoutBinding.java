/*
 * Gives typed access to the views of layout video_category_recycler_layout: a category label, a
 * rounded image, its progress bar and the root. inflate builds the tree unattached, optionally
 * adds it to a parent and calls bind, which looks up the children by id and throws
 * NullPointerException naming the first one missing.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoCategoryRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeCategoryTv;

  @NonNull
  public final RoundedImageView homeImageView;

  /**
   * Refers to the same object as rootView; bind assigns the root to it instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout imageConstrain;

  @NonNull
  public final ProgressBar imageProgressBar;

  private VideoCategoryRecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeCategoryTv, @NonNull RoundedImageView homeImageView,
      @NonNull ConstraintLayout imageConstrain, @NonNull ProgressBar imageProgressBar) {
    this.rootView = rootView;
    this.homeCategoryTv = homeCategoryTv;
    this.homeImageView = homeImageView;
    this.imageConstrain = imageConstrain;
    this.imageProgressBar = imageProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCategoryRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCategoryRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens on the next lines, which need a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_category_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCategoryRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.homeCategoryTv;
      TextView homeCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryTv == null) {
        break missingId;
      }

      id = R.id.homeImageView;
      RoundedImageView homeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
        break missingId;
      }

      // No lookup or null check: this view is the root itself, so it cannot be missing, and a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout imageConstrain = (ConstraintLayout) rootView;

      id = R.id.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      return new VideoCategoryRecyclerLayoutBinding((ConstraintLayout) rootView, homeCategoryTv,
          homeImageView, imageConstrain, imageProgressBar);
    }
    // id holds whichever lookup failed, homeCategoryTv, homeImageView or imageProgressBar; it
    // never names imageConstrain, which is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
