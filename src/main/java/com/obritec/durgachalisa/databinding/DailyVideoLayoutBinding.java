/*
 * Binds the daily_video_layout, whose ConstraintLayout root is exposed twice: through getRoot and
 * through the dailImgParent field. bind checks three children in order (dailyImgView,
 * progressBar2, videoLikeButton) and builds the binding only when all are found, so callers can
 * use every field without null checks. Both inflate overloads end in bind with an unattached root,
 * which is added to a parent only when requested.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.like.LikeButton;

@SuppressWarnings("unused")
public final class DailyVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dailImgParent;

  @NonNull
  public final ImageView dailyImgView;

  @NonNull
  public final LinearLayout progressBar2;

  @NonNull
  public final LikeButton videoLikeButton;

  private DailyVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dailImgParent, @NonNull ImageView dailyImgView,
      @NonNull LinearLayout progressBar2, @NonNull LikeButton videoLikeButton) {
    this.rootView = rootView;
    this.dailImgParent = dailImgParent;
    this.dailyImgView = dailyImgView;
    this.progressBar2 = progressBar2;
    this.videoLikeButton = videoLikeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's ConstraintLayout, which bind needs
    // for both the cast and dailImgParent.
    View root = inflater.inflate(R.layout.daily_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyVideoLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the dailImgParent view.
    ConstraintLayout dailImgParent = (ConstraintLayout) rootView;

    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing-view error can be raised.
    missingId: {
      id = R.id.dailyImgView;
      ImageView dailyImgView = ViewBindings.findChildViewById(rootView, id);
      if (dailyImgView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      LinearLayout progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.videoLikeButton;
      LikeButton videoLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (videoLikeButton == null) {
        break missingId;
      }

      // rootView and dailImgParent are the same object, passed in both constructor slots.
      return new DailyVideoLayoutBinding((ConstraintLayout) rootView, dailImgParent, dailyImgView,
          progressBar2, videoLikeButton);
    }
    // This is reached only by a break, with id left at the first of the three ids whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
