/*
 * Wraps the action-chip layout, whose root is a single material Chip. bind does no lookups. It
 * checks for null, casts the root to Chip, and stores it both as the root and as searchChip.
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

public final class ChipActionBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip searchChip;

  private ChipActionBinding(@NonNull Chip rootView, @NonNull Chip searchChip) {
    this.rootView = rootView;
    this.searchChip = searchChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the chip gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipActionBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the chip itself; a root of any other type fails this cast with
    // ClassCastException.
    Chip searchChip = (Chip) rootView;

    // Both fields refer to the same Chip instance.
    return new ChipActionBinding((Chip) rootView, searchChip);
  }
}
