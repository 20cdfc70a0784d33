/*
 * Binds activity_team_member, exposing a progress bar, a grid view and an included empty-results
 * layout under a FrameLayout root. bind looks up the three child ids in order and wraps the
 * included layout in IncludeSearchResultsEmptyViewBinding. It calls the constructor only when all
 * three are found; otherwise it throws, naming the first missing id.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;
import com.bridabex.android.bridabex_views.databinding.IncludeSearchResultsEmptyViewBinding;

/**
 * Binds activity_team_member. recyclerViewFragmentEmpty is an included layout from the
 * bridabex_views module and is exposed as its own binding type, not as a plain View.
 */
public final class ActivityTeamMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built by IncludeSearchResultsEmptyViewBinding.bind from the view found under
   * recycler_view_fragment_empty, so its own views are reached through this nested binding.
   */
  @NonNull
  public final IncludeSearchResultsEmptyViewBinding recyclerViewFragmentEmpty;

  @NonNull
  public final ProgressBar recyclerViewFragmentProgress;

  @NonNull
  public final GridView tempGridview;

  private ActivityTeamMemberBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeSearchResultsEmptyViewBinding recyclerViewFragmentEmpty,
      @NonNull ProgressBar recyclerViewFragmentProgress, @NonNull GridView tempGridview) {
    this.rootView = rootView;
    this.recyclerViewFragmentEmpty = recyclerViewFragmentEmpty;
    this.recyclerViewFragmentProgress = recyclerViewFragmentProgress;
    this.tempGridview = tempGridview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done below, so bind still receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view_fragment_empty;
      View recyclerViewFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentEmpty == null) {
        break missingId;
      }
      // Wrapping runs straight after the lookup, so the nested bind happens before the progress
      // and grid ids are checked.
      IncludeSearchResultsEmptyViewBinding recyclerViewFragmentEmpty_ = IncludeSearchResultsEmptyViewBinding.bind(recyclerViewFragmentEmpty);

      id = R.id.recycler_view_fragment_progress;
      ProgressBar recyclerViewFragmentProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentProgress == null) {
        break missingId;
      }

      id = R.id.temp_gridview;
      GridView tempGridview = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (tempGridview == null) {
        break missingId;
      }

      return new ActivityTeamMemberBinding((FrameLayout) rootView, recyclerViewFragmentEmpty_,
          recyclerViewFragmentProgress, tempGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
