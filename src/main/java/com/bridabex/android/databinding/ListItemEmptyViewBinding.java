/*
 * Holds the single empty-state TextView of list_item_empty_view inside its FrameLayout root.
 * inflate always inflates without attaching, adds the view to the parent itself when asked, then
 * hands the root to bind. bind looks up R.id.empty and throws a NullPointerException naming the
 * missing id if it is absent.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class ListItemEmptyViewBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  private ListItemEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull TextView empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_empty_view, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only way to reach the error below; a found view
    // returns early.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws.
      return new ListItemEmptyViewBinding((FrameLayout) rootView, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
