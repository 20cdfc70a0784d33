/*
 * Wraps a layout made of one radio button, exposing it both as the root and as the radioButton
 * field. Instances come from inflating view_radio_button or from binding an existing view.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.bridabex_views.R;

public final class ViewRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton;

  private ViewRadioButtonBinding(@NonNull RadioButton rootView, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand means the returned binding wraps the radio button
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the named radio button, so getRoot() and radioButton return the same
    // object.
    RadioButton radioButton =  (RadioButton) rootView;

    return new ViewRadioButtonBinding((RadioButton) rootView, radioButton);
  }
}
