/*
 * Connects a CartAdapter.CartTotalsViewHolder to the views of its inflated totals layout. The
 * constructor looks up each view by resource ID and assigns it to the matching holder field, and
 * unbind later sets every one of those fields back to null. The calls must come in that order.
 * Each binding can be unbound only once, because unbind drops its own reference to the holder.
 */
package com.bridabex.android.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class CartAdapter$CartTotalsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private CartAdapter.CartTotalsViewHolder target;

  public CartAdapter$CartTotalsViewHolder_ViewBinding(
      CartAdapter.CartTotalsViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an ID is absent from source, or the view found is not of the
    // given class, ButterKnife throws instead of leaving the field null, and the quoted field name
    // appears in that error.
    target.mCartEmptyView = Utils.findRequiredViewAsType(source, R.id.cart_empty_view, "field 'mCartEmptyView'", TextView.class);
    target.mCartTotals = Utils.findRequiredViewAsType(source, R.id.cart_totals, "field 'mCartTotals'", LinearLayout.class);
    target.mLoggedOutEmptyView = Utils.findRequiredViewAsType(source, R.id.cart_logged_out_empty_view, "field 'mLoggedOutEmptyView'", ViewGroup.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.cart_login_button, "field 'mLoginBtn'", Button.class);
    target.totalExcludingTax = Utils.findRequiredViewAsType(source, R.id.cart_subtotal, "field 'totalExcludingTax'", TextView.class);
    target.mYourSavingsPrice = Utils.findRequiredViewAsType(source, R.id.your_savings_price, "field 'mYourSavingsPrice'", TextView.class);
    target.mSavingsTags = Utils.findRequiredViewAsType(source, R.id.savings_tag, "field 'mSavingsTags'", LinearLayout.class);
    target.mSavingsTagWrapper = Utils.findRequiredViewAsType(source, R.id.savings_tag_wrapper, "field 'mSavingsTagWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CartAdapter.CartTotalsViewHolder target = this.target;
    // A second call finds null here and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCartEmptyView = null;
    target.mCartTotals = null;
    target.mLoggedOutEmptyView = null;
    target.mLoginBtn = null;
    target.totalExcludingTax = null;
    target.mYourSavingsPrice = null;
    target.mSavingsTags = null;
    target.mSavingsTagWrapper = null;
  }
}
