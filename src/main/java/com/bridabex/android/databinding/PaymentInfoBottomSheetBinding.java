/*
 * Exposes the views of the payment_info_bottom_sheet layout as final fields, where each order
 * total appears as a value TextView paired with a same-named Tag TextView inside LinearLayout
 * containers, along with one bindable Order. Factory methods inflate the layout or attach to an
 * existing view through DataBindingUtil, filling in the default component when none is given. A
 * concrete subclass implements setOrder and decides what each view shows.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.Order;

public abstract class PaymentInfoBottomSheetBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, fixed once by the constructor. Rebinding changes what
   * the views show, never these references.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView dropDownArrow;

  @NonNull
  public final LinearLayout grandtotalLayout;

  /**
   * Value fields such as orderDiscounts come paired with a Tag field of the same prefix and, for
   * discounts and tax, a Cont layout. Keep these trios consistent when adding another total.
   */
  @NonNull
  public final TextView orderDiscounts;

  @NonNull
  public final LinearLayout orderDiscountsCont;

  @NonNull
  public final TextView orderDiscountsTag;

  @NonNull
  public final TextView orderGrandtotal;

  @NonNull
  public final TextView orderGrandtotalTag;

  @NonNull
  public final LinearLayout orderItemTaxCont;

  @NonNull
  public final LinearLayout orderOrderTotals;

  @NonNull
  public final TextView orderShipping;

  @NonNull
  public final TextView orderShippingTag;

  @NonNull
  public final TextView orderSubtotal;

  @NonNull
  public final TextView orderSubtotalTag;

  @NonNull
  public final TextView orderTax;

  @NonNull
  public final TextView orderTaxTag;

  @NonNull
  public final TextView orderTotalCharged;

  @NonNull
  public final TextView orderTotalChargedTag;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final LinearLayout totalChargedLayout;

  /**
   * Holds the order last passed to setOrder. getOrder returns it, and it is null before the first
   * call.
   */
  @Bindable
  protected Order mOrder;

  protected PaymentInfoBottomSheetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageView dropDownArrow, LinearLayout grandtotalLayout,
      TextView orderDiscounts, LinearLayout orderDiscountsCont, TextView orderDiscountsTag,
      TextView orderGrandtotal, TextView orderGrandtotalTag, LinearLayout orderItemTaxCont,
      LinearLayout orderOrderTotals, TextView orderShipping, TextView orderShippingTag,
      TextView orderSubtotal, TextView orderSubtotalTag, TextView orderTax, TextView orderTaxTag,
      TextView orderTotalCharged, TextView orderTotalChargedTag, LinearLayout paymentContainer,
      LinearLayout totalChargedLayout) {
    // Parameters are stored positionally, so a subclass must pass the views in exactly this
    // sequence. Swapping two TextViews would still compile but would bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.dropDownArrow = dropDownArrow;
    this.grandtotalLayout = grandtotalLayout;
    this.orderDiscounts = orderDiscounts;
    this.orderDiscountsCont = orderDiscountsCont;
    this.orderDiscountsTag = orderDiscountsTag;
    this.orderGrandtotal = orderGrandtotal;
    this.orderGrandtotalTag = orderGrandtotalTag;
    this.orderItemTaxCont = orderItemTaxCont;
    this.orderOrderTotals = orderOrderTotals;
    this.orderShipping = orderShipping;
    this.orderShippingTag = orderShippingTag;
    this.orderSubtotal = orderSubtotal;
    this.orderSubtotalTag = orderSubtotalTag;
    this.orderTax = orderTax;
    this.orderTaxTag = orderTaxTag;
    this.orderTotalCharged = orderTotalCharged;
    this.orderTotalChargedTag = orderTotalChargedTag;
    this.paymentContainer = paymentContainer;
    this.totalChargedLayout = totalChargedLayout;
  }

  /**
   * Implementations receive a possibly null order and decide how the totals are filled from it.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static PaymentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates payment_info_bottom_sheet. The cast holds only while that layout id maps to a
    // subclass of this type.
    return (PaymentInfoBottomSheetBinding)DataBindingUtil.inflate(inflater, R.layout.payment_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return (PaymentInfoBottomSheetBinding)DataBindingUtil.inflate(inflater, R.layout.payment_info_bottom_sheet, null, false, component);
  }

  public static PaymentInfoBottomSheetBinding bind(@NonNull View view) {
    // Fills in the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentInfoBottomSheetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout instead of building a new tree, using the
    // same layout id as inflate.
    return (PaymentInfoBottomSheetBinding)bind(component, view, R.layout.payment_info_bottom_sheet);
  }
}
