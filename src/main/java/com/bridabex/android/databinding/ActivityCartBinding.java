/*
 * Binds the activity_cart layout: a ConstraintLayout root holding a bottom navigation bar and a
 * fragment container used as a navigation host. inflate creates the view tree and calls bind, and
 * bind looks up both children and builds the immutable binding. If either child is missing, bind
 * throws instead of returning a partly filled binding.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bridabex.android.sixpmFlavor.R;

/**
 * Binding for activity_cart. The layout and nav_host_fragment_cart id come from
 * com.bridabex.android.R, while bottom_nav_cart is read from the sixpmFlavor R class imported above.
 */
public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavCart;

  @NonNull
  public final FragmentContainerView navHostFragmentCart;

  private ActivityCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavCart,
      @NonNull FragmentContainerView navHostFragmentCart) {
    this.rootView = rootView;
    this.bottomNavCart = bottomNavCart;
    this.navHostFragmentCart = navHostFragmentCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so inflate returns the ConstraintLayout root
    // rather than the parent. An explicit addView follows only when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(com.bridabex.android.R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: bottom_nav_cart first, then nav_host_fragment_cart. Each
      // step overwrites id before searching, so a failure leaves id pointing at the first view not
      // found.
      id = R.id.bottom_nav_cart;
      BottomNavigationView bottomNavCart = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavCart == null) {
        break missingId;
      }

      id = com.bridabex.android.R.id.nav_host_fragment_cart;
      FragmentContainerView navHostFragmentCart = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentCart == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityCartBinding((ConstraintLayout) rootView, bottomNavCart,
          navHostFragmentCart);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
