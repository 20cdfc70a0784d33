/*
 * Gives typed access to a layout whose only view is a spinner, either newly inflated from
 * view_dimension_spinner or bound to an existing view, with no child lookups.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.bridabex_views.R;

public final class ViewDimensionSpinnerBinding implements ViewBinding {
  @NonNull
  private final Spinner rootView;

  private ViewDimensionSpinnerBinding(@NonNull Spinner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDimensionSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDimensionSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; the view is added to it afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dimension_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDimensionSpinnerBinding bind(@NonNull View rootView) {
    // A null root throws before the cast, and a root that is not a Spinner throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDimensionSpinnerBinding((Spinner) rootView);
  }
}
