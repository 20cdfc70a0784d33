/*
 * Binds an order's pricing and delivery-fee data onto the views of an order bottom sheet. The
 * constructor gathers 39 views through mapBindings, hands them to the superclass and calls
 * invalidateAll so the first pass writes every bound view. setPricing and setOrder, or setVariable
 * which routes to them, store a model, set a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views fed by the dirty inputs.
 * Pricing drives the subtotal, shipping, tax, totals and three optional discount rows, while the
 * order drives the additional-fee row.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.R;

@SuppressWarnings("unchecked")
public class OrderBottomsheetBindingImpl extends OrderBottomsheetBinding  {

    /**
     * No layouts are included here, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the bindings array, slots 19 to 38; the private
     * constructor casts those slots to typed widgets, so a slot number here must match the cast
     * made there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expansion_container, 19);
        sViewsWithIds.put(R.id.order_total_header, 20);
        sViewsWithIds.put(R.id.total_charged_layout, 21);
        sViewsWithIds.put(R.id.search_filter_item_header_indicator, 22);
        sViewsWithIds.put(R.id.order_total_charged_tag, 23);
        sViewsWithIds.put(R.id.order_totals, 24);
        sViewsWithIds.put(R.id.order_order_totals, 25);
        sViewsWithIds.put(R.id.order_subtotal_tag, 26);
        sViewsWithIds.put(R.id.order_shipping_tag, 27);
        sViewsWithIds.put(R.id.order_item_tax_cont, 28);
        sViewsWithIds.put(R.id.order_tax_tag, 29);
        sViewsWithIds.put(R.id.grandtotal_layout, 30);
        sViewsWithIds.put(R.id.order_grandtotal_tag, 31);
        sViewsWithIds.put(R.id.order_labelless_checkbox, 32);
        sViewsWithIds.put(R.id.order_new, 33);
        sViewsWithIds.put(R.id.answer_helpful_text_1, 34);
        sViewsWithIds.put(R.id.button2, 35);
        sViewsWithIds.put(R.id.last_button, 36);
        sViewsWithIds.put(R.id.button, 37);
        sViewsWithIds.put(R.id.button3, 38);
    }

    /**
     * Collects the views of the inflated root into a 39-slot array: slot 0 is the root
     * ConstraintLayout, slots 1 to 18 are views not listed in sViewsWithIds, and slots 19 to 38
     * come from that map.
     */
    public OrderBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot, cast to its widget type, to the superclass; a slot that holds a different
     * widget type throws ClassCastException during construction.
     */
    private OrderBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (com.github.florent37.expansionpanel.ExpansionHeader) bindings[20]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the tag on each view that executeBindings writes to, and on the root container,
        // before setRootTag marks the root with this binding.
        this.orderAddFees.setTag(null);
        this.orderAddFeesTag.setTag(null);
        this.orderDiscounts1.setTag(null);
        this.orderDiscounts1Amount.setTag(null);
        this.orderDiscounts2.setTag(null);
        this.orderDiscounts2Amount.setTag(null);
        this.orderDiscounts3.setTag(null);
        this.orderDiscounts3Amount.setTag(null);
        this.orderDiscountsDesc1.setTag(null);
        this.orderDiscountsDesc2.setTag(null);
        this.orderDiscountsDesc3.setTag(null);
        this.orderDiscountsTitle.setTag(null);
        this.orderGrandtotal.setTag(null);
        this.orderItemAddFeesCont.setTag(null);
        this.orderShipping.setTag(null);
        this.orderSubtotal.setTag(null);
        this.orderTax.setTag(null);
        this.orderTotalCharged.setTag(null);
        this.paymentContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces the dirty set with 0x4 rather than OR-ing it in. That bit matches both masks used
     * in executeBindings, 0x5 for pricing and 0x6 for order, so the next pass refreshes every
     * bound view even if neither model has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or from any setter call, until executeBindings clears the
     * flags; the read takes the same lock the setters and executeBindings use to change them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 68 goes to setPricing and 62 goes to setOrder. Any
     * other id returns false and changes nothing. A value of the wrong class for a matching id
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setPricing((com.bridabex.android.mafiamodel.order.Pricing) variable);
        }
        else if (62 == variableId) {
            setOrder((com.bridabex.android.mafiamodel.order.AmazonOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the pricing model, sets bit 0x1, notifies listeners of id 68 and requests a rebind.
     * Null is accepted: on the next pass it clears the pricing texts and hides the discount rows.
     */
    public void setPricing(@Nullable com.bridabex.android.mafiamodel.order.Pricing Pricing) {
        this.mPricing = Pricing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Follows the same sequence as setPricing, using bit 0x2 and id 62; a null order hides the fee
     * row on the next pass.
     */
    public void setOrder(@Nullable com.bridabex.android.mafiamodel.order.AmazonOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never handles a change. Changing a pricing or
     * order object in place does not refresh the views until its setter is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending bind: takes the dirty bits, reads the current models once and writes only
     * the views whose inputs are marked dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs while views are being
        // written therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pricingShippingDiscountDesc = null;
        java.lang.String pricingPostTaxDiscountAmount = null;
        java.lang.String pricingPreTaxDiscountAmount = null;
        java.lang.String pricingShippingDiscountAmount = null;
        java.lang.String pricingSubtotal = null;
        java.lang.String pricingTax = null;
        // The field is copied to a local once, so the whole pass uses one pricing object even if a
        // setter replaces it midway.
        com.bridabex.android.mafiamodel.order.Pricing pricing = mPricing;
        java.lang.String pricingPostTaxDiscountDesc = null;
        boolean pricingIsShippingDiscounted = false;
        java.lang.String pricingShipping = null;
        java.lang.String pricingGrandtotal = null;
        java.lang.String pricingTotalCharged = null;
        boolean pricingIsPostTaxDiscount = false;
        java.lang.String pricingPreTaxDiscountDesc = null;
        boolean  pricingIsDiscounted = false;
        boolean pricingIsPreTaxDiscount = false;
        // Same single read for the order, for the same reason.
        com.bridabex.android.mafiamodel.order.AmazonOrder order = mOrder;
        java.lang.String orderDeliveryFeeDetailsAmount = null;
        java.lang.String orderDeliveryFeeDetailsDescription = null;
        com.bridabex.android.mafiamodel.order.AmazonOrder.DeliveryFeeDetails orderDeliveryFeeDetails = null;
        int orderDeliveryFeeDetailsBooleanViewInvisible = 0;
        int pricingIsShippingDiscountedBooleanViewVisible = 0;
        int pricingIsPostTaxDiscountBooleanViewVisible = 0;
        int pricingIsDiscountedBooleanViewVisible = 0;
        int pricingIsPreTaxDiscountBooleanViewVisible = 0;

        // Bit 0x1 (pricing set) or bit 0x4 (invalidateAll) enables this block. For example, after
        // only setOrder the flags are 0x2; 0x2 & 0x5 is 0, so the pricing reads are skipped and
        // the price views keep their current text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null pricing every string stays null and every flag stays false, so all
                // four visibility values computed below become View.GONE and the price text views
                // are set to null.
                if (pricing != null) {
                    // read pricing.shippingDiscountDesc()
                    pricingShippingDiscountDesc = pricing.shippingDiscountDesc();
                    // read pricing.isShippingDiscounted()
                    pricingIsShippingDiscounted = pricing.isShippingDiscounted();
                    // read pricing.postTaxDiscountAmount()
                    pricingPostTaxDiscountAmount = pricing.postTaxDiscountAmount();
                    // read pricing.preTaxDiscountDesc()
                    pricingPreTaxDiscountDesc = pricing.preTaxDiscountDesc();
                    // read pricing.getTotal()
                    pricingGrandtotal = pricing.getTotal();
                    // read pricing.getTotalCharged()
                    pricingTotalCharged = pricing.getTotalCharged();
                    // read pricing.shippingDiscountAmount()
                    pricingShippingDiscountAmount = pricing.shippingDiscountAmount();
                    // read pricing.isPostTaxDiscount()
                    pricingIsPostTaxDiscount = pricing.isPostTaxDiscount();
                    // read pricing.getShipping()
                    pricingShipping = pricing.getShipping();
                    // read pricing.postTaxDiscountDesc()
                    pricingPostTaxDiscountDesc = pricing.postTaxDiscountDesc();
                    // read pricing.getSubtotal()
                    pricingSubtotal = pricing.getSubtotal();
                    // read pricing.isDiscounted()
                    pricingIsDiscounted = pricing.isDiscounted();
                    // read pricing.isPreTaxDiscount()
                    pricingIsPreTaxDiscount = pricing.isPreTaxDiscount();
                    // read pricing.getTax()
                    pricingTax = pricing.getTax();
                    // read pricing.preTaxDiscountAmount()
                    pricingPreTaxDiscountAmount = pricing.preTaxDiscountAmount();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(pricingIsShippingDiscounted) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pricingIsPostTaxDiscount) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pricingIsDiscounted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pricingIsPreTaxDiscount) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read pricing.isShippingDiscounted() ? View.VISIBLE : View.GONE
                pricingIsShippingDiscountedBooleanViewVisible = pricingIsShippingDiscounted ? android.view.View.VISIBLE : android.view.View.GONE;
                // read pricing.isPostTaxDiscount() ? View.VISIBLE : View.GONE
                pricingIsPostTaxDiscountBooleanViewVisible = pricingIsPostTaxDiscount ? android.view.View.VISIBLE : android.view.View.GONE;
                // read pricing.isDiscounted() ? View.VISIBLE : View.GONE
                pricingIsDiscountedBooleanViewVisible = pricingIsDiscounted ? android.view.View.VISIBLE : android.view.View.GONE;
                // read pricing.isPreTaxDiscount() ? View.VISIBLE : View.GONE
                pricingIsPreTaxDiscountBooleanViewVisible = pricingIsPreTaxDiscount ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x2 (order set) or bit 0x4 enables the fee row; 0x1 & 0x6 is 0, so a pricing-only
        // change leaves this row alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null order and a null fee-details object have the same effect: amount and
                // description stay null and the fee container becomes GONE.
                if (order != null) {
                    // read order.getDeliveryFeeDetails()
                    orderDeliveryFeeDetails = order.getDeliveryFeeDetails();
                }


                if (orderDeliveryFeeDetails != null) {
                    // read orderDeliveryFeeDetails.getAmount()
                    orderDeliveryFeeDetailsAmount = orderDeliveryFeeDetails.getAmount();
                    // read orderDeliveryFeeDetails.getDescription()
                    orderDeliveryFeeDetailsDescription = orderDeliveryFeeDetails.getDescription();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if((orderDeliveryFeeDetails) == (null)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (orderDeliveryFeeDetails) == (null) ? View.GONE : View.VISIBLE
                orderDeliveryFeeDetailsBooleanViewInvisible = ((orderDeliveryFeeDetails) == (null)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The writes use the same masks as the reads above, so locals left at their defaults in a
        // skipped block never reach a view.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.orderAddFees, orderDeliveryFeeDetailsAmount);
            TextViewBindingAdapter.setText(this.orderAddFeesTag, orderDeliveryFeeDetailsDescription);
            this.orderItemAddFeesCont.setVisibility(orderDeliveryFeeDetailsBooleanViewInvisible);
        }
        // Each of the three discount rows takes its visibility from its own Pricing flag. Its
        // amount and description text is written in every case, so a hidden row still receives
        // text.
        if ((dirtyFlags & 0x5L) != 0) {

            this.orderDiscounts1.setVisibility(pricingIsShippingDiscountedBooleanViewVisible);
            TextViewBindingAdapter.setText(this.orderDiscounts1Amount, pricingShippingDiscountAmount);
            this.orderDiscounts2.setVisibility(pricingIsPreTaxDiscountBooleanViewVisible);
            TextViewBindingAdapter.setText(this.orderDiscounts2Amount, pricingPreTaxDiscountAmount);
            this.orderDiscounts3.setVisibility(pricingIsPostTaxDiscountBooleanViewVisible);
            TextViewBindingAdapter.setText(this.orderDiscounts3Amount, pricingPostTaxDiscountAmount);
            TextViewBindingAdapter.setText(this.orderDiscountsDesc1, pricingShippingDiscountDesc);
            TextViewBindingAdapter.setText(this.orderDiscountsDesc2, pricingPreTaxDiscountDesc);
            TextViewBindingAdapter.setText(this.orderDiscountsDesc3, pricingPostTaxDiscountDesc);
            // The discount heading follows isDiscounted on its own, not the three row flags, so
            // what it shows depends only on that value from Pricing.
            this.orderDiscountsTitle.setVisibility(pricingIsDiscountedBooleanViewVisible);
            TextViewBindingAdapter.setText(this.orderGrandtotal, pricingGrandtotal);
            TextViewBindingAdapter.setText(this.orderShipping, pricingShipping);
            TextViewBindingAdapter.setText(this.orderSubtotal, pricingSubtotal);
            TextViewBindingAdapter.setText(this.orderTax, pricingTax);
            TextViewBindingAdapter.setText(this.orderTotalCharged, pricingTotalCharged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
