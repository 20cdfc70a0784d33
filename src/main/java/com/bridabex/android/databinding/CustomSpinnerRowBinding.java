/*
 * Binds the custom_spinner_row layout, a LinearLayout root with a TextView holding the row value.
 * inflate takes the layout from com.bridabex.android.R. bind resolves the child id
 * custom_spinner_row_value through the imported sixpmFlavor R class and throws if that view is
 * absent.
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

public final class CustomSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customSpinnerRowValue;

  private CustomSpinnerRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customSpinnerRowValue) {
    this.rootView = rootView;
    this.customSpinnerRowValue = customSpinnerRowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.bridabex.android.R in full because the imported R in this file
    // is the sixpmFlavor one.
    View root = inflater.inflate(com.bridabex.android.R.layout.custom_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the sixpmFlavor R. If the inflated root holds no child with that id,
      // bind throws with the id's resource name.
      id = R.id.custom_spinner_row_value;
      TextView customSpinnerRowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customSpinnerRowValue == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after the child has been found.
      return new CustomSpinnerRowBinding((LinearLayout) rootView, customSpinnerRowValue);
    }
    // getResourceName uses the root's own resources, so the message shows the name under which
    // that id is registered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
