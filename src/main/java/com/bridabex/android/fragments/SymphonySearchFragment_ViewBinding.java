/*
 * Adds one click binding to the parent fragment binding: taps on the section banner view call the
 * fragment's onClick. unbind removes that listener before calling the parent's unbind, and a
 * second call throws.
 */
package com.bridabex.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class SymphonySearchFragment_ViewBinding extends SearchSectionFragment_ViewBinding {
  private SymphonySearchFragment target;

  private View sectionBannerView;

  public SymphonySearchFragment_ViewBinding(final SymphonySearchFragment target, View source) {
    // The parent binding runs first, so the inherited fields are bound before the banner listener
    // is added.
    super(target, source);

    this.target = target;

    View view = Utils.findRequiredView(source, R.id.section_banner_view, "method 'onClick'");
    sectionBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sectionBannerView.setOnClickListener(null);
    sectionBannerView = null;

    super.unbind();
  }
}
