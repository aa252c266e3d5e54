/*
 * Binds the activity_final_main screen, whose root is a drawer layout containing a navigation
 * view. The root also fills the drawerLayout field, so bind looks up only the navigation view and
 * throws if it is missing.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityFinalMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerNavigation;

  /**
   * bind passes the same object for rootView and drawerLayout, so either reference reaches the
   * root.
   */
  private ActivityFinalMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView drawerNavigation) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerNavigation = drawerNavigation;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_final_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalMainBinding bind(@NonNull View rootView) {
    // Cast before the labeled block because the root needs no lookup; a root of another type
    // throws ClassCastException before any id is checked.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = R.id.drawerNavigation;
      NavigationView drawerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigation == null) {
        break missingId;
      }

      return new ActivityFinalMainBinding((DrawerLayout) rootView, drawerLayout, drawerNavigation);
    }
    // Reached only when the navigation view is missing, so this message always names
    // drawerNavigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
