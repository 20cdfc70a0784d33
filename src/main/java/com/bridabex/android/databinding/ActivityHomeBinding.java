/*
 * Binds activity_home, a ConstraintLayout root with a bottom navigation bar, a FrameLayout and two
 * FragmentContainerViews. inflate builds the tree and calls bind, which resolves the four
 * descendants in order and builds the binding. activityHomeRoot is the root itself. If any
 * descendant is missing, bind throws a NullPointerException naming it, so a returned binding
 * always has every field set.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bridabex.android.sixpmFlavor.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityHomeRoot;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout fragShopTheLook;

  @NonNull
  public final FragmentContainerView homeActivityContent;

  @NonNull
  public final FragmentContainerView homeActivityNavHostFragment;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityHomeRoot, @NonNull BottomNavigationView bottomNav,
      @NonNull FrameLayout fragShopTheLook, @NonNull FragmentContainerView homeActivityContent,
      @NonNull FragmentContainerView homeActivityNavHostFragment) {
    this.rootView = rootView;
    this.activityHomeRoot = activityHomeRoot;
    this.bottomNav = bottomNav;
    this.fragShopTheLook = fragShopTheLook;
    this.homeActivityContent = homeActivityContent;
    this.homeActivityNavHostFragment = homeActivityNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.bridabex.android.R while bottom_nav is read from the sixpmFlavor R
    // imported above; the ids below mix both classes.
    View root = inflater.inflate(com.bridabex.android.R.layout.activity_home, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // This is the root cast, so activityHomeRoot and getRoot() are the same ConstraintLayout. A
    // wrong root type fails here with ClassCastException before any id is searched.
    ConstraintLayout activityHomeRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The order is bottom_nav, frag_shop_the_look, home_activity_content, then
      // home_activity_nav_host_fragment. For example, if only the nav host is absent, the first
      // three lookups succeed and the error names home_activity_nav_host_fragment.
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The remaining three ids are qualified with com.bridabex.android.R, unlike bottom_nav
      // above.
      id = com.bridabex.android.R.id.frag_shop_the_look;
      FrameLayout fragShopTheLook = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragShopTheLook == null) {
        break missingId;
      }

      id = com.bridabex.android.R.id.home_activity_content;
      FragmentContainerView homeActivityContent = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (homeActivityContent == null) {
        break missingId;
      }

      id = com.bridabex.android.R.id.home_activity_nav_host_fragment;
      FragmentContainerView homeActivityNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (homeActivityNavHostFragment == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, activityHomeRoot, bottomNav,
          fragShopTheLook, homeActivityContent, homeActivityNavHostFragment);
    }
    // Shared failure path; getResourceName reports the id stored by the last assignment before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
