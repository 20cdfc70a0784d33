package com.bridabex.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridabex.android.R;

/**
 * Adds the banner and results row click handlers on top of the field bindings that the parent
 * binding creates.
 */
public final class RecentSearchSectionFragment_ViewBinding extends SearchSectionFragment_ViewBinding {
  private RecentSearchSectionFragment target;

  private View bannerView;

  private View resultsView;

  public RecentSearchSectionFragment_ViewBinding(final RecentSearchSectionFragment target,
      View source) {
    // The parent binds the shared fields first, so they exist before the click listeners are
    // attached.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.section_banner_view, "method 'onClick'");
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_linear_list_view, "method 'onClick'");
    resultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // This class's own target is checked separately from the parent's, so a repeated unbind fails
    // here first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bannerView.setOnClickListener(null);
    bannerView = null;
    resultsView.setOnClickListener(null);
    resultsView = null;

    // The parent is unbound last and nulls the shared view fields.
    super.unbind();
  }
}
