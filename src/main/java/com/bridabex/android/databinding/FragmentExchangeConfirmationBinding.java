/*
 * Holds typed references to the exchange confirmation layout: a ScrollView root with title,
 * subtitle, reference number, item labels, a divider, a continue shopping button and included
 * sub-layouts. The current and new item blocks share the ExchangeItemCurrentItemBinding type, and
 * four charge lines (subtotal, discounts, tax and refund) share OrderDetailsChargeLineBinding.
 * Both inflate overloads end in bind, which resolves the views in order and wraps each included
 * block in its own binding as soon as it is found. The constructor therefore receives nested
 * bindings rather than raw views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridabex.android.R;

public final class FragmentExchangeConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button exchangeConfirmationContinueShoppingButton;

  /**
   * Holds a nested binding rather than a View, built in bind from the included block with this id;
   * exchangeConfirmationNewItem has the same type.
   */
  @NonNull
  public final ExchangeItemCurrentItemBinding exchangeConfirmationCurrentItem;

  @NonNull
  public final TextView exchangeConfirmationCurrentItemLabel;

  /**
   * One of four fields of this type; the subtotal, tax and refund lines use the same binding
   * class, each found by its own id in bind.
   */
  @NonNull
  public final OrderDetailsChargeLineBinding exchangeConfirmationDiscountsLine;

  @NonNull
  public final MaterialDivider exchangeConfirmationDivider;

  @NonNull
  public final ExchangeItemCurrentItemBinding exchangeConfirmationNewItem;

  @NonNull
  public final TextView exchangeConfirmationNewItemLabel;

  @NonNull
  public final TextView exchangeConfirmationReferenceNumber;

  @NonNull
  public final OrderDetailsChargeLineBinding exchangeConfirmationRefundLine;

  @NonNull
  public final TextView exchangeConfirmationSubtitle;

  @NonNull
  public final OrderDetailsChargeLineBinding exchangeConfirmationSubtotalLine;

  @NonNull
  public final OrderDetailsChargeLineBinding exchangeConfirmationTaxLine;

  @NonNull
  public final TextView exchangeConfirmationTitle;

  /**
   * Several parameters share a type (TextView, OrderDetailsChargeLineBinding,
   * ExchangeItemCurrentItemBinding), so swapped arguments in the single call from bind would still
   * compile but fill the wrong fields.
   */
  private FragmentExchangeConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull Button exchangeConfirmationContinueShoppingButton,
      @NonNull ExchangeItemCurrentItemBinding exchangeConfirmationCurrentItem,
      @NonNull TextView exchangeConfirmationCurrentItemLabel,
      @NonNull OrderDetailsChargeLineBinding exchangeConfirmationDiscountsLine,
      @NonNull MaterialDivider exchangeConfirmationDivider,
      @NonNull ExchangeItemCurrentItemBinding exchangeConfirmationNewItem,
      @NonNull TextView exchangeConfirmationNewItemLabel,
      @NonNull TextView exchangeConfirmationReferenceNumber,
      @NonNull OrderDetailsChargeLineBinding exchangeConfirmationRefundLine,
      @NonNull TextView exchangeConfirmationSubtitle,
      @NonNull OrderDetailsChargeLineBinding exchangeConfirmationSubtotalLine,
      @NonNull OrderDetailsChargeLineBinding exchangeConfirmationTaxLine,
      @NonNull TextView exchangeConfirmationTitle) {
    this.rootView = rootView;
    this.exchangeConfirmationContinueShoppingButton = exchangeConfirmationContinueShoppingButton;
    this.exchangeConfirmationCurrentItem = exchangeConfirmationCurrentItem;
    this.exchangeConfirmationCurrentItemLabel = exchangeConfirmationCurrentItemLabel;
    this.exchangeConfirmationDiscountsLine = exchangeConfirmationDiscountsLine;
    this.exchangeConfirmationDivider = exchangeConfirmationDivider;
    this.exchangeConfirmationNewItem = exchangeConfirmationNewItem;
    this.exchangeConfirmationNewItemLabel = exchangeConfirmationNewItemLabel;
    this.exchangeConfirmationReferenceNumber = exchangeConfirmationReferenceNumber;
    this.exchangeConfirmationRefundLine = exchangeConfirmationRefundLine;
    this.exchangeConfirmationSubtitle = exchangeConfirmationSubtitle;
    this.exchangeConfirmationSubtotalLine = exchangeConfirmationSubtotalLine;
    this.exchangeConfirmationTaxLine = exchangeConfirmationTaxLine;
    this.exchangeConfirmationTitle = exchangeConfirmationTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own ScrollView root; when
    // attachToParent is set, the addView below attaches it afterward.
    View root = inflater.inflate(R.layout.fragment_exchange_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found;
    // if only exchangeConfirmationDivider is absent, the first four lookups and two nested binds
    // succeed, then the exception names the divider's id.
    missingId: {
      id = R.id.exchangeConfirmationContinueShoppingButton;
      Button exchangeConfirmationContinueShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationContinueShoppingButton == null) {
        break missingId;
      }

      id = R.id.exchangeConfirmationCurrentItem;
      // Looked up as a plain View because it is the root of an included block; the following bind
      // call wraps it, and if that call throws, the exception leaves this method before any later
      // id is checked.
      View exchangeConfirmationCurrentItem = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationCurrentItem == null) {
        break missingId;
      }
      ExchangeItemCurrentItemBinding binding_exchangeConfirmationCurrentItem = ExchangeItemCurrentItemBinding.bind(exchangeConfirmationCurrentItem);

      id = R.id.exchangeConfirmationCurrentItemLabel;
      TextView exchangeConfirmationCurrentItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationCurrentItemLabel == null) {
        break missingId;
      }

      id = R.id.exchangeConfirmationDiscountsLine;
      View exchangeConfirmationDiscountsLine = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationDiscountsLine == null) {
        break missingId;
      }
      OrderDetailsChargeLineBinding binding_exchangeConfirmationDiscountsLine = OrderDetailsChargeLineBinding.bind(exchangeConfirmationDiscountsLine);

      id = R.id.exchangeConfirmationDivider;
      MaterialDivider exchangeConfirmationDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationDivider == null) {
        break missingId;
      }

      id = R.id.exchangeConfirmationNewItem;
      View exchangeConfirmationNewItem = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationNewItem == null) {
        break missingId;
      }
      // Same binding type as the current item above, applied to a different included block found
      // by its own id.
      ExchangeItemCurrentItemBinding binding_exchangeConfirmationNewItem = ExchangeItemCurrentItemBinding.bind(exchangeConfirmationNewItem);

      id = R.id.exchangeConfirmationNewItemLabel;
      TextView exchangeConfirmationNewItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationNewItemLabel == null) {
        break missingId;
      }

      id = R.id.exchangeConfirmationReferenceNumber;
      TextView exchangeConfirmationReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationReferenceNumber == null) {
        break missingId;
      }

      id = R.id.exchangeConfirmationRefundLine;
      View exchangeConfirmationRefundLine = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationRefundLine == null) {
        break missingId;
      }
      OrderDetailsChargeLineBinding binding_exchangeConfirmationRefundLine = OrderDetailsChargeLineBinding.bind(exchangeConfirmationRefundLine);

      id = R.id.exchangeConfirmationSubtitle;
      TextView exchangeConfirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationSubtitle == null) {
        break missingId;
      }

      id = R.id.exchangeConfirmationSubtotalLine;
      View exchangeConfirmationSubtotalLine = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationSubtotalLine == null) {
        break missingId;
      }
      OrderDetailsChargeLineBinding binding_exchangeConfirmationSubtotalLine = OrderDetailsChargeLineBinding.bind(exchangeConfirmationSubtotalLine);

      id = R.id.exchangeConfirmationTaxLine;
      View exchangeConfirmationTaxLine = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationTaxLine == null) {
        break missingId;
      }
      OrderDetailsChargeLineBinding binding_exchangeConfirmationTaxLine = OrderDetailsChargeLineBinding.bind(exchangeConfirmationTaxLine);

      id = R.id.exchangeConfirmationTitle;
      TextView exchangeConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConfirmationTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView, or it throws ClassCastException; the nested
      // bindings are passed in place of the raw included views.
      return new FragmentExchangeConfirmationBinding((ScrollView) rootView,
          exchangeConfirmationContinueShoppingButton, binding_exchangeConfirmationCurrentItem,
          exchangeConfirmationCurrentItemLabel, binding_exchangeConfirmationDiscountsLine,
          exchangeConfirmationDivider, binding_exchangeConfirmationNewItem,
          exchangeConfirmationNewItemLabel, exchangeConfirmationReferenceNumber,
          binding_exchangeConfirmationRefundLine, exchangeConfirmationSubtitle,
          binding_exchangeConfirmationSubtotalLine, binding_exchangeConfirmationTaxLine,
          exchangeConfirmationTitle);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
