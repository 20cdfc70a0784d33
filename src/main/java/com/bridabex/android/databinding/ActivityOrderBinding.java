/*
 * Binds the order activity layout by inflating it straight into a caller-supplied parent and then
 * treating that parent as the binding root. Only the FrameLayout frame_layout is required, and
 * bind throws a NullPointerException naming it when it is absent below the root.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityOrderBinding(@NonNull View rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the layout is attached to it and it becomes the
    // root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind searches parent,
    // not the view this call returns.
    inflater.inflate(R.layout.activity_order, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityOrderBinding(rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
