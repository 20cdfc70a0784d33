/*
 * Binds activity_favorites by inflating it straight into a caller-supplied parent and using that
 * parent as the binding's root, with no child views exposed. Both entry points reject a null
 * argument with NullPointerException.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.R;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityFavoritesBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here because the layout is always inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent when parent is non-null, so
    // the binding is then built on parent itself rather than on the layout's own top view.
    inflater.inflate(R.layout.activity_favorites, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFavoritesBinding(rootView);
  }
}
