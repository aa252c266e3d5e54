/*
 * Wraps the app_item layout, which exposes no child views, only its ConstraintLayout root. The
 * inflate overloads inflate the layout unattached, optionally add it to a parent, and pass it to
 * bind, which only checks the root for null and casts it.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obritec.durgachalisa.R;

@SuppressWarnings("unused")
public final class AppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AppItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not block a null argument at run time, so this check fails fast
    // with the parameter name instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails here with ClassCastException.
    return new AppItemBinding((ConstraintLayout) rootView);
  }
}
