/*
 * Wraps a layout whose root is itself a TextView. No child lookup happens, and rootView and
 * stepperSpinnerSelectedValue point at the same object.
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

public final class StepperSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView stepperSpinnerSelectedValue;

  private StepperSpinnerBinding(@NonNull TextView rootView,
      @NonNull TextView stepperSpinnerSelectedValue) {
    this.rootView = rootView;
    this.stepperSpinnerSelectedValue = stepperSpinnerSelectedValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stepper_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperSpinnerBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException naming rootView, because there
    // is no id lookup that would fail later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root passed in is not a TextView.
    TextView stepperSpinnerSelectedValue = (TextView) rootView;

    return new StepperSpinnerBinding((TextView) rootView, stepperSpinnerSelectedValue);
  }
}
