/*
 * Binds the include_empty_list_view layout, a ConstraintLayout holding an empty-state text and an
 * image. bind finds the two children by id and throws naming the first one absent.
 * FragmentRecyclerBinding calls this bind on its included list-empty view, so a failure here also
 * surfaces while binding that fragment layout. The listsEmptyView field refers to the root itself
 * rather than to a child.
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
 * <p>include_empty_list_view binding class.
 */
public final class IncludeEmptyListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView groundHog;

  /**
   * Same object as rootView and getRoot(), since bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout listsEmptyView;

  private IncludeEmptyListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText, @NonNull ImageView groundHog,
      @NonNull ConstraintLayout listsEmptyView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.groundHog = groundHog;
    this.listsEmptyView = listsEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.include_empty_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.ground_hog;
      ImageView groundHog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groundHog == null) {
        break missingId;
      }

      // A cast, not a lookup, so it can fail only with ClassCastException and never through the
      // missing-id path.
      ConstraintLayout listsEmptyView = (ConstraintLayout) rootView;

      return new IncludeEmptyListViewBinding((ConstraintLayout) rootView, emptyText, groundHog,
          listsEmptyView);
    }
    // Only empty_text or ground_hog can end up here, whichever was checked first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
