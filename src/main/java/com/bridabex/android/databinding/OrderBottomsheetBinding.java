/*
 * Declares the bound form of the order bottom sheet layout. It keeps final references to the
 * sheet's buttons, total and tag rows, three discount rows, tax and added-fee containers, an
 * expansion header and layout, and a labelless checkbox. It also holds two bindable values, an
 * order and its pricing. Setting those values is left abstract, so a concrete subclass decides how
 * they reach the views; this class only exposes getters for the stored fields. The static inflate
 * and bind methods route every call through ViewDataBinding with the order_bottomsheet layout and
 * either the default or a given binding component, then return the result as this type.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.order.AmazonOrder;
import com.bridabex.android.mafiamodel.order.Pricing;

/**
 * Abstract base: it holds the view references and the bindable values, while updates of the views
 * come from a subclass.
 */
public abstract class OrderBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerHelpfulText1;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final LinearLayout expansionContainer;

  @NonNull
  public final LinearLayout grandtotalLayout;

  @NonNull
  public final FrameLayout lastButton;

  @NonNull
  public final TextView orderAddFees;

  @NonNull
  public final TextView orderAddFeesTag;

  @NonNull
  public final LinearLayout orderDiscounts1;

  @NonNull
  public final TextView orderDiscounts1Amount;

  @NonNull
  public final LinearLayout orderDiscounts2;

  @NonNull
  public final TextView orderDiscounts2Amount;

  @NonNull
  public final LinearLayout orderDiscounts3;

  @NonNull
  public final TextView orderDiscounts3Amount;

  @NonNull
  public final TextView orderDiscountsDesc1;

  @NonNull
  public final TextView orderDiscountsDesc2;

  @NonNull
  public final TextView orderDiscountsDesc3;

  @NonNull
  public final TextView orderDiscountsTitle;

  @NonNull
  public final TextView orderGrandtotal;

  @NonNull
  public final TextView orderGrandtotalTag;

  @NonNull
  public final LinearLayout orderItemAddFeesCont;

  @NonNull
  public final LinearLayout orderItemTaxCont;

  @NonNull
  public final CheckBox orderLabellessCheckbox;

  @NonNull
  public final TextView orderNew;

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
  public final ExpansionHeader orderTotalHeader;

  @NonNull
  public final ExpansionLayout orderTotals;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final ImageView searchFilterItemHeaderIndicator;

  @NonNull
  public final LinearLayout totalChargedLayout;

  @Nullable
  @Bindable
  protected AmazonOrder mOrder;

  /**
   * Returned by getPricing and kept as a separate bindable value from the order, so the two can be
   * set independently.
   */
  @Nullable
  @Bindable
  protected Pricing mPricing;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable fields the
   * subclass tracks; each view argument is stored exactly as given.
   */
  protected OrderBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerHelpfulText1, MaterialButton button, MaterialButton button2,
      MaterialButton button3, LinearLayout expansionContainer, LinearLayout grandtotalLayout,
      FrameLayout lastButton, TextView orderAddFees, TextView orderAddFeesTag,
      LinearLayout orderDiscounts1, TextView orderDiscounts1Amount, LinearLayout orderDiscounts2,
      TextView orderDiscounts2Amount, LinearLayout orderDiscounts3, TextView orderDiscounts3Amount,
      TextView orderDiscountsDesc1, TextView orderDiscountsDesc2, TextView orderDiscountsDesc3,
      TextView orderDiscountsTitle, TextView orderGrandtotal, TextView orderGrandtotalTag,
      LinearLayout orderItemAddFeesCont, LinearLayout orderItemTaxCont,
      CheckBox orderLabellessCheckbox, TextView orderNew, LinearLayout orderOrderTotals,
      TextView orderShipping, TextView orderShippingTag, TextView orderSubtotal,
      TextView orderSubtotalTag, TextView orderTax, TextView orderTaxTag,
      TextView orderTotalCharged, TextView orderTotalChargedTag, ExpansionHeader orderTotalHeader,
      ExpansionLayout orderTotals, ConstraintLayout paymentContainer,
      ImageView searchFilterItemHeaderIndicator, LinearLayout totalChargedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerHelpfulText1 = answerHelpfulText1;
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.expansionContainer = expansionContainer;
    this.grandtotalLayout = grandtotalLayout;
    this.lastButton = lastButton;
    this.orderAddFees = orderAddFees;
    this.orderAddFeesTag = orderAddFeesTag;
    this.orderDiscounts1 = orderDiscounts1;
    this.orderDiscounts1Amount = orderDiscounts1Amount;
    this.orderDiscounts2 = orderDiscounts2;
    this.orderDiscounts2Amount = orderDiscounts2Amount;
    this.orderDiscounts3 = orderDiscounts3;
    this.orderDiscounts3Amount = orderDiscounts3Amount;
    this.orderDiscountsDesc1 = orderDiscountsDesc1;
    this.orderDiscountsDesc2 = orderDiscountsDesc2;
    this.orderDiscountsDesc3 = orderDiscountsDesc3;
    this.orderDiscountsTitle = orderDiscountsTitle;
    this.orderGrandtotal = orderGrandtotal;
    this.orderGrandtotalTag = orderGrandtotalTag;
    this.orderItemAddFeesCont = orderItemAddFeesCont;
    this.orderItemTaxCont = orderItemTaxCont;
    this.orderLabellessCheckbox = orderLabellessCheckbox;
    this.orderNew = orderNew;
    this.orderOrderTotals = orderOrderTotals;
    this.orderShipping = orderShipping;
    this.orderShippingTag = orderShippingTag;
    this.orderSubtotal = orderSubtotal;
    this.orderSubtotalTag = orderSubtotalTag;
    this.orderTax = orderTax;
    this.orderTaxTag = orderTaxTag;
    this.orderTotalCharged = orderTotalCharged;
    this.orderTotalChargedTag = orderTotalChargedTag;
    this.orderTotalHeader = orderTotalHeader;
    this.orderTotals = orderTotals;
    this.paymentContainer = paymentContainer;
    this.searchFilterItemHeaderIndicator = searchFilterItemHeaderIndicator;
    this.totalChargedLayout = totalChargedLayout;
  }

  /**
   * Because this is abstract, how the order reaches mOrder and the views depends on the subclass;
   * getOrder only returns the field.
   */
  public abstract void setOrder(@Nullable AmazonOrder order);

  @Nullable
  public AmazonOrder getOrder() {
    // Null until a value is assigned to mOrder.
    return mOrder;
  }

  /**
   * As with setOrder, the update path for pricing is left to the subclass.
   */
  public abstract void setPricing(@Nullable Pricing pricing);

  @Nullable
  public Pricing getPricing() {
    // Null until a value is assigned to mPricing.
    return mPricing;
  }

  @NonNull
  public static OrderBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() on as the component. Every inflate
    // path therefore ends in inflateInternal with R.layout.order_bottomsheet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // inflateInternal inflates the layout with no parent and no attachment, then binds the result
    // using the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_bottomsheet, null, false, _bindingComponent);
  }

  @NonNull
  public static OrderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this gives the same result as the deprecated
    // four-argument form called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_bottomsheet, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static OrderBottomsheetBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderBottomsheetBinding bind(@NonNull View view, Object _bindingComponent) {
    // The layout id tells ViewDataBinding which binding to produce for the view, and the cast
    // narrows the result to this type.
    return (OrderBottomsheetBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.order_bottomsheet);
  }
}
