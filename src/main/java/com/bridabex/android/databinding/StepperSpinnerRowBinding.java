/*
 * Wraps a spinner row, a LinearLayout holding one required TextView for the row's value. inflate
 * inflates detached, attaches only when asked, and delegates to bind, which throws if the TextView
 * is absent.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.sixpmFlavor.R;

public final class StepperSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepperSpinnerRowValue;

  private StepperSpinnerRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stepperSpinnerRowValue) {
    this.rootView = rootView;
    this.stepperSpinnerRowValue = stepperSpinnerRowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the base R while the child id in bind comes from the flavor R. Both
    // must describe the same layout, or bind throws with the child's resource name.
    View root = inflater.inflate(com.bridabex.android.R.layout.stepper_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperSpinnerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stepper_spinner_row_value;
      TextView stepperSpinnerRowValue = ViewBindings.findChildViewById(rootView, id);
      if (stepperSpinnerRowValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new StepperSpinnerRowBinding((LinearLayout) rootView, stepperSpinnerRowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
