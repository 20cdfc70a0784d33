/*
 * Wraps the coordinator-with-toolbar activity layout in typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by id and wraps the
 * included toolbar in its own SimpleToolbarBinding. It then returns one object that holds them
 * all. The root must be a CoordinatorLayout, and content_frame and simple_toolbar_includer must
 * both exist, or bind throws.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_views.R;

public final class ActivityGenericCoordinatorToolbarWithContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is a nested binding for the included toolbar, so callers reach its views through typed
   * fields rather than a raw View.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbarIncluder;

  private ActivityGenericCoordinatorToolbarWithContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SimpleToolbarBinding simpleToolbarIncluder) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.simpleToolbarIncluder = simpleToolbarIncluder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericCoordinatorToolbarWithContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericCoordinatorToolbarWithContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the parent only supplies layout
    // params and the inflated view is returned. Attaching is done separately by addView. Calling
    // with attachToParent true and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_generic_coordinator_toolbar_with_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericCoordinatorToolbarWithContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // This field is the root view itself, taken by a cast instead of a lookup; a root of any
      // other type fails with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.simple_toolbar_includer;
      View simpleToolbarIncluder = ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbarIncluder == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_simpleToolbarIncluder = SimpleToolbarBinding.bind(simpleToolbarIncluder);

      return new ActivityGenericCoordinatorToolbarWithContentBinding((CoordinatorLayout) rootView,
          contentFrame, coordinatorLayout, binding_simpleToolbarIncluder);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if content_frame is found and simple_toolbar_includer is not, the message names
    // simple_toolbar_includer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
