/*
 * Inflates or wraps the image_details_layout layout and exposes six child views as final fields:
 * two image buttons, a ConstraintLayout Flow helper, a rounded image view, a linear layout and a
 * like button. Both inflate overloads inflate without attaching, optionally add the root to a
 * parent, and pass it to bind. bind resolves each child by id in a fixed order and throws on the
 * first one missing, so a built instance never holds a null view. getRoot returns the top-level
 * ConstraintLayout.
 */
package com.obritec.GoodEveningImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.GoodEveningImages.R;
import com.like.LikeButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageDetailsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout root must be
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView conchBtn;

  @NonNull
  public final ImageView downImg;

  /**
   * Flow is a View subclass, so it is found by id and required like any other child.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final RoundedImageView homeImageView;

  @NonNull
  public final LinearLayout layouParent;

  @NonNull
  public final LikeButton likeButton;

  private ImageDetailsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView conchBtn,
      @NonNull ImageView downImg, @NonNull Flow flow, @NonNull RoundedImageView homeImageView,
      @NonNull LinearLayout layouParent, @NonNull LikeButton likeButton) {
    this.rootView = rootView;
    this.conchBtn = conchBtn;
    this.downImg = downImg;
    this.flow = flow;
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
  public static ImageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only lends layout params; the add below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.image_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id name conch_btn differs from the field name conchBtn; renaming the id in the layout
      // means changing this reference too. Lookups run conchBtn, downImg, flow, homeImageView,
      // layouParent, likeButton, and the first absent one is reported.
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

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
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

      // Reached only after all six lookups found a view.
      return new ImageDetailsLayoutBinding((ConstraintLayout) rootView, conchBtn, downImg, flow,
          homeImageView, layouParent, likeButton);
    }
    // Example: a layout without likeButton leaves id at R.id.likeButton, and the message is
    // "Missing required view with ID: " followed by that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
