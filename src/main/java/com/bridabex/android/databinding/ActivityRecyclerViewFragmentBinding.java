/*
 * Binds the recycler view fragment activity layout and keeps only a reference to its root
 * LinearLayout. The one-argument inflate forwards a null parent and no attachment. The
 * three-argument inflate creates the tree detached and adds it to parent only when attachToParent
 * is true, and bind wraps the root.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.R;

public final class ActivityRecyclerViewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRecyclerViewFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters; if attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.activity_recycler_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerViewFragmentBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast; a non-null root of another type throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRecyclerViewFragmentBinding((LinearLayout) rootView);
  }
}
