/*
 * Binds the oos_notification_alert layout, a FrameLayout root holding one required Spinner.
 * inflate loads the layout without attaching, adds it to the parent on request, and then calls
 * bind, which finds the spinner by ID under the root. The binding is built only when the spinner
 * exists; otherwise bind throws a NullPointerException carrying the spinner's resource name.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_pdp.R;

public final class OosNotificationAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Spinner oosDimensionSpinner;

  private OosNotificationAlertBinding(@NonNull FrameLayout rootView,
      @NonNull Spinner oosDimensionSpinner) {
    this.rootView = rootView;
    this.oosDimensionSpinner = oosDimensionSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OosNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OosNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oos_notification_alert, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OosNotificationAlertBinding bind(@NonNull View rootView) {
    // id holds the required view that was not found
    int id;
    // Breaking out of this block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.oos_dimension_spinner;
      Spinner oosDimensionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (oosDimensionSpinner == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root has another type.
      return new OosNotificationAlertBinding((FrameLayout) rootView, oosDimensionSpinner);
    }
    // The ID is resolved to its resource name so the exception names the missing spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
