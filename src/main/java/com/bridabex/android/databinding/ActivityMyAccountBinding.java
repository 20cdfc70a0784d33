/*
 * Binds the account layout, which holds a bottom navigation bar, a fragment host and a progress
 * bar. The one-argument inflate delegates to the three-argument one, which inflates without
 * attaching, adds the root to parent if asked, then passes the root to bind. bind resolves each
 * child id in turn and casts the root to ConstraintLayout for myAccountRoot. It either returns a
 * binding that holds all four views or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bridabex.android.sixpmFlavor.R;

/**
 * Binds the account screen with bottom navigation. Here the imported R is the sixpmFlavor one,
 * while the layout and two of the ids come from com.bridabex.android.R.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ConstraintLayout myAccountRoot;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reached only from bind once every view is found; rootView and myAccountRoot are the same
   * object.
   */
  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull ConstraintLayout myAccountRoot,
      @NonNull FragmentContainerView navHostFragment, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.myAccountRoot = myAccountRoot;
    this.navHostFragment = navHostFragment;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced by its full package name because the imported R is not the class
    // that holds it. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(com.bridabex.android.R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported: if both bottom_nav and progress_bar
    // are absent, the break happens at bottom_nav and only that name appears in the message.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById searches only
      // descendants; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout myAccountRoot = (ConstraintLayout) rootView;

      id = com.bridabex.android.R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = com.bridabex.android.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityMyAccountBinding((ConstraintLayout) rootView, bottomNav, myAccountRoot,
          navHostFragment, progressBar);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
