/*
 * Binds the fragment_emoji layout: a FrameLayout root that must contain a RecyclerView with id
 * emojiRecyclerView. inflate builds the view tree without attaching it, adds it to a parent only
 * when asked, and hands the root to bind. bind finds the RecyclerView or throws naming its id.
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
public final class FragmentEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView emojiRecyclerView;

  private FragmentEmojiBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView emojiRecyclerView) {
    this.rootView = rootView;
    this.emojiRecyclerView = emojiRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout root is returned and can be cast in bind.
    View root = inflater.inflate(R.layout.fragment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emojiRecyclerView;
      RecyclerView emojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentEmojiBinding((FrameLayout) rootView, emojiRecyclerView);
    }
    // This is reached only when emojiRecyclerView was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
