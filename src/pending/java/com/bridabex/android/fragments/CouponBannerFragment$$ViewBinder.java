/*
 * Binds CouponBannerFragment's views from an inflated source. It assigns the description and code
 * TextViews and wires the copy and close buttons to the fragment's methods. findRequiredView
 * throws, naming the field or method, if an ID is absent. unbind clears only the two TextView
 * fields.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridabex.android.R;

public class CouponBannerFragment$$ViewBinder<T extends CouponBannerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_description, "field 'couponDescription'");
    target.couponDescription = (TextView) finder.castView(view, R.id.coupon_description, "field 'couponDescription'");
    view = finder.findRequiredView(source, R.id.coupon_code, "field 'couponCode'");
    target.couponCode = (TextView) finder.castView(view, R.id.coupon_code, "field 'couponCode'");
    view = finder.findRequiredView(source, R.id.coupon_copy, "method 'onCopyTapped'");
    // The debouncing listener suppresses rapid repeated clicks before calling the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCopyTapped();
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_close, "method 'onCloseTapped'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCloseTapped();
      }
    });
  }

  /**
   * Only the fields are nulled. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.couponDescription = null;
    target.couponCode = null;
  }
}
