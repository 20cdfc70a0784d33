/*
 * Binds an order-history row to an AmazonOrder, writing its item count, order id, order date and
 * total charged into four text views. setOrder and invalidateAll set bits 0x1 and 0x2 of
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears the
 * flags, reads the order once and writes all four texts. The order-items RecyclerView is located
 * but never populated here.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.order.AmazonOrder;

public class ListItemOrderHistoryBindingImpl extends ListItemOrderHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the RecyclerView is found by id, in slot 5 of 6; slots 0–4 are the tagged container and
    // text views.
    sViewsWithIds.put(R.id.order_summary_order_items, 5);
  }

  private long mDirtyFlags = -1L;

  public ListItemOrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from field order: slot 1 is the placement date, slot 2 the item count,
    // slot 3 the order id and slot 4 the total charged.
    super(bindingComponent, root, 0,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4],
            (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    this.orderSummaryContainer.setTag(null);
    this.orderSummaryListItemItemCount.setTag(null);
    this.orderSummaryListItemOrderId.setTag(null);
    this.orderSummaryListItemPlacementDate.setTag(null);
    this.orderSummaryListItemTotalCharged.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending flags with 0x2, so the next pass redoes all four texts.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 62 maps to setOrder; other ids return false.
    if (62 == variableId) {
      setOrder((AmazonOrder) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setOrder(@Nullable AmazonOrder Order) {
    // The order is stored before it is flagged, so a triggered pass sees the new value; null is
    // allowed and sets all four texts to null.
    this.mOrder = Order;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String totalCharged = null;
    java.lang.String itemsText = null;
    java.lang.String purchaseDate = null;
    java.lang.String orderId = null;
    com.bridabex.android.mafiamodel.order.Pricing orderPricing = null;
    com.bridabex.android.mafiamodel.order.AmazonOrder Order = mOrder;

    long dirtyFlagsOr = dirtyFlags & 0x3L;
    // Either dirty bit causes the recompute; a pass with no bits writes nothing.
    if (dirtyFlagsOr != 0) {
      // A null order leaves orderPricing null, so the pricing read below yields null instead of
      // throwing; an order whose pricing is null likewise shows a null total with its other three
      // texts.
      if (Order != null) {
        // read Order.getPricing()
        orderPricing = Order.getPricing();
        // read Order.getOrderId()
        orderId = Order.getOrderId();
        // read Order.getOrderDate()
        purchaseDate = Order.getOrderDate();
        // read Order.getTotalItemQuantity()
        itemsText = Order.getTotalItemQuantity();
      }
      // read orderPricing.getTotalCharged()
      totalCharged = orderPricing!=null?orderPricing.getTotalCharged():null;
    }
    // Example: a total charged of "$12.00" and a quantity text of "2 items" are written unchanged,
    // because this binding does no formatting of its own.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryListItemItemCount, itemsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryListItemOrderId, orderId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryListItemPlacementDate, purchaseDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryListItemTotalCharged, totalCharged);
    }
  }
}
