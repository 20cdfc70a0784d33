/*
 * Wraps a custom text-input layout: a LinearLayout root holding an EditText, a hint, an error text
 * with its icon, and a ConstraintLayout wrapper. inflate builds the tree and bind collects all
 * five children by id. If any is missing, bind throws instead of returning a binding.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_views.R;

public final class CustomEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * input, inputHint, inputError and inputErrorIcon are separate views.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputError;

  @NonNull
  public final ImageView inputErrorIcon;

  @NonNull
  public final TextView inputHint;

  /**
   * inputWrapper is found as a descendant of the root, not taken from the root, so it is a
   * different view from getRoot().
   */
  @NonNull
  public final ConstraintLayout inputWrapper;

  private CustomEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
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
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.custom_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order: input, input_error, input_error_icon, input_hint,
      // input_wrapper. Each failure leaves id at that view, so with only input_hint and
      // input_wrapper missing the message names input_hint.
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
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
      // The wrapper's ConstraintLayout type comes from this variable, so the lookup does no cast
      // of its own.
      ConstraintLayout inputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (inputWrapper == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after all
      // five lookups have passed.
      return new CustomEditTextBinding((LinearLayout) rootView, input, inputError, inputErrorIcon,
          inputHint, inputWrapper);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
