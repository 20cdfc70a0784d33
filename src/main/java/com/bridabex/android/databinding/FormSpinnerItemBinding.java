/*
 * Binds the form_spinner_item layout, whose root is a TextView exposed both as the root and as
 * text1.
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

public final class FormSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  /**
   * Both parameters receive the same view from bind, so getRoot() == text1 holds for every
   * instance that bind builds.
   */
  private FormSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here by name, because casting null would otherwise pass and build a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails the TextView cast with a ClassCastException.
    return new FormSpinnerItemBinding((TextView) rootView, (TextView) rootView);
  }
}
