/*
 * Binds seven views of a SearchActivity's layout to its fields, and unbind sets them back to null.
 * The constructor looks each id up in the source view; the one-argument form uses the window's
 * decor view as that source. unbind works once per binding, because a second call finds the target
 * already cleared and throws.
 */
package com.bridabex.android.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;
import com.bridabex.android.views.SearchSlidingPaneLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or its view has the wrong type. The two
    // breadcrumb views use optional lookups and may be left null, so code using them has to check
    // for null.
    target.mSlidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.sliding_pane_layout, "field 'mSlidingPaneLayout'", SearchSlidingPaneLayout.class);
    target.mStackBreadCrumbScroll = Utils.findOptionalViewAsType(source, R.id.search_bread_crumb_scroll, "field 'mStackBreadCrumbScroll'", HorizontalScrollView.class);
    target.mStackBreadCrumbContainer = Utils.findOptionalViewAsType(source, R.id.search_bread_crumb_cont, "field 'mStackBreadCrumbContainer'", ViewGroup.class);
    target.mSearchFilterMenu = Utils.findRequiredViewAsType(source, R.id.search_filter_menu, "field 'mSearchFilterMenu'", FrameLayout.class);
    target.searchResultsContainer = Utils.findRequiredViewAsType(source, R.id.search_results_container, "field 'searchResultsContainer'", FrameLayout.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    target.mDropShadow = Utils.findRequiredView(source, R.id.drop_shadow, "field 'mDropShadow'");
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind hits the guard above
    // instead of touching the activity again.
    this.target = null;

    target.mSlidingPaneLayout = null;
    target.mStackBreadCrumbScroll = null;
    target.mStackBreadCrumbContainer = null;
    target.mSearchFilterMenu = null;
    target.searchResultsContainer = null;
    target.toolbarContainer = null;
    target.mDropShadow = null;
  }
}
