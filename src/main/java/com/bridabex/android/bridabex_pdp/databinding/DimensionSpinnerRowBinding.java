/*
 * Binds a layout whose LinearLayout root holds a TextView with ID dimension_spinner_value_text,
 * and exposes that text view as its one public field. inflate builds the tree and passes its root
 * to bind, which fails with a NullPointerException naming that ID when the view is absent.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_pdp.R;

public final class DimensionSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dimensionSpinnerValueText;

  private DimensionSpinnerRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dimensionSpinnerValueText) {
    this.rootView = rootView;
    this.dimensionSpinnerValueText = dimensionSpinnerValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DimensionSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DimensionSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only, then attaches by hand so that bind
    // receives the row's own root.
    View root = inflater.inflate(R.layout.dimension_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DimensionSpinnerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup; the root is exposed only through getRoot, not under a second field
      // name.
      id = R.id.dimension_spinner_value_text;
      TextView dimensionSpinnerValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dimensionSpinnerValueText == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a root that is not a LinearLayout
      // passes the ID check and then throws ClassCastException.
      return new DimensionSpinnerRowBinding((LinearLayout) rootView, dimensionSpinnerValueText);
    }
    // The block has only one break, so the message always names dimension_spinner_value_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
