/*
 * Binds and releases the four views of one payment-card row holder. The constructor looks up each
 * view by id in the row's root view and stores it on the holder. unbind nulls those fields and
 * drops the holder, so a second call throws because the stored holder is already null.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;
import com.bridabex.android.views.CardView;

public class PaymentMethodFragment$PaymentMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodFragment.PaymentMethodAdapter.ViewHolder target;

  public PaymentMethodFragment$PaymentMethodAdapter$ViewHolder_ViewBinding(PaymentMethodFragment.PaymentMethodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.card = Utils.findRequiredViewAsType(source, R.id.credit_card, "field 'card'", CardView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.credit_card_name, "field 'name'", TextView.class);
    target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.credit_card_address_line_1, "field 'addressLine1'", TextView.class);
    target.cityStateZip = Utils.findRequiredViewAsType(source, R.id.credit_card_city_state_zip, "field 'cityStateZip'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodFragment.PaymentMethodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.name = null;
    target.addressLine1 = null;
    target.cityStateZip = null;
  }
}
