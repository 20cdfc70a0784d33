/*
 * Wraps the quantity_spinner_row layout, which is a single TextView, so the root and
 * quantitySpinnerValueText are the same view. inflate creates the view and passes it to bind,
 * which needs no id lookup.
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

public final class QuantitySpinnerRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView quantitySpinnerValueText;

  private QuantitySpinnerRowBinding(@NonNull TextView rootView,
      @NonNull TextView quantitySpinnerValueText) {
    this.rootView = rootView;
    this.quantitySpinnerValueText = quantitySpinnerValueText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantitySpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantitySpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, then added by hand only when asked;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.quantity_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantitySpinnerRowBinding bind(@NonNull View rootView) {
    // bind has no lookup failure, so the only checks are this null test and the TextView cast
    // below, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView quantitySpinnerValueText = (TextView) rootView;

    return new QuantitySpinnerRowBinding((TextView) rootView, quantitySpinnerValueText);
  }
}
