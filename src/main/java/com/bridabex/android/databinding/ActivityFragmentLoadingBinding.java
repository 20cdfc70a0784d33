/*
 * Binds activity_fragment_loading, a LinearLayout holding a FrameLayout and a Toolbar. inflate
 * builds the tree and passes it to bind. bind finds both children in order and returns a binding
 * with final fields, or throws for the first id it cannot find.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class ActivityFragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityFragmentLoading;

  @NonNull
  public final Toolbar extendedToolbar;

  private ActivityFragmentLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityFragmentLoading, @NonNull Toolbar extendedToolbar) {
    this.rootView = rootView;
    this.activityFragmentLoading = activityFragmentLoading;
    this.extendedToolbar = extendedToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching happens
    // explicitly below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentLoadingBinding bind(@NonNull View rootView) {
    // activity_fragment_loading is searched first, then extended_toolbar. If the frame is missing,
    // the toolbar is never looked up and the error names the frame.
    int id;
    missingId: {
      id = R.id.activity_fragment_loading;
      FrameLayout activityFragmentLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityFragmentLoading == null) {
        break missingId;
      }

      id = R.id.extended_toolbar;
      Toolbar extendedToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (extendedToolbar == null) {
        break missingId;
      }

      // The root is cast only on success; a root that is not a LinearLayout throws
      // ClassCastException here after both lookups pass.
      return new ActivityFragmentLoadingBinding((LinearLayout) rootView, activityFragmentLoading,
          extendedToolbar);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
