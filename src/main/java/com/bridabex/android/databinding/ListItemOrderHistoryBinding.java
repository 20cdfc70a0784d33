/*
 * Declares the views of an order-history row (a container, four summary text views and a
 * RecyclerView of order items) and the bindable order variable, with setOrder left to a subclass.
 * The static inflate and bind overloads route to ViewDataBinding.inflateInternal or the framework
 * bind call for R.layout.list_item_order_history. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.order.AmazonOrder;

public abstract class ListItemOrderHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout orderSummaryContainer;

  @NonNull
  public final TextView orderSummaryListItemItemCount;

  @NonNull
  public final TextView orderSummaryListItemOrderId;

  @NonNull
  public final TextView orderSummaryListItemPlacementDate;

  @NonNull
  public final TextView orderSummaryListItemTotalCharged;

  @NonNull
  public final RecyclerView orderSummaryOrderItems;

  /**
   * The order currently bound, null until setOrder is called; getOrder returns this same
   * reference.
   */
  @Bindable
  protected AmazonOrder mOrder;

  /**
   * The views are assigned once from the subclass and stay final.
   */
  protected ListItemOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout orderSummaryContainer, TextView orderSummaryListItemItemCount,
      TextView orderSummaryListItemOrderId, TextView orderSummaryListItemPlacementDate,
      TextView orderSummaryListItemTotalCharged, RecyclerView orderSummaryOrderItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderSummaryContainer = orderSummaryContainer;
    this.orderSummaryListItemItemCount = orderSummaryListItemItemCount;
    this.orderSummaryListItemOrderId = orderSummaryListItemOrderId;
    this.orderSummaryListItemPlacementDate = orderSummaryListItemPlacementDate;
    this.orderSummaryListItemTotalCharged = orderSummaryListItemTotalCharged;
    this.orderSummaryOrderItems = orderSummaryOrderItems;
  }

  /**
   * ListItemOrderHistoryBindingImpl implements this by storing the order, setting dirty bit 0x1
   * and requesting a rebind.
   */
  public abstract void setOrder(@Nullable AmazonOrder order);

  @Nullable
  public AmazonOrder getOrder() {
    return mOrder;
  }

  @NonNull
  public static ListItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, these overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated
    // variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_order_history, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemOrderHistoryBinding>inflateInternal(inflater, R.layout.list_item_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is left detached and inflated without parent layout params.
    return ViewDataBinding.<ListItemOrderHistoryBinding>inflateInternal(inflater, R.layout.list_item_order_history, null, false, component);
  }

  public static ListItemOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a list_item_order_history layout for the cast to hold.
    return (ListItemOrderHistoryBinding)bind(component, view, R.layout.list_item_order_history);
  }
}
