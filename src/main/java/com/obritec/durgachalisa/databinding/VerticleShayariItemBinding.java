/*
 * Gives typed, null-checked access to the views of layout verticle_shayari_item so callers skip
 * repeated lookups. Both inflate overloads build the tree without attaching it, optionally add it
 * to a parent, and hand it to bind. bind resolves each required child by id in a fixed order and
 * either returns a binding holding all of them or throws NullPointerException naming the first
 * view it could not find.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.like.LikeButton;

public final class VerticleShayariItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id among the root's children, so it is a ConstraintLayout distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout boss;

  @NonNull
  public final ImageView conchBtn;

  @NonNull
  public final ImageView copytextimg;

  @NonNull
  public final ImageView ediImg;

  @NonNull
  public final TextView emojiLowerTv;

  @NonNull
  public final TextView emojiUpperTv;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final TextView shayariTv;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView verticalUpperQuote;

  @NonNull
  public final TextView verticleLowerQuote;

  @NonNull
  public final LinearLayout verticleNativeAd;

  /**
   * Private, so instances come only from bind, which passes every view already checked for null.
   */
  private VerticleShayariItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boss, @NonNull ImageView conchBtn, @NonNull ImageView copytextimg,
      @NonNull ImageView ediImg, @NonNull TextView emojiLowerTv, @NonNull TextView emojiUpperTv,
      @NonNull LikeButton likeButton, @NonNull LinearLayout linearlayout,
      @NonNull ImageView shareimg, @NonNull TextView shayariTv, @NonNull TextView textView3,
      @NonNull TextView verticalUpperQuote, @NonNull TextView verticleLowerQuote,
      @NonNull LinearLayout verticleNativeAd) {
    this.rootView = rootView;
    this.boss = boss;
    this.conchBtn = conchBtn;
    this.copytextimg = copytextimg;
    this.ediImg = ediImg;
    this.emojiLowerTv = emojiLowerTv;
    this.emojiUpperTv = emojiUpperTv;
    this.likeButton = likeButton;
    this.linearlayout = linearlayout;
    this.shareimg = shareimg;
    this.shayariTv = shayariTv;
    this.textView3 = textView3;
    this.verticalUpperQuote = verticalUpperQuote;
    this.verticleLowerQuote = verticleLowerQuote;
    this.verticleNativeAd = verticleNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticleShayariItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticleShayariItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive layout params from it
    // while attaching stays under the caller's control; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.verticle_shayari_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but casts it to ConstraintLayout at the end, so a root of another type throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static VerticleShayariItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the lookup
    // that failed, for the message built below the block.
    missingId: {
      id = R.id.boss;
      ConstraintLayout boss = ViewBindings.findChildViewById(rootView, id);
      if (boss == null) {
        break missingId;
      }

      id = R.id.conch_btn;
      ImageView conchBtn = ViewBindings.findChildViewById(rootView, id);
      if (conchBtn == null) {
        break missingId;
      }

      id = R.id.copytextimg;
      ImageView copytextimg = ViewBindings.findChildViewById(rootView, id);
      if (copytextimg == null) {
        break missingId;
      }

      id = R.id.ediImg;
      ImageView ediImg = ViewBindings.findChildViewById(rootView, id);
      if (ediImg == null) {
        break missingId;
      }

      id = R.id.emojiLowerTv;
      TextView emojiLowerTv = ViewBindings.findChildViewById(rootView, id);
      if (emojiLowerTv == null) {
        break missingId;
      }

      id = R.id.emojiUpperTv;
      TextView emojiUpperTv = ViewBindings.findChildViewById(rootView, id);
      if (emojiUpperTv == null) {
        break missingId;
      }

      id = R.id.likeButton;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment;
      // an element of another type under this id throws ClassCastException instead of breaking
      // out.
      LikeButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.shareimg;
      ImageView shareimg = ViewBindings.findChildViewById(rootView, id);
      if (shareimg == null) {
        break missingId;
      }

      id = R.id.shayariTv;
      TextView shayariTv = ViewBindings.findChildViewById(rootView, id);
      if (shayariTv == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.verticalUpperQuote;
      TextView verticalUpperQuote = ViewBindings.findChildViewById(rootView, id);
      if (verticalUpperQuote == null) {
        break missingId;
      }

      id = R.id.verticleLowerQuote;
      TextView verticleLowerQuote = ViewBindings.findChildViewById(rootView, id);
      if (verticleLowerQuote == null) {
        break missingId;
      }

      id = R.id.verticleNativeAd;
      LinearLayout verticleNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (verticleNativeAd == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new VerticleShayariItemBinding((ConstraintLayout) rootView, boss, conchBtn,
          copytextimg, ediImg, emojiLowerTv, emojiUpperTv, likeButton, linearlayout, shareimg,
          shayariTv, textView3, verticalUpperQuote, verticleLowerQuote, verticleNativeAd);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // com.obritec.durgachalisa:id/boss rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
