/*
 * Wraps the custom spinner layout. It has the same field set and lookup order as
 * CustomEditTextBinding, except that input is a Spinner. inflate builds the tree from
 * custom_spinner2 and bind requires all five children under a LinearLayout root. bind fails with a
 * NullPointerException naming the first missing id.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_views.R;

public final class CustomSpinner2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * input is typed as Spinner, so code expecting text entry must use CustomEditTextBinding
   * instead.
   */
  @NonNull
  public final Spinner input;

  @NonNull
  public final TextView inputError;

  @NonNull
  public final ImageView inputErrorIcon;

  @NonNull
  public final TextView inputHint;

  /**
   * The wrapper is a descendant of the root, found by lookup, so it is not the same view as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout inputWrapper;

  private CustomSpinner2Binding(@NonNull LinearLayout rootView, @NonNull Spinner input,
      @NonNull TextView inputError, @NonNull ImageView inputErrorIcon,
      @NonNull TextView inputHint, @NonNull ConstraintLayout inputWrapper) {
    this.rootView = rootView;
    this.input = input;
    this.inputError = inputError;
    this.inputErrorIcon = inputErrorIcon;
    this.inputHint = inputHint;
    this.inputWrapper = inputWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only applies its layout params; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_spinner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinner2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is input, input_error, input_error_icon, input_hint, input_wrapper. The first
      // one that is absent ends the block and is named in the error; for example, a missing
      // input_error_icon is reported even if input_wrapper is also missing.
      id = R.id.input;
      Spinner input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_error;
      TextView inputError = ViewBindings.findChildViewById(rootView, id);
      if (inputError == null) {
        break missingId;
      }

      id = R.id.input_error_icon;
      ImageView inputErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorIcon == null) {
        break missingId;
      }

      id = R.id.input_hint;
      TextView inputHint = ViewBindings.findChildViewById(rootView, id);
      if (inputHint == null) {
        break missingId;
      }

      id = R.id.input_wrapper;
      ConstraintLayout inputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (inputWrapper == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup has succeeded; any other root type
      // then throws ClassCastException.
      return new CustomSpinner2Binding((LinearLayout) rootView, input, inputError, inputErrorIcon,
          inputHint, inputWrapper);
    }
    // id still holds the failed lookup, which getResourceName converts to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
