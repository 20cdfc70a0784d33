/*
 * Binds a RelativeLayout root that wraps a CoordinatorLayout with an AppBarLayout, a Toolbar and a
 * content FrameLayout. inflate builds the tree and hands it to bind. bind casts the root, finds
 * the four descendants in a fixed order, and either returns a binding with all fields set or
 * throws for the first missing id. The resulting fields are final and are read directly by
 * callers.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bridabex.android.R;

public final class ActivityCoordinatorRecyclerViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutActivityContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar recyclerToolbar;

  private ActivityCoordinatorRecyclerViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutActivityContainer, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout contentFrame, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Toolbar recyclerToolbar) {
    this.rootView = rootView;
    this.aboutActivityContainer = aboutActivityContainer;
    this.appbar = appbar;
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerToolbar = recyclerToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatorRecyclerViewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatorRecyclerViewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives correct layout params without attaching. The following
    // addView is what attaches the view, so a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_coordinator_recycler_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinatorRecyclerViewFragmentBinding bind(@NonNull View rootView) {
    // The root doubles as aboutActivityContainer, so that field and getRoot() hold the same
    // RelativeLayout. This cast runs before any lookup, so a wrong root type fails with
    // ClassCastException, not with the missing-view error.
    RelativeLayout aboutActivityContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The order is appbar, content_frame, coordinatorLayout, then recycler_toolbar. For example,
      // if appbar and content_frame are found but coordinatorLayout is absent, the block breaks
      // with id set to coordinatorLayout, and recycler_toolbar is never searched.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.recycler_toolbar;
      Toolbar recyclerToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (recyclerToolbar == null) {
        break missingId;
      }

      return new ActivityCoordinatorRecyclerViewFragmentBinding((RelativeLayout) rootView,
          aboutActivityContainer, appbar, contentFrame, coordinatorLayout, recyclerToolbar);
    }
    // This is the single failure path for all four lookups; the message carries the resource name
    // of whichever id broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
