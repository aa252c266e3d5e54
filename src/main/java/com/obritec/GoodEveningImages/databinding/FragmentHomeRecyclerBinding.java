/*
 * Inflates or wraps the fragment_home_recycler layout and exposes its progress bar, native-ad
 * frame, recycler view and native template view as final fields. Both inflate overloads inflate
 * without attaching, optionally add the root to a parent, and hand it to bind. bind looks the four
 * children up by id in a fixed order and throws on the first absent one, so an instance exists
 * only with all four present. getRoot returns the top-level ConstraintLayout.
 */
package com.obritec.GoodEveningImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.GoodEveningImages.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class FragmentHomeRecyclerBinding implements ViewBinding {
  /**
   * Exposed through getRoot only; bind casts the incoming view to ConstraintLayout, so a root of
   * another type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar favoriteProgress;

  @NonNull
  public final FrameLayout homeNativeTemplate;

  @NonNull
  public final RecyclerView homeRecylerView;

  @NonNull
  public final TemplateView imgDetailsGNative;

  private FragmentHomeRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar favoriteProgress, @NonNull FrameLayout homeNativeTemplate,
      @NonNull RecyclerView homeRecylerView, @NonNull TemplateView imgDetailsGNative) {
    this.rootView = rootView;
    this.favoriteProgress = favoriteProgress;
    this.homeNativeTemplate = homeNativeTemplate;
    this.homeRecylerView = homeRecylerView;
    this.imgDetailsGNative = imgDetailsGNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without layout params for now.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params; the root is added
    // below only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecyclerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in order favoriteProgress, homeNativeTemplate, homeRecylerView, imgDetailsGNative;
      // the first null decides the id in the error.
      id = R.id.favoriteProgress;
      ProgressBar favoriteProgress = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProgress == null) {
        break missingId;
      }

      id = R.id.homeNativeTemplate;
      FrameLayout homeNativeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (homeNativeTemplate == null) {
        break missingId;
      }

      id = R.id.homeRecylerView;
      RecyclerView homeRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecylerView == null) {
        break missingId;
      }

      id = R.id.imgDetailsGNative;
      TemplateView imgDetailsGNative = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailsGNative == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view, so no field is null.
      return new FragmentHomeRecyclerBinding((ConstraintLayout) rootView, favoriteProgress,
          homeNativeTemplate, homeRecylerView, imgDetailsGNative);
    }
    // Example: if homeNativeTemplate is missing, id still holds R.id.homeNativeTemplate and the
    // message ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
