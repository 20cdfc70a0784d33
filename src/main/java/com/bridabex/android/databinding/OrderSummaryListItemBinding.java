/*
 * Exposes the views of the order_summary_list_item layout as final fields, including a
 * RecyclerView for the order's items, along with one bindable Order. Factory methods inflate the
 * layout or attach to an existing view through DataBindingUtil. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take one. A concrete
 * subclass implements setOrder and writes the order into the views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.model.Order;

public abstract class OrderSummaryListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout orderSummaryContainer;

  @NonNull
  public final FrameLayout orderSummaryItemHeader;

  @NonNull
  public final TextView orderSummaryListItemItemCount;

  @NonNull
  public final TextView orderSummaryListItemOrderId;

  @NonNull
  public final TextView orderSummaryListItemPlacementDate;

  @NonNull
  public final TextView orderSummaryListItemStatus;

  @NonNull
  public final TextView orderSummaryListItemTotalCharged;

  @NonNull
  public final RecyclerView orderSummaryOrderItems;

  /**
   * Holds the order last passed to setOrder. getOrder returns it, and it is null until the first
   * call.
   */
  @Bindable
  protected Order mOrder;

  protected OrderSummaryListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout orderSummaryContainer, FrameLayout orderSummaryItemHeader,
      TextView orderSummaryListItemItemCount, TextView orderSummaryListItemOrderId,
      TextView orderSummaryListItemPlacementDate, TextView orderSummaryListItemStatus,
      TextView orderSummaryListItemTotalCharged, RecyclerView orderSummaryOrderItems) {
    // No contained binding is registered here, because every field is a plain view rather than an
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderSummaryContainer = orderSummaryContainer;
    this.orderSummaryItemHeader = orderSummaryItemHeader;
    this.orderSummaryListItemItemCount = orderSummaryListItemItemCount;
    this.orderSummaryListItemOrderId = orderSummaryListItemOrderId;
    this.orderSummaryListItemPlacementDate = orderSummaryListItemPlacementDate;
    this.orderSummaryListItemStatus = orderSummaryListItemStatus;
    this.orderSummaryListItemTotalCharged = orderSummaryListItemTotalCharged;
    this.orderSummaryOrderItems = orderSummaryOrderItems;
  }

  /**
   * The implementation stores the order, marks it dirty and requests a rebind, rather than writing
   * the views at once.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on R.layout.order_summary_list_item mapping to a subclass of this type.
    // Passing attachToRoot true adds the inflated tree to a non-null root.
    return (OrderSummaryListItemBinding)DataBindingUtil.inflate(inflater, R.layout.order_summary_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the parent's layout parameters are not generated for the root, and
    // the caller must add the view to a hierarchy itself.
    return (OrderSummaryListItemBinding)DataBindingUtil.inflate(inflater, R.layout.order_summary_list_item, null, false, component);
  }

  public static OrderSummaryListItemBinding bind(@NonNull View view) {
    // Fills in the default component for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderSummaryListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout rather than inflating a new tree.
    return (OrderSummaryListItemBinding)bind(component, view, R.layout.order_summary_list_item);
  }
}
