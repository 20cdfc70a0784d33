/*
 * Copies views from a layout source into the checkout activity's view fields, looking each one up
 * by resource id and casting it to the field's type; unbind later clears those same fields.
 */
package com.bridabex.android.activities.checkout;

import android.view.View;

import butterknife.ButterKnife;

import com.bridabex.android.R;

public class ZCheckoutWizardActivity$$ViewBinder<T extends ZCheckoutWizardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only the title view is looked up as optional, so a layout without it leaves mPageTitle null.
    // Every other view is required, and the finder reports the quoted field description when one
    // is missing.
    view = finder.findOptionalView(source, R.id.title, "field 'mPageTitle'");
    target.mPageTitle = finder.castView(view, R.id.title, "field 'mPageTitle'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.strip, "field 'mStepPagerStrip'");
    target.mStepPagerStrip = finder.castView(view, R.id.strip, "field 'mStepPagerStrip'");
    view = finder.findRequiredView(source, R.id.wizard_previous_button, "field 'mPreviousBtn'");
    target.mPreviousBtn = finder.castView(view, R.id.wizard_previous_button, "field 'mPreviousBtn'");
    view = finder.findRequiredView(source, R.id.wizard_next_button, "field 'mNextBtn'");
    target.mNextBtn = finder.castView(view, R.id.wizard_next_button, "field 'mNextBtn'");
    view = finder.findRequiredView(source, R.id.wizard_submit_button, "field 'mSubmitOrderBtn'");
    target.mSubmitOrderBtn = finder.castView(view, R.id.wizard_submit_button, "field 'mSubmitOrderBtn'");
  }

  /**
   * Nulls exactly the six fields that bind set, so the activity holds no view references after
   * unbinding.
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
