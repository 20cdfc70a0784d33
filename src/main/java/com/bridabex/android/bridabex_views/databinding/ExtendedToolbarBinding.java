/*
 * Wraps the extended toolbar layout, whose AppBarLayout root is also exposed as appbar. It also
 * holds a Toolbar and a ViewStub for deferred Lottie content. inflate builds the tree and bind
 * casts the root before looking up the toolbar and then the stub. If either is missing, bind
 * throws a NullPointerException naming it.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bridabex.android.bridabex_views.R;

public final class ExtendedToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar extendedToolbar;

  /**
   * The field keeps the stub itself; inflating a ViewStub replaces it in its parent, so the view
   * it produces is not reached through this field.
   */
  @NonNull
  public final ViewStub lottieStub;

  private ExtendedToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar extendedToolbar, @NonNull ViewStub lottieStub) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.extendedToolbar = extendedToolbar;
    this.lottieStub = lottieStub;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.extended_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException before either child is checked.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.extended_toolbar;
      // The toolbar is checked before the stub, so when both are missing the error names
      // extended_toolbar.
      Toolbar extendedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (extendedToolbar == null) {
        break missingId;
      }

      id = R.id.lottie_stub;
      ViewStub lottieStub = ViewBindings.findChildViewById(rootView, id);
      if (lottieStub == null) {
        break missingId;
      }

      return new ExtendedToolbarBinding((AppBarLayout) rootView, appbar, extendedToolbar,
          lottieStub);
    }
    // id holds whichever lookup failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
