/*
 * Wraps a layout whose root is a single chip, giving typed access to it after inflating
 * track_action_chip or binding an existing view.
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

public final class TrackActionChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private TrackActionChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackActionChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackActionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the chip itself; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.track_action_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackActionChipBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView", and a root that is not a Chip fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrackActionChipBinding((Chip) rootView);
  }
}
