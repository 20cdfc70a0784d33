/*
 * Fills a payment summary layout from an Order. setOrder stores the order and marks it dirty, and
 * the binding framework later calls executeBindings. That pass reads the order's subtotal, total
 * charged, shipping, tax and discounts total, formats each through CurrencyUtil.getCurrencyValue,
 * and writes the results into the bound TextViews. The mDirtyFlags bits are the only state shared
 * between setters and the binding pass, and they are guarded by synchronizing on this: bit 0x1
 * means the order changed and bit 0x2 means a full rebind was asked for. mapBindings must fill the
 * view array before the private constructor casts its entries.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.model.Order;
import com.bridabex.android.sixpmFlavor.R;
import com.bridabex.android.utils.CurrencyUtil;

public class PaymentInfoBottomSheetBindingImpl extends PaymentInfoBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression take fixed slots 8 to 19 in the bindings
        // array. Each slot must match the cast at the same index in the private constructor. Some
        // ids come from the flavor R and some from com.bridabex.android.R.
        sViewsWithIds.put(R.id.total_charged_layout, 8);
        sViewsWithIds.put(R.id.drop_down_arrow, 9);
        sViewsWithIds.put(R.id.order_total_charged_tag, 10);
        sViewsWithIds.put(R.id.order_order_totals, 11);
        sViewsWithIds.put(com.bridabex.android.R.id.order_subtotal_tag, 12);
        sViewsWithIds.put(com.bridabex.android.R.id.order_discounts_tag, 13);
        sViewsWithIds.put(com.bridabex.android.R.id.order_shipping_tag, 14);
        sViewsWithIds.put(com.bridabex.android.R.id.order_item_tax_cont, 15);
        sViewsWithIds.put(com.bridabex.android.R.id.order_tax_tag, 16);
        sViewsWithIds.put(com.bridabex.android.R.id.grandtotal_layout, 17);
        sViewsWithIds.put(R.id.order_grandtotal_tag, 18);
        sViewsWithIds.put(R.id.button, 19);
    }

    public PaymentInfoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 20 slots, indices 0 to 19. Slots 8 to 19 come from sViewsWithIds,
        // and slots 0 to 7 hold the root and the views carrying binding expressions. The mapping
        // runs inside the this() argument, so the array exists before any cast is made.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PaymentInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found at that slot, or construction fails with
        // ClassCastException. A layout change must therefore keep the slot indices and the casts
        // in step.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the lookup tags on the eight expression-bound views in slots 0 to 7, root
        // included. setRootTag then registers this binding on the root.
        this.orderDiscounts.setTag(null);
        this.orderDiscountsCont.setTag(null);
        this.orderGrandtotal.setTag(null);
        this.orderShipping.setTag(null);
        this.orderSubtotal.setTag(null);
        this.orderTax.setTag(null);
        this.orderTotalCharged.setTag(null);
        this.paymentContainer.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings pass writes every view even if
        // setOrder is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, so any earlier bits are replaced by the single
            // full-rebind bit. That bit is still matched by the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so any set bit means work is waiting, including
            // the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the only variable id this binding accepts. Any other id returns false and leaves
        // mOrder unchanged.
        if (69 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        // The reference is written outside the lock and only the flag update is synchronized.
        // notifyPropertyChanged(69) then reaches observers of the bindable order before a rebind
        // is scheduled.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a field count of 0, so no observed fields exist and only setOrder
        // or invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setOrder arriving
            // mid-pass sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = mOrder;
        java.lang.String orderOrderSubtotal = null;
        java.lang.String currencyValueOrderSubtotal = null;
        java.lang.String currencyValueOrderTotalCharged = null;
        java.lang.String orderOrderTotalCharged = null;
        int orderDiscountsContVisibility = 0;
        java.lang.String orderOrderShippingCost = null;
        java.lang.String orderOrderTax = null;
        java.lang.Float orderDiscountsTotal = null;
        java.lang.String orderDiscountsTotalString = null;
        java.lang.String currencyValueOrderDiscountsTotal = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every raw value stays null: CurrencyUtil receives null strings
                // and the discounts row ends up GONE.
                if (order != null) {
                    // read order.subtotal
                    orderOrderSubtotal = order.getSubtotal();
                    // read order.totalCharged
                    orderOrderTotalCharged = order.getTotalCharged();
                    // read order.shippingCost
                    orderOrderShippingCost = order.getShippingCost();
                    // read order.discountsTotal
                    orderDiscountsTotal = order.getDiscountsTotal();
                    // read order.tax
                    orderOrderTax = order.getTax();
                }


            // read CurrencyUtil.getCurrencyValue(order.subtotal, true)
            currencyValueOrderSubtotal = CurrencyUtil.getCurrencyValue(orderOrderSubtotal, true);
            // read CurrencyUtil.getCurrencyValue(order.totalCharged, true)
            currencyValueOrderTotalCharged = CurrencyUtil.getCurrencyValue(orderOrderTotalCharged, true);
            // read CurrencyUtil.getCurrencyValue(order.shippingCost, true)
            orderOrderShippingCost = CurrencyUtil.getCurrencyValue(orderOrderShippingCost, true);
            // read CurrencyUtil.getCurrencyValue(order.tax, true)
            orderOrderTax = CurrencyUtil.getCurrencyValue(orderOrderTax, true);

                // read order.discountsTotal.toString()
                orderDiscountsTotalString = (orderDiscountsTotal != null) ? orderDiscountsTotal.toString() : null;


            // read CurrencyUtil.getCurrencyValue(order.discountsTotal.toString(), true)
            currencyValueOrderDiscountsTotal = CurrencyUtil.getCurrencyValue(orderDiscountsTotalString, true);


            // Only a null total hides the discounts row. For example, a discountsTotal of 0.0f
            // becomes the string "0.0", so the row stays visible showing the formatted zero.
            boolean hasOrderDiscountsTotal = (orderDiscountsTotalString != null);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasOrderDiscountsTotal) {
                        // These branch bits are set on the local copy only, since mDirtyFlags was
                        // already cleared above.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (order.discountsTotal) != (null) ? View.VISIBLE : View.GONE
                orderDiscountsContVisibility = ((hasOrderDiscountsTotal) ? (0) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.orderDiscounts, currencyValueOrderDiscountsTotal);
            this.orderDiscountsCont.setVisibility(orderDiscountsContVisibility);
            // The grand total and total charged views both get the same formatted totalCharged
            // string. The shipping and tax variables are reused to hold their formatted values.
            TextViewBindingAdapter.setText(this.orderGrandtotal, currencyValueOrderTotalCharged);
            TextViewBindingAdapter.setText(this.orderShipping, orderOrderShippingCost);
            TextViewBindingAdapter.setText(this.orderSubtotal, currencyValueOrderSubtotal);
            TextViewBindingAdapter.setText(this.orderTax, orderOrderTax);
            TextViewBindingAdapter.setText(this.orderTotalCharged, currencyValueOrderTotalCharged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
