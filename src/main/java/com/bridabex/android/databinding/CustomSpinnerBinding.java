/*
 * Binds the custom_spinner layout, whose whole content is one TextView. bind exposes that view
 * twice, as the root and as customSpinnerSelectedValue.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.R;

public final class CustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as the root, so text set through either reference shows in the one
   * view.
   */
  @NonNull
  public final TextView customSpinnerSelectedValue;

  private CustomSpinnerBinding(@NonNull TextView rootView,
      @NonNull TextView customSpinnerSelectedValue) {
    this.rootView = rootView;
    this.customSpinnerSelectedValue = customSpinnerSelectedValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave both fields null, so a null root is rejected
    // here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails the TextView cast with a ClassCastException.
    return new CustomSpinnerBinding((TextView) rootView, (TextView) rootView);
  }
}
