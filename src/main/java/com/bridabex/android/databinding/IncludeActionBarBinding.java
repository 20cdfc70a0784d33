/*
 * Binds the action-bar include, whose root FrameLayout is the container itself. actionbarContainer
 * and the root are therefore one view, and bind does no id lookup.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.R;

public final class IncludeActionBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionbarContainer;

  private IncludeActionBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionbarContainer) {
    this.rootView = rootView;
    this.actionbarContainer = actionbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below attaches, and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActionBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root cast, not a child found by id.
    FrameLayout actionbarContainer = (FrameLayout) rootView;

    return new IncludeActionBarBinding((FrameLayout) rootView, actionbarContainer);
  }
}
