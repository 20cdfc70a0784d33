/*
 * Binds fragment_grid_view to three typed views under a FrameLayout root. inflate builds the tree,
 * and bind then finds the empty-state text, the progress bar and the grid by id in that order. The
 * first id that is absent aborts with a NullPointerException naming it.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class FragmentGridViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView recyclerViewFragmentEmpty;

  @NonNull
  public final ProgressBar recyclerViewFragmentProgress;

  /**
   * Declared as a GridView. bind casts whatever view carries recycler_view_fragment_recycler to
   * this type, so a different widget class with that id throws ClassCastException.
   */
  @NonNull
  public final GridView recyclerViewFragmentRecycler;

  private FragmentGridViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView recyclerViewFragmentEmpty,
      @NonNull ProgressBar recyclerViewFragmentProgress,
      @NonNull GridView recyclerViewFragmentRecycler) {
    this.rootView = rootView;
    this.recyclerViewFragmentEmpty = recyclerViewFragmentEmpty;
    this.recyclerViewFragmentProgress = recyclerViewFragmentProgress;
    this.recyclerViewFragmentRecycler = recyclerViewFragmentRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the FrameLayout root that bind expects.
    // Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Because of this order, a layout missing both the progress bar and the grid reports
      // recycler_view_fragment_progress, since the search stops at the first gap.
      id = R.id.recycler_view_fragment_empty;
      TextView recyclerViewFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view_fragment_progress;
      ProgressBar recyclerViewFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view_fragment_recycler;
      GridView recyclerViewFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentRecycler == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new FragmentGridViewBinding((FrameLayout) rootView, recyclerViewFragmentEmpty,
          recyclerViewFragmentProgress, recyclerViewFragmentRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
