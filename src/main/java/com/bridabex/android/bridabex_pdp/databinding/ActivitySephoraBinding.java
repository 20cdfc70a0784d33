/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding a toolbar and a fragment
 * container, found by the IDs extended_toolbar and nav_host_fragment. inflate builds the tree and
 * hands its root to bind. bind exposes the root again as a second field and looks up both
 * children, building the binding only when both are found.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_pdp.R;

public final class ActivitySephoraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitySephoraRoot;

  @NonNull
  public final Toolbar extendedToolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivitySephoraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySephoraRoot, @NonNull Toolbar extendedToolbar,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.activitySephoraRoot = activitySephoraRoot;
    this.extendedToolbar = extendedToolbar;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySephoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySephoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; attaching to a non-null
    // parent happens on the next lines.
    View root = inflater.inflate(R.layout.activity_sephora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySephoraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any ID is set, so a root of another class fails here with
      // ClassCastException rather than through the missing-ID path.
      ConstraintLayout activitySephoraRoot = (ConstraintLayout) rootView;

      // The toolbar is checked before nav_host_fragment, so when both are absent the error names
      // extended_toolbar.
      id = R.id.extended_toolbar;
      Toolbar extendedToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (extendedToolbar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivitySephoraBinding((ConstraintLayout) rootView, activitySephoraRoot,
          extendedToolbar, navHostFragment);
    }
    // id holds the ID of whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
