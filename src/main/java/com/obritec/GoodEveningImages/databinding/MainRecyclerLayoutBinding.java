/*
 * Wraps one inflated main_recycler_layout view and keeps direct references to its category label,
 * rounded image and progress bar, so callers skip repeated lookups. The inflate methods build the
 * layout and hand it to bind; callers with a view already inflated can call bind directly. bind
 * finds each required child by id and throws at the first one that is absent, so every constructed
 * instance has all fields set.
 */
package com.obritec.GoodEveningImages.databinding;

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

import com.obritec.GoodEveningImages.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MainRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeCategoryTv;

  @NonNull
  public final RoundedImageView homeImageView;

  @NonNull
  public final ConstraintLayout imageConstrain;

  @NonNull
  public final ProgressBar imageProgressBar;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private MainRecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static MainRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was searched,
    // which the code after the block uses to name it.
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

      // This view is the root itself, so it is taken by casting rather than by a child lookup; a
      // root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout imageConstrain = (ConstraintLayout) rootView;

      id = R.id.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      return new MainRecyclerLayoutBinding((ConstraintLayout) rootView, homeCategoryTv,
          homeImageView, imageConstrain, imageProgressBar);
    }
    // getResourceName gives the package-qualified name, so a missing progress bar yields a message
    // ending in "id/imageProgressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
