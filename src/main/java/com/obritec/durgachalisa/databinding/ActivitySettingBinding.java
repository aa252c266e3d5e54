/*
 * Binds the settings screen layout, R.layout.activity_setting, to thirteen typed view references.
 * inflate builds the view tree and hands its root to bind, which resolves every id and only then
 * constructs the object. Callers read each view from a final public field instead of calling
 * findViewById. bind can also be used alone on a tree inflated elsewhere, provided its root is a
 * ConstraintLayout holding every required id; otherwise it throws before any binding exists.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.google.android.ads.nativetemplates.TemplateView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind can create an instance, because the constructor is private, so all thirteen public
 * view fields are non-null and, being final, keep pointing at the same views for the life of the
 * binding.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot, which is how the ViewBinding interface exposes
   * the top of the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView SaveBtn;

  @NonNull
  public final TextView defaultFontChnageTv;

  @NonNull
  public final TextView defaultFontShowTv;

  @NonNull
  public final TextView df;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final FrameLayout settingBanner;

  @NonNull
  public final TemplateView settingGoogleNativeAd;

  @NonNull
  public final SwitchCompat showEmojiSwitch;

  @NonNull
  public final SwitchCompat showQuotesSwitch;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText userNameEd;

  /**
   * Stores references only; bind, its only caller, has already found and null-checked every
   * argument.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView SaveBtn,
      @NonNull TextView defaultFontChnageTv, @NonNull TextView defaultFontShowTv,
      @NonNull TextView df, @NonNull Flow flow2, @NonNull CircleImageView profileImage,
      @NonNull FrameLayout settingBanner, @NonNull TemplateView settingGoogleNativeAd,
      @NonNull SwitchCompat showEmojiSwitch, @NonNull SwitchCompat showQuotesSwitch,
      @NonNull TextView textView2, @NonNull TextView textView4, @NonNull EditText userNameEd) {
    this.rootView = rootView;
    this.SaveBtn = SaveBtn;
    this.defaultFontChnageTv = defaultFontChnageTv;
    this.defaultFontShowTv = defaultFontShowTv;
    this.df = df;
    this.flow2 = flow2;
    this.profileImage = profileImage;
    this.settingBanner = settingBanner;
    this.settingGoogleNativeAd = settingGoogleNativeAd;
    this.showEmojiSwitch = showEmojiSwitch;
    this.showQuotesSwitch = showQuotesSwitch;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.userNameEd = userNameEd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and with no layout params from
   * any container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root
    // instead of parent, which is the view bind must receive; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.SaveBtn;
      TextView SaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (SaveBtn == null) {
        break missingId;
      }

      id = R.id.defaultFontChnageTv;
      TextView defaultFontChnageTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultFontChnageTv == null) {
        break missingId;
      }

      id = R.id.defaultFontShowTv;
      TextView defaultFontShowTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultFontShowTv == null) {
        break missingId;
      }

      id = R.id.df;
      TextView df = ViewBindings.findChildViewById(rootView, id);
      if (df == null) {
        break missingId;
      }

      id = R.id.flow2;
      Flow flow2 = ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      // The resource id is profile_image while the field is profileImage, so renaming either side
      // must keep this lookup matched to the layout.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.settingBanner;
      FrameLayout settingBanner = ViewBindings.findChildViewById(rootView, id);
      if (settingBanner == null) {
        break missingId;
      }

      id = R.id.settingGoogleNativeAd;
      TemplateView settingGoogleNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (settingGoogleNativeAd == null) {
        break missingId;
      }

      id = R.id.showEmojiSwitch;
      SwitchCompat showEmojiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showEmojiSwitch == null) {
        break missingId;
      }

      id = R.id.showQuotesSwitch;
      SwitchCompat showQuotesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showQuotesSwitch == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.userNameEd;
      EditText userNameEd = ViewBindings.findChildViewById(rootView, id);
      if (userNameEd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout, even when
      // all thirteen ids were found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, SaveBtn, defaultFontChnageTv,
          defaultFontShowTv, df, flow2, profileImage, settingBanner, settingGoogleNativeAd,
          showEmojiSwitch, showQuotesSwitch, textView2, textView4, userNameEd);
    }
    // getResourceName returns the package:type/entry form, so a layout lacking only userNameEd
    // passes twelve lookups and yields a message ending in id/userNameEd after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means no caller can hold a binding with
    // an unresolved view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
