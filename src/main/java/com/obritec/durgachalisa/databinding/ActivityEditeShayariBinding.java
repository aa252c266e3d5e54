/*
 * Holds references to the views of the activity_edite_shayari screen: the shayari text with its
 * upper and lower quote and emoji labels, option rows named for font, text color, text size,
 * emoji, background and share, a nested scroll view, and several ad containers. The inflate
 * methods build the layout and pass it to bind. bind checks twenty-three ids in a fixed order and
 * throws at the first one missing, and only when all are found does it call the private
 * constructor.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.applovin.mediation.ads.MaxAdView;

public final class ActivityEditeShayariBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; no lookup in bind returns the root, so it has no
   * public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ETBanner;

  @NonNull
  public final LinearLayout EdMiddleBanner;

  @NonNull
  public final TextView addCustomImageBackground;

  @NonNull
  public final LinearLayout backgroundtv;

  /**
   * Bound from R.id.edit_share_shayari; the resource keeps its underscored name while the field is
   * camel case, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final TextView editShareShayari;

  /**
   * Found among the root's descendants, so it is a different view from the root even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout editShayariBackground;

  @NonNull
  public final TextView editShayariTv;

  /**
   * An ad view from the mediation library; bind only requires that it exists and does not load
   * anything into it.
   */
  @NonNull
  public final MaxAdView editSmallBanner;

  @NonNull
  public final TextView emojiLowerTv;

  @NonNull
  public final LinearLayout emojiTv;

  @NonNull
  public final TextView emojiUpperTv;

  /**
   * A ConstraintLayout helper that arranges the views it references; it is looked up like any
   * ordinary child.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final LinearLayout fontTv;

  @NonNull
  public final TextView fonttextview;

  @NonNull
  public final TextView loweQuote;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout secondNativeAdContainer;

  @NonNull
  public final LinearLayout shareTv;

  @NonNull
  public final LinearLayout textSizeTv;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final LinearLayout textcolorTv;

  @NonNull
  public final TextView upperQuote;

  /**
   * bind is the only caller. Many arguments share a type (LinearLayout, TextView), so a swapped
   * pair would still compile but put the wrong view in a field; keep the argument order matching
   * the assignments when adding or removing a view.
   */
  private ActivityEditeShayariBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ETBanner, @NonNull LinearLayout EdMiddleBanner,
      @NonNull TextView addCustomImageBackground, @NonNull LinearLayout backgroundtv,
      @NonNull TextView editShareShayari, @NonNull ConstraintLayout editShayariBackground,
      @NonNull TextView editShayariTv, @NonNull MaxAdView editSmallBanner,
      @NonNull TextView emojiLowerTv, @NonNull LinearLayout emojiTv, @NonNull TextView emojiUpperTv,
      @NonNull Flow flow, @NonNull LinearLayout fontTv, @NonNull TextView fonttextview,
      @NonNull TextView loweQuote, @NonNull FrameLayout myTemplate,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout secondNativeAdContainer,
      @NonNull LinearLayout shareTv, @NonNull LinearLayout textSizeTv, @NonNull TextView textView11,
      @NonNull LinearLayout textcolorTv, @NonNull TextView upperQuote) {
    this.rootView = rootView;
    this.ETBanner = ETBanner;
    this.EdMiddleBanner = EdMiddleBanner;
    this.addCustomImageBackground = addCustomImageBackground;
    this.backgroundtv = backgroundtv;
    this.editShareShayari = editShareShayari;
    this.editShayariBackground = editShayariBackground;
    this.editShayariTv = editShayariTv;
    this.editSmallBanner = editSmallBanner;
    this.emojiLowerTv = emojiLowerTv;
    this.emojiTv = emojiTv;
    this.emojiUpperTv = emojiUpperTv;
    this.flow = flow;
    this.fontTv = fontTv;
    this.fonttextview = fonttextview;
    this.loweQuote = loweQuote;
    this.myTemplate = myTemplate;
    this.nestedScrollView = nestedScrollView;
    this.secondNativeAdContainer = secondNativeAdContainer;
    this.shareTv = shareTv;
    this.textSizeTv = textSizeTv;
    this.textView11 = textView11;
    this.textcolorTv = textcolorTv;
    this.upperQuote = upperQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditeShayariBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditeShayariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edite_shayari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditeShayariBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order below, so when several views are missing only the first one in this
    // order is reported.
    missingId: {
      // Each id is stored before its lookup; that store is what lets the code after the block name
      // the failing view.
      id = R.id.ETBanner;
      LinearLayout ETBanner = ViewBindings.findChildViewById(rootView, id);
      if (ETBanner == null) {
        break missingId;
      }

      id = R.id.EdMiddleBanner;
      LinearLayout EdMiddleBanner = ViewBindings.findChildViewById(rootView, id);
      if (EdMiddleBanner == null) {
        break missingId;
      }

      id = R.id.addCustomImageBackground;
      TextView addCustomImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (addCustomImageBackground == null) {
        break missingId;
      }

      id = R.id.backgroundtv;
      LinearLayout backgroundtv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundtv == null) {
        break missingId;
      }

      id = R.id.edit_share_shayari;
      TextView editShareShayari = ViewBindings.findChildViewById(rootView, id);
      if (editShareShayari == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their subtrees, not the root, so a view
      // with this id that was itself the root would count as missing.
      id = R.id.editShayariBackground;
      ConstraintLayout editShayariBackground = ViewBindings.findChildViewById(rootView, id);
      if (editShayariBackground == null) {
        break missingId;
      }

      id = R.id.editShayariTv;
      TextView editShayariTv = ViewBindings.findChildViewById(rootView, id);
      if (editShayariTv == null) {
        break missingId;
      }

      id = R.id.editSmallBanner;
      MaxAdView editSmallBanner = ViewBindings.findChildViewById(rootView, id);
      if (editSmallBanner == null) {
        break missingId;
      }

      id = R.id.emojiLowerTv;
      TextView emojiLowerTv = ViewBindings.findChildViewById(rootView, id);
      if (emojiLowerTv == null) {
        break missingId;
      }

      id = R.id.emojiTv;
      LinearLayout emojiTv = ViewBindings.findChildViewById(rootView, id);
      if (emojiTv == null) {
        break missingId;
      }

      id = R.id.emojiUpperTv;
      TextView emojiUpperTv = ViewBindings.findChildViewById(rootView, id);
      if (emojiUpperTv == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.fontTv;
      LinearLayout fontTv = ViewBindings.findChildViewById(rootView, id);
      if (fontTv == null) {
        break missingId;
      }

      id = R.id.fonttextview;
      TextView fonttextview = ViewBindings.findChildViewById(rootView, id);
      if (fonttextview == null) {
        break missingId;
      }

      id = R.id.loweQuote;
      TextView loweQuote = ViewBindings.findChildViewById(rootView, id);
      if (loweQuote == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.secondNativeAdContainer;
      LinearLayout secondNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondNativeAdContainer == null) {
        break missingId;
      }

      id = R.id.shareTv;
      LinearLayout shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.textSizeTv;
      LinearLayout textSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTv == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textcolorTv;
      LinearLayout textcolorTv = ViewBindings.findChildViewById(rootView, id);
      if (textcolorTv == null) {
        break missingId;
      }

      id = R.id.upperQuote;
      TextView upperQuote = ViewBindings.findChildViewById(rootView, id);
      if (upperQuote == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after every lookup has succeeded.
      return new ActivityEditeShayariBinding((ConstraintLayout) rootView, ETBanner, EdMiddleBanner,
          addCustomImageBackground, backgroundtv, editShareShayari, editShayariBackground,
          editShayariTv, editSmallBanner, emojiLowerTv, emojiTv, emojiUpperTv, flow, fontTv,
          fonttextview, loweQuote, myTemplate, nestedScrollView, secondNativeAdContainer, shareTv,
          textSizeTv, textView11, textcolorTv, upperQuote);
    }
    // Example: if the layout lacks emojiTv, the chain breaks at that check with id equal to
    // R.id.emojiTv, and the message is "Missing required view with ID: " followed by the
    // package-qualified name ending in "id/emojiTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
