/*
 * Binds the fragment_font_fragemnt layout, a FrameLayout root containing one RecyclerView with id
 * fontRecyclerview. The inflate path inflates the root unattached, attaches it only on request,
 * and calls bind. bind finds the RecyclerView under the root and constructs the binding, or throws
 * a NullPointerException carrying the resource name.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;

@SuppressWarnings("unused")
public final class FragmentFontFragemntBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fontRecyclerview;

  private FragmentFontFragemntBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fontRecyclerview) {
    this.rootView = rootView;
    this.fontRecyclerview = fontRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the FrameLayout itself rather than the parent, while a
    // non-null parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_font_fragemnt, parent, false);
    // Calling with true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontFragemntBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fontRecyclerview;
      RecyclerView fontRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fontRecyclerview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root of another type.
      return new FragmentFontFragemntBinding((FrameLayout) rootView, fontRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
