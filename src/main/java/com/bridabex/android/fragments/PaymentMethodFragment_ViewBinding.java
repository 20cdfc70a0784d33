/*
 * Connects the add floating action button of a PaymentMethodFragment to its mAddFAB field and
 * routes taps on it to addPaymentMethodClick. The same view is also kept in addFabView. That lets
 * unbind detach the click listener after the fragment reference has been cleared.
 */
package com.bridabex.android.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridabex.android.R;

public class PaymentMethodFragment_ViewBinding implements Unbinder {
  private PaymentMethodFragment target;

  private View addFabView;

  public PaymentMethodFragment_ViewBinding(final PaymentMethodFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.generic_add_to_fab, "field 'mAddFAB' and method 'addPaymentMethodClick'");
    target.mAddFAB = Utils.castView(view, R.id.generic_add_to_fab, "field 'mAddFAB'", FloatingActionButton.class);
    addFabView = view;
    // ButterKnife's debouncing listener ignores further taps until the current one has been
    // handled. A quick double tap therefore calls addPaymentMethodClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPaymentMethodClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentMethodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddFAB = null;

    addFabView.setOnClickListener(null);
    addFabView = null;
  }
}
