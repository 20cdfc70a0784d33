/*
 * Gives typed access to the pdp_spinner layout: a LinearLayout root with two TextViews. inflate
 * loads the layout without attaching, adds it to the parent only when attachToParent is true, and
 * then calls bind. bind looks up both TextViews by ID, in order, and builds the binding only when
 * each is found. The first missing view is reported through a NullPointerException that carries
 * its resource name.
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

public final class PdpSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pdpSpinnerText;

  @NonNull
  public final TextView pdpSpinnerValue;

  private PdpSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView pdpSpinnerText,
      @NonNull TextView pdpSpinnerValue) {
    this.rootView = rootView;
    this.pdpSpinnerText = pdpSpinnerText;
    this.pdpSpinnerValue = pdpSpinnerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdp_spinner, parent, false);
    // When attaching, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpSpinnerBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // A break from this block means a required view is absent; on success the method returns from
    // inside the block.
    missingId: {
      id = R.id.pdp_spinner_text;
      TextView pdpSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (pdpSpinnerText == null) {
        break missingId;
      }

      // This lookup runs only after pdp_spinner_text was found, so a missing value view is
      // reported only when the label exists.
      id = R.id.pdp_spinner_value;
      TextView pdpSpinnerValue = ViewBindings.findChildViewById(rootView, id);
      if (pdpSpinnerValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PdpSpinnerBinding((LinearLayout) rootView, pdpSpinnerText, pdpSpinnerValue);
    }
    // getResourceName turns the ID into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
