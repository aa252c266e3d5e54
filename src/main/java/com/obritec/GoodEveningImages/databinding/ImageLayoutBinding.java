/*
 * Inflates or wraps the image_layout layout and exposes five child views as final fields: two
 * image buttons, a rounded image view, a linear layout and a like button. The inflate overloads
 * inflate without attaching, optionally add the root to a parent, and then call bind. bind looks
 * each child up by id in a fixed order and throws on the first missing one, so an instance exists
 * only when all five are present. getRoot returns the top-level ConstraintLayout.
 */
package com.obritec.GoodEveningImages.databinding;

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

import com.obritec.GoodEveningImages.R;
import com.like.LikeButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageLayoutBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; bind casts the incoming view to ConstraintLayout, so another root
   * type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView conchBtn;

  @NonNull
  public final ImageView downImg;

  @NonNull
  public final RoundedImageView homeImageView;

  @NonNull
  public final LinearLayout layouParent;

  @NonNull
  public final LikeButton likeButton;

  private ImageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView conchBtn,
      @NonNull ImageView downImg, @NonNull RoundedImageView homeImageView,
      @NonNull LinearLayout layouParent, @NonNull LikeButton likeButton) {
    this.rootView = rootView;
    this.conchBtn = conchBtn;
    this.downImg = downImg;
    this.homeImageView = homeImageView;
    this.layouParent = layouParent;
    this.likeButton = likeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not yet turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the parent only shapes layout params; the
    // root is added below only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id is conch_btn while the field is conchBtn, so both the layout and this line must
      // change together. Order conchBtn, downImg, homeImageView, layouParent, likeButton decides
      // which id the error names.
      id = R.id.conch_btn;
      ImageView conchBtn = ViewBindings.findChildViewById(rootView, id);
      if (conchBtn == null) {
        break missingId;
      }

      id = R.id.downImg;
      ImageView downImg = ViewBindings.findChildViewById(rootView, id);
      if (downImg == null) {
        break missingId;
      }

      id = R.id.homeImageView;
      RoundedImageView homeImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeImageView == null) {
        break missingId;
      }

      id = R.id.layouParent;
      LinearLayout layouParent = ViewBindings.findChildViewById(rootView, id);
      if (layouParent == null) {
        break missingId;
      }

      id = R.id.likeButton;
      LikeButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      // Reached only once every lookup returned a non-null view.
      return new ImageLayoutBinding((ConstraintLayout) rootView, conchBtn, downImg, homeImageView,
          layouParent, likeButton);
    }
    // Example: if layouParent is missing, id still holds R.id.layouParent and the message ends
    // with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
