/*
 * Binds the include_search_results_empty_view layout, a ConstraintLayout with two images and a
 * no-results text. bind checks doh, ground_hog and no_results_text in that order. It returns a
 * binding whose searchResultsEmptyView is the root itself. FragmentRecyclerBinding relies on this
 * bind for its included search-results empty view. A missing child stops the lookups and throws
 * naming that child's id.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_views.R;

/**
 * <p>include_search_results_empty_view binding class.
 */
public final class IncludeSearchResultsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doh;

  /**
   * Shares its id with the ground_hog view in IncludeEmptyListViewBinding; each binding searches
   * only below its own root, so the two lookups do not see each other's view.
   */
  @NonNull
  public final ImageView groundHog;

  @NonNull
  public final TextView noResultsText;

  /**
   * Holds the same object as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout searchResultsEmptyView;

  private IncludeSearchResultsEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doh, @NonNull ImageView groundHog, @NonNull TextView noResultsText,
      @NonNull ConstraintLayout searchResultsEmptyView) {
    this.rootView = rootView;
    this.doh = doh;
    this.groundHog = groundHog;
    this.noResultsText = noResultsText;
    this.searchResultsEmptyView = searchResultsEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchResultsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchResultsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_search_results_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchResultsEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.doh;
      ImageView doh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (doh == null) {
        break missingId;
      }

      id = R.id.ground_hog;
      ImageView groundHog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groundHog == null) {
        break missingId;
      }

      id = R.id.no_results_text;
      TextView noResultsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultsText == null) {
        break missingId;
      }

      // The root is reused as a field; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout searchResultsEmptyView = (ConstraintLayout) rootView;

      return new IncludeSearchResultsEmptyViewBinding((ConstraintLayout) rootView, doh, groundHog,
          noResultsText, searchResultsEmptyView);
    }
    // E.g. if doh exists but ground_hog does not, id is ground_hog and no_results_text is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
