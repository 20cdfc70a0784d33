/*
 * Wraps the root FrameLayout of the loading_dialog_layout resource, either inflating that layout
 * or adopting a view that is already inflated. Both inflate overloads end in bind, so bind is the
 * one place a binding is built.
 */
package com.bridabex.android.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.utils.R;

public final class LoadingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoadingDialogLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the root returned here is always
    // the inflated layout itself. Parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.loading_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new LoadingDialogLayoutBinding((FrameLayout) rootView);
  }
}
