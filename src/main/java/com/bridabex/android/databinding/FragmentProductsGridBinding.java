/*
 * View binding for the products-grid layout, holding the nested binding of an included
 * empty-results layout, a progress bar and a RecyclerView under a FrameLayout root. inflate builds
 * the view tree without attaching it, optionally adds it to the parent, and then calls bind. bind
 * looks each view up by id among the root's descendants, in a fixed order. The first lookup that
 * fails ends the search and produces a NullPointerException naming that id.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;
import com.bridabex.android.bridabex_views.databinding.IncludeSearchResultsEmptyViewBinding;

public final class FragmentProductsGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding of the included layout rather than a View; its own views are reached through it.
   */
  @NonNull
  public final IncludeSearchResultsEmptyViewBinding recyclerViewFragmentEmpty;

  @NonNull
  public final ProgressBar recyclerViewFragmentProgress;

  @NonNull
  public final RecyclerView recyclerViewFragmentRecycler;

  private FragmentProductsGridBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeSearchResultsEmptyViewBinding recyclerViewFragmentEmpty,
      @NonNull ProgressBar recyclerViewFragmentProgress,
      @NonNull RecyclerView recyclerViewFragmentRecycler) {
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
  public static FragmentProductsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own FrameLayout, which bind casts; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_products_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves the block with id still set to the view being looked for, so the
    // code after the block reports that view.
    missingId: {
      id = R.id.recycler_view_fragment_empty;
      View recyclerViewFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
      // Here the success path nests inside the check, so a missing empty view skips straight past
      // the return with id set to recycler_view_fragment_empty.
      if (recyclerViewFragmentEmpty != null) {
        // Binding the included layout checks that layout's own required views too, and can throw
        // before the later lookups run.
        IncludeSearchResultsEmptyViewBinding binding_recyclerViewFragmentEmpty = IncludeSearchResultsEmptyViewBinding.bind(recyclerViewFragmentEmpty);
        id = R.id.recycler_view_fragment_progress;
        ProgressBar recyclerViewFragmentProgress = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewFragmentProgress == null) {
          break missingId;
        }

        id = R.id.recycler_view_fragment_recycler;
        RecyclerView recyclerViewFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewFragmentRecycler == null) {
          break missingId;
        }

        // Casting the root requires the layout's top-level view to be a FrameLayout.
        return new FragmentProductsGridBinding((FrameLayout) rootView,
            binding_recyclerViewFragmentEmpty, recyclerViewFragmentProgress,
            recyclerViewFragmentRecycler);
      }
    }
    // The message uses the full resource name, for example
    // "com.bridabex.android:id/recycler_view_fragment_progress".
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup never returns null; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
