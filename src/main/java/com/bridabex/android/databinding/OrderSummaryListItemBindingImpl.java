/*
 * Implements the order summary row. setOrder marks a bit and requests a rebind. executeBindings
 * then copies the order's id, placement date, item count, status and total charged into TextViews,
 * and hands the order's items to OrderSummaryFragment.setOrderItems for the RecyclerView. No
 * observable fields are tracked, so only setOrder and invalidateAll mark work. The mask is taken
 * and cleared under the lock before any view is written.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.model.Order;

public class OrderSummaryListItemBindingImpl extends OrderSummaryListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are no included layouts. Only the header FrameLayout is found by id, and it goes into
    // slot 7 of the eight slots that mapBindings fills.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_summary_item_header, 7);
  }

  /**
   * Bit 0x1 means an order was set and 0x2 means a full invalidate. The mask holds -1 until the
   * constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public OrderSummaryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OrderSummaryListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. Slot 0 is the root LinearLayout, and
    // slots 1 to 6 hold the placement date, item count, status, order id, total charged and the
    // RecyclerView. This differs from the field order, so each index must stay matched to its
    // view.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (FrameLayout) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[6]
        );
    // Only the views located by tag are cleared. The header, found by id, keeps its tag.
    this.orderSummaryContainer.setTag(null);
    this.orderSummaryListItemItemCount.setTag(null);
    this.orderSummaryListItemOrderId.setTag(null);
    this.orderSummaryListItemPlacementDate.setTag(null);
    this.orderSummaryListItemStatus.setTag(null);
    this.orderSummaryListItemTotalCharged.setTag(null);
    this.orderSummaryOrderItems.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still catches.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 69, the same id that setOrder passes to notifyPropertyChanged, is accepted. Other
    // ids return false and change nothing.
    if (69 == variableId) {
      setOrder((Order) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrder(@Nullable Order Order) {
    this.mOrder = Order;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there is nothing to observe, so every reported change is
    // ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is snapshotted and cleared under the lock, so a setOrder that arrives during the
      // pass sets 0x1 again and triggers another pass.
      mDirtyFlags = 0;
    }
    java.lang.String orderPrettyTrackingStatus = null;
    java.lang.String orderTotalItemQuantityFormatted = null;
    java.util.List<? extends com.bridabex.android.model.OrderItem> orderOrderItems = null;
    com.bridabex.android.model.Order order = mOrder;
    java.lang.String orderTotalChargedFormatted = null;
    java.lang.String orderOrderId = null;
    java.lang.String orderPlacementDateFormatted = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null order leaves every value null. All five TextViews then get null text, and
      // setOrderItems receives a null list together with a null order.
      if (order != null) {
            // read order.prettyTrackingStatus
            orderPrettyTrackingStatus = order.getPrettyTrackingStatus();
            // read order.totalItemQuantityFormatted
            orderTotalItemQuantityFormatted = order.getTotalItemQuantityFormatted();
            // read order.orderItems
            orderOrderItems = order.getOrderItems();
            // read order.totalChargedFormatted
            orderTotalChargedFormatted = order.getTotalChargedFormatted();
            // read order.orderId
            orderOrderId = order.orderId;
            // read order.placementDateFormatted
            orderPlacementDateFormatted = order.getPlacementDateFormatted();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryListItemItemCount, orderTotalItemQuantityFormatted);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryListItemOrderId, orderOrderId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryListItemPlacementDate, orderPlacementDateFormatted);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryListItemStatus, orderPrettyTrackingStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryListItemTotalCharged, orderTotalChargedFormatted);
      // The order itself is passed along with its item list, so the helper has both the list and
      // its owning order.
      com.bridabex.android.fragments.OrderSummaryFragment.setOrderItems(this.orderSummaryOrderItems, orderOrderItems, order);
    }
  }
}
