/*
 * Binds the activity_video_single_play layout, whose ConstraintLayout root holds a LinearLayout
 * named progressBar2 and a FrameLayout player container. Both inflate overloads funnel into bind,
 * which resolves progressBar2 first and then singleVideoPlayer, so if both are absent the error
 * names progressBar2. An instance exists only when both views are found.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;

@SuppressWarnings("unused")
public final class ActivityVideoSinglePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout progressBar2;

  @NonNull
  public final FrameLayout singleVideoPlayer;

  private ActivityVideoSinglePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout progressBar2, @NonNull FrameLayout singleVideoPlayer) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
    this.singleVideoPlayer = singleVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSinglePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSinglePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind. With a parent present,
    // the inflater still derives layout parameters from it.
    View root = inflater.inflate(R.layout.activity_video_single_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSinglePlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressBar2;
      LinearLayout progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.singleVideoPlayer;
      FrameLayout singleVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (singleVideoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityVideoSinglePlayBinding((ConstraintLayout) rootView, progressBar2,
          singleVideoPlayer);
    }
    // This runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
