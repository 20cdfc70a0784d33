/*
 * Binds the activity_cart_nav layout: a DrawerLayout root that holds two required FrameLayouts.
 * inflate builds the view tree and hands it to bind, which looks the children up by id and throws,
 * naming the first one missing. A returned binding therefore always has every field set, and
 * cartDrawer refers to the same object as the root.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_pdp.R;

public final class ActivityCartNavBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout cartDrawer;

  @NonNull
  public final FrameLayout cartDrawerCartFragmentCont;

  @NonNull
  public final FrameLayout cartDrawerContent;

  private ActivityCartNavBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout cartDrawer,
      @NonNull FrameLayout cartDrawerCartFragmentCont, @NonNull FrameLayout cartDrawerContent) {
    this.rootView = rootView;
    this.cartDrawer = cartDrawer;
    this.cartDrawerCartFragmentCont = cartDrawerCartFragmentCont;
    this.cartDrawerContent = cartDrawerContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself afterwards, so with attachToParent true
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cart_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartNavBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      // The drawer is just the root cast, so a root of any other type fails here with
      // ClassCastException before any child lookup.
      DrawerLayout cartDrawer = (DrawerLayout) rootView;

      // Each lookup first stores its id, so the message built after the block names the view that
      // was absent. For example, it names cart_drawer_content when only the fragment container was
      // found.
      id = R.id.cart_drawer_cart_fragment_cont;
      FrameLayout cartDrawerCartFragmentCont = ViewBindings.findChildViewById(rootView, id);
      if (cartDrawerCartFragmentCont == null) {
        break missingId;
      }

      id = R.id.cart_drawer_content;
      FrameLayout cartDrawerContent = ViewBindings.findChildViewById(rootView, id);
      if (cartDrawerContent == null) {
        break missingId;
      }

      return new ActivityCartNavBinding((DrawerLayout) rootView, cartDrawer,
          cartDrawerCartFragmentCont, cartDrawerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
