/*
 * Binds the main_activity_item layout. inflate builds the view tree, and bind looks up the image
 * and text children by id and wraps them together with the root in one object. The root itself is
 * cast to ConstraintLayout and exposed twice, as the root and as mainBg. If a child is missing,
 * binding stops with a NullPointerException that names the absent id.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;

/**
 * Binding for main_activity_item; the root is also exposed as mainBg.
 */
public final class MainActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainBg;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final TextView maintv;

  private MainActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainBg, @NonNull ImageView mainImg, @NonNull TextView maintv) {
    this.rootView = rootView;
    this.mainBg = mainBg;
    this.mainImg = mainImg;
    this.maintv = maintv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterwards still gives root
    // the parent's layout params. It also means root itself is returned, not the parent.
    View root = inflater.inflate(R.layout.main_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. Only a full set of views reaches the return.
    missingId: {
      ConstraintLayout mainBg = (ConstraintLayout) rootView;

      id = R.id.mainImg;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.maintv;
      TextView maintv = ViewBindings.findChildViewById(rootView, id);
      if (maintv == null) {
        break missingId;
      }

      return new MainActivityItemBinding((ConstraintLayout) rootView, mainBg, mainImg, maintv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
