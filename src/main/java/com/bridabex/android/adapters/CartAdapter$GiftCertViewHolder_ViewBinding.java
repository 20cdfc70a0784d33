/*
 * Fills the four view fields of a CartAdapter.GiftCertViewHolder from its gift certificate row by
 * resource ID, and unbind clears them again. Like the other bindings, unbind may run only once per
 * binding.
 */
package com.bridabex.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class CartAdapter$GiftCertViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.GiftCertViewHolder target;

  public CartAdapter$GiftCertViewHolder_ViewBinding(
      CartAdapter.GiftCertViewHolder target, View source) {
    this.target = target;

    target.emailTo = Utils.findRequiredViewAsType(source, R.id.cart_list_item_email, "field 'emailTo'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'price'", TextView.class);
    target.quantitySpinner = Utils.findRequiredViewAsType(source, R.id.cart_list_item_qty_spinner, "field 'quantitySpinner'", Spinner.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    CartAdapter.GiftCertViewHolder target = this.target;
    // this.target is cleared before the fields, so any repeat call reaches this throw instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTo = null;
    target.price = null;
    target.quantitySpinner = null;
    target.image = null;
  }
}
