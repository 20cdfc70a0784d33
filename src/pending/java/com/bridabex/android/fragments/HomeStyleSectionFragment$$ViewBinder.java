/*
 * Butter Knife binder for HomeStyleSectionFragment. It runs the HomeSectionFragment binder first,
 * then finds the banner view and sends its clicks to target.onClick. unbind only delegates to the
 * parent binder.
 */
package com.bridabex.android.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridabex.android.R;

// Generated code from Butter Knife. Do not modify!
public class HomeStyleSectionFragment$$ViewBinder<T extends com.bridabex.android.fragments.HomeStyleSectionFragment> extends com.bridabex.android.fragments.HomeSectionFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout has no banner view. The description string names the
    // method in that error.
    view = finder.findRequiredView(source, R.id.home_department_section_banner, "method 'onClick'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // opens the search only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
