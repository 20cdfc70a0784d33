/*
 * Binds the views of the fragment_recycler layout: a FrameLayout root holding a text view, two
 * included empty-state layouts, a progress bar and a RecyclerView. Both inflate overloads end in
 * bind. bind looks up every child by id in a fixed order and wraps the two included layouts in
 * their own binding classes. It either returns a fully populated instance or throws on the first
 * id it cannot find.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_views.R;

public final class FragmentRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyText;

  /**
   * Wrapper over the included list-empty layout; its own bind has already required that layout's
   * empty_text and ground_hog children.
   */
  @NonNull
  public final IncludeEmptyListViewBinding listFragmentEmpty;

  /**
   * Wrapper over the included search-results empty layout; its own bind has already required doh,
   * ground_hog and no_results_text inside it.
   */
  @NonNull
  public final IncludeSearchResultsEmptyViewBinding recyclerViewFragmentEmpty;

  @NonNull
  public final ProgressBar recyclerViewFragmentProgress;

  @NonNull
  public final RecyclerView recyclerViewFragmentRecycler;

  private FragmentRecyclerBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyText,
      @NonNull IncludeEmptyListViewBinding listFragmentEmpty,
      @NonNull IncludeSearchResultsEmptyViewBinding recyclerViewFragmentEmpty,
      @NonNull ProgressBar recyclerViewFragmentProgress,
      @NonNull RecyclerView recyclerViewFragmentRecycler) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.listFragmentEmpty = listFragmentEmpty;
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
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attach to the next step; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_text;
      // Both this layout and the included list-empty layout hold an empty_text view, and
      // findChildViewById returns the first match among the root's children in child order, so
      // which one lands here depends on that order.
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list_fragment_empty;
      View listFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listFragmentEmpty == null) {
        break missingId;
      }
      // Delegates to the nested bind, so a missing view inside the include throws from there and
      // names the nested id, not one of this layout's.
      IncludeEmptyListViewBinding binding_listFragmentEmpty = IncludeEmptyListViewBinding.bind(listFragmentEmpty);

      id = R.id.recycler_view_fragment_empty;
      View recyclerViewFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentEmpty == null) {
        break missingId;
      }
      IncludeSearchResultsEmptyViewBinding binding_recyclerViewFragmentEmpty = IncludeSearchResultsEmptyViewBinding.bind(recyclerViewFragmentEmpty);

      id = R.id.recycler_view_fragment_progress;
      ProgressBar recyclerViewFragmentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view_fragment_recycler;
      RecyclerView recyclerViewFragmentRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentRecycler == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a FrameLayout.
      return new FragmentRecyclerBinding((FrameLayout) rootView, emptyText, binding_listFragmentEmpty,
          binding_recyclerViewFragmentEmpty, recyclerViewFragmentProgress,
          recyclerViewFragmentRecycler);
    }
    // Reached only through a break, with id still holding the lookup that returned null; e.g. if
    // the progress bar is missing, the three earlier lookups passed,
    // recycler_view_fragment_recycler is never checked, and the message names
    // recycler_view_fragment_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
