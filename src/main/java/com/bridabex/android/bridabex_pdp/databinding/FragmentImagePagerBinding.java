/*
 * Wraps a layout whose views are inflated straight into a given parent, so the binding's root is
 * that parent and it keeps no references to child views.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.bridabex_pdp.R;

public final class FragmentImagePagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentImagePagerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the @NonNull annotation, which enforces nothing at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated content to parent.
    // parent, not a separate child, therefore becomes the bound root.
    inflater.inflate(R.layout.fragment_image_pager, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentImagePagerBinding bind(@NonNull View rootView) {
    // Same run-time check as in inflate, because callers may pass any view here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentImagePagerBinding(rootView);
  }
}
