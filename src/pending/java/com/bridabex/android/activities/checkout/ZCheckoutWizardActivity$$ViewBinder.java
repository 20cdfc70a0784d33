package com.bridabex.android.activities.checkout;

import android.view.View;

import butterknife.ButterKnife;

import com.bridabex.android.R;

/**
 * Binds the wizard views. The title view is optional and stays null when the layout has none, in
 * which case the title goes to the action bar. Every other view is required, and binding fails
 * when one is missing.
 */
public class ZCheckoutWizardActivity$$ViewBinder<T extends ZCheckoutWizardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView$18aeabaa(source, R.id.title);
    target.mPageTitle = ButterKnife.Finder.castView$19db127e(view);
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = ButterKnife.Finder.castView$19db127e(view);
    view = finder.findRequiredView(source, R.id.strip, "field 'mStepPagerStrip'");
    target.mStepPagerStrip = ButterKnife.Finder.castView$19db127e(view);
    view = finder.findRequiredView(source, R.id.wizard_previous_button, "field 'mPreviousBtn'");
    target.mPreviousBtn = ButterKnife.Finder.castView$19db127e(view);
    view = finder.findRequiredView(source, R.id.wizard_next_button, "field 'mNextBtn'");
    target.mNextBtn = ButterKnife.Finder.castView$19db127e(view);
    view = finder.findRequiredView(source, R.id.wizard_submit_button, "field 'mSubmitOrderBtn'");
    target.mSubmitOrderBtn = ButterKnife.Finder.castView$19db127e(view);
  }

  /**
   * Clears every bound view field.
   */
  @Override public void unbind(T target) {
    target.mPageTitle = null;
    target.mPager = null;
    target.mStepPagerStrip = null;
    target.mPreviousBtn = null;
    target.mNextBtn = null;
    target.mSubmitOrderBtn = null;
  }
}
