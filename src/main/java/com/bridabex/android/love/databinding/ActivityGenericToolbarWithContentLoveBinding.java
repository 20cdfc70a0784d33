/*
 * Holds typed references to the views of the activity_generic_toolbar_with_content_love layout: a
 * bottom navigation bar, a content frame, a navigation host container and an included toolbar.
 * inflate creates the view tree and passes it to bind, which finds each required child by id and
 * fails with a NullPointerException naming the first one that is absent. The included toolbar is
 * wrapped in its own SimpleToolbarBinding instead of being exposed as a plain view.
 */
package com.bridabex.android.love.databinding;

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
import com.bridabex.android.love.R;
import com.bridabex.android.bridabex_views.databinding.SimpleToolbarBinding;

public final class ActivityGenericToolbarWithContentLoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final SimpleToolbarBinding simpleToolbarIncluder;

  private ActivityGenericToolbarWithContentLoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout contentFrame,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull SimpleToolbarBinding simpleToolbarIncluder) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.contentFrame = contentFrame;
    this.navHostFragment = navHostFragment;
    this.simpleToolbarIncluder = simpleToolbarIncluder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericToolbarWithContentLoveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericToolbarWithContentLoveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout parameters; attaching is done separately with
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_generic_toolbar_with_content_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericToolbarWithContentLoveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.simple_toolbar_includer;
      // The included layout is found as a plain View and then passed to SimpleToolbarBinding.bind
      // to get its binding.
      View simpleToolbarIncluder = ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbarIncluder == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_simpleToolbarIncluder = SimpleToolbarBinding.bind(simpleToolbarIncluder);

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException after all the children have been found.
      return new ActivityGenericToolbarWithContentLoveBinding((ConstraintLayout) rootView,
          bottomNav, contentFrame, navHostFragment, binding_simpleToolbarIncluder);
    }
    // Reached only through a break, with id still holding the child just looked up;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
