/*
 * Inflates or wraps the activity_base_cart layout and exposes its DrawerLayout root and four
 * FrameLayouts found under it as final fields. Both inflate overloads end in bind. bind looks up
 * each required child by id and either returns a filled binding or throws, naming the first id it
 * could not find. The cartDrawer field and the root are the same object, since cartDrawer is only
 * the root cast, not a separate lookup.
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

public final class ActivityBaseCartBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout baseActivityContent;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final DrawerLayout cartDrawer;

  @NonNull
  public final FrameLayout cartDrawerCartFragmentCont;

  @NonNull
  public final FrameLayout cartDrawerContent;

  private ActivityBaseCartBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout baseActivityContent, @NonNull FrameLayout baseLayout,
      @NonNull DrawerLayout cartDrawer, @NonNull FrameLayout cartDrawerCartFragmentCont,
      @NonNull FrameLayout cartDrawerContent) {
    this.rootView = rootView;
    this.baseActivityContent = baseActivityContent;
    this.baseLayout = baseLayout;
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
  public static ActivityBaseCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can size the root's layout params, and attachment
    // happens below. So when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_base_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseCartBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      // id is stored before each lookup so that a break leaves it holding the id that failed. For
      // example, if base_layout is absent, base_activity_content has already been found and the
      // exception names base_layout.
      id = R.id.base_activity_content;
      FrameLayout baseActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (baseActivityContent == null) {
        break missingId;
      }

      id = R.id.base_layout;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      // The drawer is not looked up, because the root itself is the drawer. The cast throws
      // ClassCastException if bind is given a view that is not a DrawerLayout.
      DrawerLayout cartDrawer = (DrawerLayout) rootView;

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

      return new ActivityBaseCartBinding((DrawerLayout) rootView, baseActivityContent, baseLayout,
          cartDrawer, cartDrawerCartFragmentCont, cartDrawerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
