/*
 * Binds the contactus_layout, a LinearLayout root with two TextViews, clipCopy and textView5.
 * inflate produces an unattached root, adds it to the parent only on request, and passes it to
 * bind. bind requires both TextViews and reports the first one missing.
 */
package com.obritec.durgachalisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritec.durgachalisa.R;

@SuppressWarnings("unused")
public final class ContactusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clipCopy;

  @NonNull
  public final TextView textView5;

  private ContactusLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView clipCopy,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.clipCopy = clipCopy;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the LinearLayout root, not the parent.
    View root = inflater.inflate(R.layout.contactus_layout, parent, false);
    // A true flag with a null parent makes addView fail with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clipCopy;
      TextView clipCopy = ViewBindings.findChildViewById(rootView, id);
      if (clipCopy == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new ContactusLayoutBinding((LinearLayout) rootView, clipCopy, textView5);
    }
    // id names the lookup that broke out; for example, it is textView5 when clipCopy was found but
    // textView5 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
