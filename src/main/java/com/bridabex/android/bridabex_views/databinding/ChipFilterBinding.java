/*
 * Wraps the filter-chip layout, whose root is a single material Chip stored both as the root and
 * as searchChip. inflate builds it from chip_filter. bind checks for null, casts the root, and
 * builds the binding without any child lookups.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.bridabex.android.bridabex_views.R;

public final class ChipFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip searchChip;

  private ChipFilterBinding(@NonNull Chip rootView, @NonNull Chip searchChip) {
    this.rootView = rootView;
    this.searchChip = searchChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the chip is created without a container's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipFilterBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchChip is the root itself; any root that is not a Chip throws ClassCastException.
    Chip searchChip = (Chip) rootView;

    // getRoot() and searchChip return the same Chip instance.
    return new ChipFilterBinding((Chip) rootView, searchChip);
  }
}
