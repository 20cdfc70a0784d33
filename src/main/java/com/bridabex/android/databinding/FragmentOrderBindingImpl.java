/*
 * Fills the order layout. It maps the inflated views into fixed slots, and on each rebind it
 * writes the formatted order number into tvOrderNumber and passes the same Order to the included
 * bottom sheet binding. setOrder, and changes reported by the bottom sheet, set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only what they cover. The included binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 12 slots in total. Index 0 is the root and 1 the tagged order number view.
        // Index 2 is the included bottom sheet inside the root, and 3 to 11 are the views found by
        // id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"payment_info_bottom_sheet"}
            , new int[] {2}
            , new int[] {com.bridabex.android.R.layout.payment_info_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bridabex.android.bridabex_pdp.R.id.progress_bar, 3);
        sViewsWithIds.put(com.bridabex.android.R.id.empty_view, 4);
        sViewsWithIds.put(com.bridabex.android.R.id.order_scroll_view, 5);
        sViewsWithIds.put(com.bridabex.android.sixpmFlavor.R.id.confirmation_header_view, 6);
        sViewsWithIds.put(com.bridabex.android.R.id.order_confirmation_thank_you_tag, 7);
        sViewsWithIds.put(com.bridabex.android.R.id.order_confirmation_received_tag, 8);
        sViewsWithIds.put(com.bridabex.android.sixpmFlavor.R.id.order_confirmation_help_tag, 9);
        sViewsWithIds.put(com.bridabex.android.sixpmFlavor.R.id.rate_app_container, 10);
        sViewsWithIds.put(com.bridabex.android.sixpmFlavor.R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOrderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views in slot order, so each cast must match the slot layout above. The 1
     * is the single observed field slot, which is used for the bottom sheet.
     */
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.bridabex.android.databinding.PaymentInfoBottomSheetBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to find these views once they are mapped.
        this.mboundView0.setTag(null);
        this.tvOrderNumber.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same view returns it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes the initial values. It
        // also replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x4 alone stands for a full refresh. That bit is
                // covered by the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because that binding is executed as
        // part of this one.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 69 is known here, and setOrder reports its changes under the same id.
        // Any other id returns false. A value that is not an Order throws ClassCastException at
        // the cast.
        if (69 == variableId) {
            setOrder((com.bridabex.android.model.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.bridabex.android.model.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 marks the order as changed. requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.bridabex.android.databinding.PaymentInfoBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.bridabex.android.databinding.PaymentInfoBottomSheetBinding BottomSheet, int fieldId) {
        // Only field id 0, a change of the whole nested binding, sets bit 0x1; other ids return
        // false and cause no rebind. Bit 0x1 by itself fails the 0x6 test, so only the bottom
        // sheet's own bindings run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that changes made while this
            // method runs set new bits and lead to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.model.Order order = mOrder;
        java.lang.String androidStringOrderIdLblOrderId = null;

        // 0x6 means the order changed (0x2) or a full refresh was requested (0x4). For example,
        // setOrder leaves 0x2, and 0x2 & 0x6 is nonzero, so the text is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                // Without an order, the id argument stays null, and the label is still formatted
                // from R.string.order_id_lbl with that null argument.
                if (order != null) {
                    // read Order.orderId
                    androidStringOrderIdLblOrderId = order.orderId;
                }


                // read @string/order_id_lbl
                androidStringOrderIdLblOrderId = tvOrderNumber.getResources().getString(R.string.order_id_lbl, androidStringOrderIdLblOrderId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The bottom sheet receives the same order first, and then tvOrderNumber gets the
            // formatted label.
            this.bottomSheet.setOrder(order);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, androidStringOrderIdLblOrderId);
        }
        // Runs the included binding's own pending work on every pass, whatever bits were set here.
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
