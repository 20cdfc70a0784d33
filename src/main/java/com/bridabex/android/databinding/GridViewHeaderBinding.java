/*
 * Binds the grid header layout, a FrameLayout root holding one title TextView. Inflation goes
 * through bind, which searches the root for the title id. When the title is absent it throws a
 * NullPointerException whose message carries the id's resource name, so a layout edit that drops
 * the title shows up at bind time rather than on first use.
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

public final class GridViewHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gridHeaderTitle;

  private GridViewHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gridHeaderTitle) {
    this.rootView = rootView;
    this.gridHeaderTitle = gridHeaderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.grid_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridViewHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits with its id.
    int id;
    missingId: {
      id = R.id.grid_header_title;
      TextView gridHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gridHeaderTitle == null) {
        break missingId;
      }

      return new GridViewHeaderBinding((FrameLayout) rootView, gridHeaderTitle);
    }
    // Reached only by breaking out of the labelled block; id still holds the last id tried, which
    // here can only be the title's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
