/*
 * Wraps the fragment_bag layout, whose root is a NestedScrollView and is the only view it exposes.
 * Both inflate overloads inflate without attaching, add the view to the parent when asked, and
 * finish in bind, which casts the root.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.R;

/**
 * A view binding for the fragment_bag.xml
 */
public final class FragmentBagBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentBagBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBagBinding bind(@NonNull View rootView) {
    // Fails fast with a named NullPointerException instead of a bare failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBagBinding((NestedScrollView) rootView);
  }
}
