package com.bridabex.android.activities;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.sixpmFlavor.R;

/**
 * Binds TeamMemberActivity's progress bar, grid and empty view. unbind clears them and may be
 * called only once.
 */
public class TeamMemberActivity_ViewBinding implements Unbinder {
  private TeamMemberActivity target;

  public TeamMemberActivity_ViewBinding(TeamMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamMemberActivity_ViewBinding(TeamMemberActivity target, View source) {
    this.target = target;

    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment_progress, "field 'mProgressbar'", ProgressBar.class);
    // The grid id comes from com.bridabex.android.R, while the other two come from the R class
    // imported above. Each id must exist in the R class it is taken from.
    target.mGridview = Utils.findRequiredViewAsType(source, com.bridabex.android.R.id.temp_gridview, "field 'mGridview'", GridView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.recycler_view_fragment_empty, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    TeamMemberActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressbar = null;
    target.mGridview = null;
    target.mEmptyView = null;
  }
}
