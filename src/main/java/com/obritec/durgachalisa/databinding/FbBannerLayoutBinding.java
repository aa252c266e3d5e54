/*
 * Binds the fb_banner_layout, a ConstraintLayout root with a single required LinearLayout whose id
 * is AdBannerRecyclerView. inflate creates the root unattached, adds it to a parent on request,
 * and passes it to bind. bind fails with a NullPointerException naming the id if that child is
 * absent.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;

@SuppressWarnings("unused")
public final class FbBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a LinearLayout, not a RecyclerView, despite the id it is bound from.
   */
  @NonNull
  public final LinearLayout AdBannerRecyclerView;

  private FbBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout AdBannerRecyclerView) {
    this.rootView = rootView;
    this.AdBannerRecyclerView = AdBannerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the layout root rather than the parent depends on attachToRoot being false
    // here.
    View root = inflater.inflate(R.layout.fb_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbBannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.AdBannerRecyclerView;
      LinearLayout AdBannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (AdBannerRecyclerView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new FbBannerLayoutBinding((ConstraintLayout) rootView, AdBannerRecyclerView);
    }
    // This is reachable only through the break above, so id is always R.id.AdBannerRecyclerView
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
