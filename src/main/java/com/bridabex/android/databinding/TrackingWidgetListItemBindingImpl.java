/*
 * Fills a tracking widget row from an AOrder and forwards the order's first item to the included
 * progress bar binding. A static include table places tracking_progress_bar in slot 3 under the
 * root, and mapBindings creates that binding there; slots 1 and 2 hold the two TextViews. setOrder
 * sets bit 0x1 and requests a rebind. executeBindings then writes the status and product name and
 * calls setItem on the nested binding before running that binding's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the nested binding,
 * so parent and child stay in step.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class TrackingWidgetListItemBindingImpl extends TrackingWidgetListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the two text views and the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // For the layout in slot 0, the include named tracking_progress_bar goes into slot 3 and
        // is inflated from that layout.
        sIncludes.setIncludes(0, new String[] {"tracking_progress_bar"}, new int[] {3}, new int[] {R.layout.tracking_progress_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TrackingWidgetListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the two TextViews are located by their slot tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrackingWidgetListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds a binding object rather than a view, because it was registered as an
        // include.
        super(bindingComponent, root, 0
            , (TrackingProgressBarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackingWidgetOrderStatus.setTag(null);
        this.trackingWidgetProductName.setTag(null);
        // Ties the root to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidating the child makes a full refresh reach the progress bar views, not only
        // this row.
        trackingProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child is executed from
        // this binding.
        if (trackingProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes under the same lifecycle.
        trackingProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.bridabex.android.BR.order == variableId) {
            // A value that is not an AOrder throws ClassCastException; null is accepted.
            setOrder((com.bridabex.android.mafiamodel.order.AOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.bridabex.android.mafiamodel.order.AOrder order) {
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bridabex.android.BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a setOrder arriving afterwards marks the
            // next pass.
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.order.AOrder order = mOrder;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String orderStatus = null;
            com.bridabex.android.model.OrderItem orderFirstOrderItem = null;
            java.lang.String orderFirstOrderItemProductName = null;
            if (order != null) {
                orderStatus = order.getStatus();
                // Guards getFirstOrderItem: with a null or empty list, the product name and the
                // item stay null. Example: an order with status Shipped and no items shows
                // Shipped, a blank name and a null item for the bar.
                if (!com.bridabex.android.utils.CollectionUtils.isNullOrEmpty(order.getOrderItems())) {
                    orderFirstOrderItem = order.getFirstOrderItem();
                    orderFirstOrderItemProductName = orderFirstOrderItem.getProductName();
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingWidgetOrderStatus, orderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingWidgetProductName, orderFirstOrderItemProductName);
            // Runs before executeBindingsOn so that the child binds the item just set; a null item
            // is passed on as well.
            this.trackingProgressBar.setItem(orderFirstOrderItem);
        }
        // Called on every pass, even when none of this binding's bits were set, so the child's own
        // pending changes still run.
        executeBindingsOn(trackingProgressBar);
    }
    /**
     * The initializer sets all ones until invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
