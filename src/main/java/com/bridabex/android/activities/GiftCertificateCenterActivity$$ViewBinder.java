/*
 * Binds the pager and tab strip views by resource id into the activity's fields, failing if either
 * view is missing or of the wrong type, and clears both fields on unbind.
 */
package com.bridabex.android.activities;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.bridabex.android.R;
import com.bridabex.android.views.SlidingTabLayout;

public class GiftCertificateCenterActivity$$ViewBinder<T extends com.bridabex.android.activities.GiftCertificateCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised when the view is missing or
    // cannot be cast.
    view = (View) finder.findRequiredView(source, R.id.gift_cert_center_content, "field 'mPager'");
    target.mPager = (ViewPager) finder.castView(view, R.id.gift_cert_center_content, "field 'mPager'");
    view = (View) finder.findRequiredView(source, R.id.gift_cert_tab_titles, "field 'mTabs'");
    target.mTabs = (SlidingTabLayout) finder.castView(view, R.id.gift_cert_tab_titles, "field 'mTabs'");
  }

  @Override public void unbind(T target) {
    target.mPager = null;
    target.mTabs = null;
  }
}
