/*
 * Binds the order-details fragment layout to one AmazonOrder and shows the order's id as a
 * formatted label. The constructors map the layout's views into a 66-slot array, pass them to the
 * superclass as typed fields, clear the tags on the views that carry bindings, and mark everything
 * dirty. setOrder stores the order, sets dirty bit 0x1, notifies listeners and asks for a rebind.
 * executeBindings then takes and clears the dirty bits under the instance lock and formats the id
 * through the order_id_lbl string resource. It also runs the bindings of the view stub's layout
 * once that stub has been inflated. Reads and writes of mDirtyFlags are synchronized so that a
 * setter and a rebind pass cannot lose each other's bits.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.order.AmazonOrder;

/**
 * Only one variable is bound, the order under id 62; every other view is just exposed as a typed
 * field through the superclass constructor.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    /**
     * Null because no included layout is resolved through this table; the charges-information
     * layout at slot 3 is bound directly in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed because
        // the root coordinator, the order id text and the untagged ConstraintLayout are found
        // through their layout tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_details_charged_information, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.confirmation_view, 6);
        sViewsWithIds.put(R.id.exchange_confirmation_container, 7);
        sViewsWithIds.put(R.id.confirmation_ref, 8);
        sViewsWithIds.put(R.id.confirmation_text, 9);
        sViewsWithIds.put(R.id.order_details_purchase_date, 10);
        sViewsWithIds.put(R.id.view_stub, 11);
        sViewsWithIds.put(R.id.rate_app_container, 12);
        sViewsWithIds.put(R.id.chipGroup, 13);
        sViewsWithIds.put(R.id.container_instructions, 14);
        sViewsWithIds.put(R.id.exchange_container, 15);
        sViewsWithIds.put(R.id.card_view_1, 16);
        sViewsWithIds.put(R.id.order_item_product_container_1, 17);
        sViewsWithIds.put(R.id.order_item_list_item_image_1, 18);
        sViewsWithIds.put(R.id.order_item_list_item_price_1, 19);
        sViewsWithIds.put(R.id.order_item_list_item_brand_1, 20);
        sViewsWithIds.put(R.id.order_item_list_item_product_1, 21);
        sViewsWithIds.put(R.id.order_item_list_item_product_id_1, 22);
        sViewsWithIds.put(R.id.exchange_color_1, 23);
        sViewsWithIds.put(R.id.exchange_size_1, 24);
        sViewsWithIds.put(R.id.order_details_items_list, 25);
        sViewsWithIds.put(R.id.return_label_option, 26);
        sViewsWithIds.put(R.id.order_item_return_label_container, 27);
        sViewsWithIds.put(R.id.return_options_text, 28);
        sViewsWithIds.put(R.id.ups_pickup_layout, 29);
        sViewsWithIds.put(R.id.radioButton1, 30);
        sViewsWithIds.put(R.id.radioButton2, 31);
        sViewsWithIds.put(R.id.what_is_ups_pickup, 32);
        sViewsWithIds.put(R.id.new_tem_exchange_msg, 33);
        sViewsWithIds.put(R.id.card_view, 34);
        sViewsWithIds.put(R.id.order_item_product_container, 35);
        sViewsWithIds.put(R.id.order_item_list_item_image, 36);
        sViewsWithIds.put(R.id.order_item_list_item_price, 37);
        sViewsWithIds.put(R.id.order_item_list_item_brand, 38);
        sViewsWithIds.put(R.id.order_item_list_item_product, 39);
        sViewsWithIds.put(R.id.order_item_list_item_product_id, 40);
        sViewsWithIds.put(R.id.exchange_color, 41);
        sViewsWithIds.put(R.id.exchange_size, 42);
        sViewsWithIds.put(R.id.color, 43);
        sViewsWithIds.put(R.id.size, 44);
        sViewsWithIds.put(R.id.width, 45);
        sViewsWithIds.put(R.id.agreement_view, 46);
        sViewsWithIds.put(R.id.agreement_container, 47);
        sViewsWithIds.put(R.id.agreement_headline, 48);
        sViewsWithIds.put(R.id.agreement_checkbox, 49);
        sViewsWithIds.put(R.id.check_text, 50);
        sViewsWithIds.put(R.id.agreement, 51);
        sViewsWithIds.put(R.id.order_details_charges_shipping_payment_card, 52);
        sViewsWithIds.put(R.id.order_details_shipping_information_card, 53);
        sViewsWithIds.put(R.id.order_details_shipping_label, 54);
        sViewsWithIds.put(R.id.order_details_shipping_information, 55);
        sViewsWithIds.put(R.id.order_details_payment_information_card, 56);
        sViewsWithIds.put(R.id.order_details_payment_label, 57);
        sViewsWithIds.put(R.id.order_details_payment_afterpay_logo, 58);
        sViewsWithIds.put(R.id.order_details_payment_amazon_pay_logo, 59);
        sViewsWithIds.put(R.id.order_details_payment_paypal_logo, 60);
        sViewsWithIds.put(R.id.order_details_payment_information, 61);
        sViewsWithIds.put(R.id.order_details_billing_information_card, 62);
        sViewsWithIds.put(R.id.order_details_billing_label, 63);
        sViewsWithIds.put(R.id.order_details_billing_information, 64);
        sViewsWithIds.put(R.id.order_details_submit_exchange_button, 65);
    }
    /**
     * Layout-bound ConstraintLayout at slot 2 with no id of its own; it is kept only so its
     * binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the view tree under root and fills an array of 66 slots, which must be one
     * more than the highest index used (65); a view missing from the inflated layout leaves its
     * slot null.
     */
    public FragmentOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the count of observable local fields, matching the empty switch in onFieldChange.
     * Each cast must line up with the superclass parameter order, or construction fails with a
     * ClassCastException; slot 3 becomes a nested binding only when that view exists.
     */
    private FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[51]
            , (android.widget.CheckBox) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (com.google.android.material.card.MaterialCardView) bindings[46]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[50]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (bindings[3] != null) ? OrderDetailsChargesInformationBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.Button) bindings[65]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[36]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (android.widget.RadioGroup) bindings[29]
            , new ViewStubProxy((android.view.ViewStub) bindings[11])
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            );
        // These three views were located by their tags during mapping; clearing the tags leaves no
        // binding markers on them once setup is done.
        this.coordinator.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.orderDetailsOrderId.setTag(null);
        // Lets the stub proxy link the layout it inflates later to this binding, which is what
        // makes viewStub.getBinding non-null in executeBindings.
        this.viewStub.setContainingBinding(this);
        // Stores this binding on the root view so that a binding lookup on the root returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x2 before any order is given, so the first pass still writes the label,
        // formatted with a null id.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which does no harm: both bits
                // fall under the 0x3 mask in executeBindings and trigger the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the same id that setOrder passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing; a value that is not an AmazonOrder fails the cast.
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
        // The field is written before the lock is taken; executeBindings reads mOrder only after
        // it has taken its snapshot of the flags.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        // Schedules a pass instead of running executeBindings at once, so several changes can
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a bit set while the pass runs is
        // kept and starts another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderOrderId = null;
        com.bridabex.android.mafiamodel.order.AmazonOrder order = mOrder;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the label is
        // computed although no order has been set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the id stays null and is still passed to the format call, so
                // the label shows the resource text built with a null argument.
                if (order != null) {
                    // read order.orderId
                    orderOrderId = order.getOrderId();
                }


                // format the order id label
                orderOrderId = orderDetailsOrderId.getResources().getString(R.string.order_id_lbl, orderOrderId);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailsOrderId, orderOrderId);
        }
        // The stub binding stays null until the stub inflates; after that its pending bindings run
        // on every pass of this binding, whatever the dirty bits are.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
