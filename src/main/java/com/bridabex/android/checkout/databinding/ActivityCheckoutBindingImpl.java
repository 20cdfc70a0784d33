/*
 * Keeps the checkout screen's views in step with a CheckoutViewModel through a dirty-bit scheme.
 * The change callbacks (setModel, onFieldChange with its onChange helpers, and invalidateAll) only
 * set bits in mDirtyFlags under the lock on this, then ask for a rebind. executeBindings later
 * takes and clears those bits, reads from the model only the values whose bits are set, writes
 * only the matching views, and finally runs the three included item bindings. The other direction
 * runs through the InverseBindingListener fields, which copy the gift message text and the three
 * expander checked states from the views back into the model. The public constructor must run
 * first, since mapBindings there finds every view once.
 */
package com.bridabex.android.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.checkout.BR;
import com.bridabex.android.checkout.R;
import com.bridabex.android.checkout.vm.CheckoutViewModel;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;
import com.bridabex.android.model.checkout.ShipmentOption;
import com.bridabex.android.utils.DataBindingUtil;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    /**
     * Describes the three included item layouts. Each setIncludes call gives the index of the host
     * view in the bindings array, the layout name, the index where the included binding is stored,
     * and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indexes 47 to 66 for views that carry no expression here, so
     * mapBindings still puts them in the array and the super constructor can receive them; for
     * example R.id.cart_items lands in slot 62 and reaches the super constructor as a
     * RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixty-seven slots, indexes 0 to 66, the same count passed to mapBindings in the public
        // constructor; every index used in setIncludes, sViewsWithIds and the private constructor
        // must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        // The view at index 21 hosts item_checkout_shipment_option; its binding is stored at index
        // 46 and is cast to ItemCheckoutShipmentOptionBinding in the private constructor.
        sIncludes.setIncludes(21, 
            new String[] {"item_checkout_shipment_option"},
            new int[] {46},
            new int[] {R.layout.item_checkout_shipment_option});
        // The view at index 13 hosts item_checkout_payment, whose binding is stored at 45 and cast
        // to ItemCheckoutPaymentBinding.
        sIncludes.setIncludes(13, 
            new String[] {"item_checkout_payment"},
            new int[] {45},
            new int[] {R.layout.item_checkout_payment});
        // The view at index 6 hosts item_checkout_shipping_address, stored at 44 and cast to
        // ItemCheckoutShippingAddressBinding.
        sIncludes.setIncludes(6, 
            new String[] {"item_checkout_shipping_address"},
            new int[] {44},
            new int[] {R.layout.item_checkout_shipping_address});
        // Indexes here start at 47, right after the last include slot 46, so bound views, includes
        // and id-only views never share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 47);
        sViewsWithIds.put(R.id.guideline_steps, 48);
        sViewsWithIds.put(R.id.guideline_grey_line, 49);
        sViewsWithIds.put(R.id.guideline_options, 50);
        sViewsWithIds.put(R.id.guideline_change_button, 51);
        sViewsWithIds.put(R.id.guideline_titles, 52);
        sViewsWithIds.put(R.id.guideline_breakups, 53);
        sViewsWithIds.put(R.id.guideline_breakup_values, 54);
        sViewsWithIds.put(R.id.shipping_title, 55);
        sViewsWithIds.put(R.id.payment_title, 56);
        sViewsWithIds.put(R.id.shipment_title, 57);
        sViewsWithIds.put(R.id.gift_message_title, 58);
        sViewsWithIds.put(R.id.gift_message_container, 59);
        sViewsWithIds.put(R.id.review_step, 60);
        sViewsWithIds.put(R.id.review_items_title, 61);
        sViewsWithIds.put(R.id.cart_items, 62);
        sViewsWithIds.put(R.id.breakup_title_subtotal, 63);
        sViewsWithIds.put(R.id.breakup_title_shipping_subtotal, 64);
        sViewsWithIds.put(R.id.breakup_title_total, 65);
        sViewsWithIds.put(R.id.terms_of_use, 66);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The text view at index 22 shows model.guaranteedDeliveryDate. Like mboundView0, the root
     * frame at index 0, it is held in this class rather than passed to the super constructor.
     */
    @NonNull
    private final TextView mboundView22;
    // listeners
    private OnClickListenerImpl mModelOnTaxClickAndroidViewViewOnClickListener;
    /**
     * These two holders, like the tax one above, are created the first time executeBindings sees a
     * non-null model and are then reused, with setValue aiming them at the current model.
     */
    private OnClickListenerImpl1 mModelOnCheckoutConfirmClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelOnCouponClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkoutGiftMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Attached to checkoutGiftMessage as a text watcher only in a pass with bit
        // 0x4000000000000L. On each edit it copies the text into the plain field
        // model.giftMessage. A plain field write raises no change event, so typing never starts a
        // rebind, and the field is read back into the view only after a model swap or a full
        // invalidate.
        @Override
        public void onChange() {
            // Inverse of model.giftMessage
            //         is model.giftMessage = value
            java.lang.String checkoutGiftMessageText = TextViewBindingAdapter.getTextString(checkoutGiftMessage);
            com.bridabex.android.checkout.vm.CheckoutViewModel model = mModel;

            // With no model bound, the edit is dropped rather than stored.
            if ((model != null)) {
                model.giftMessage = checkoutGiftMessageText;
            }
        }
    };
    /**
     * Two-way partner of paymentExpander's checked state: a user toggle is copied into
     * model.expandedPayment. Setting that ObservableBoolean goes through the registration for
     * local id 0, so onChangeModelExpandedPayment marks bit 0x1 and the next pass writes the value
     * back with setChecked.
     */
    private InverseBindingListener paymentExpanderandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.expandedPayment.get()
            //         is model.expandedPayment.set((boolean) value)
            androidx.databinding.ObservableBoolean modelExpandedPayment = null;
            boolean paymentExpanderIsChecked = false;
            com.bridabex.android.checkout.vm.CheckoutViewModel model = mModel;

            paymentExpanderIsChecked = paymentExpander.isChecked();
            if ((model != null)) {
                modelExpandedPayment = model.expandedPayment;

                // The model and its observable may each be null; in either case the toggle is not
                // recorded anywhere and the view keeps its own checked state.
                if ((modelExpandedPayment != null)) {
                    modelExpandedPayment.set((boolean) paymentExpanderIsChecked);
                }
            }
        }
    };
    /**
     * Same pattern for shipmentExpander and model.expandedDelivery. The write marks bit 0x8000,
     * which refreshes deliveryMethod's visibility as well as the expander's checked state.
     */
    private InverseBindingListener shipmentExpanderandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.expandedDelivery.get()
            //         is model.expandedDelivery.set((boolean) value)
            androidx.databinding.ObservableBoolean modelExpandedDelivery = null;
            boolean shipmentExpanderIsChecked = false;
            com.bridabex.android.checkout.vm.CheckoutViewModel model = mModel;

            shipmentExpanderIsChecked = shipmentExpander.isChecked();
            if ((model != null)) {
                modelExpandedDelivery = model.expandedDelivery;

                if ((modelExpandedDelivery != null)) {
                    modelExpandedDelivery.set((boolean) shipmentExpanderIsChecked);
                }
            }
        }
    };
    /**
     * Same pattern for shippingExpander and model.expandedShipping; the write marks bit 0x2
     * through local id 1.
     */
    private InverseBindingListener shippingExpanderandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.expandedShipping.get()
            //         is model.expandedShipping.set((boolean) value)
            androidx.databinding.ObservableBoolean modelExpandedShipping = null;
            boolean shippingExpanderIsChecked = false;
            com.bridabex.android.checkout.vm.CheckoutViewModel model = mModel;

            shippingExpanderIsChecked = shippingExpander.isChecked();
            if ((model != null)) {
                modelExpandedShipping = model.expandedShipping;

                if ((modelExpandedShipping != null)) {
                    modelExpandedShipping.set((boolean) shippingExpanderIsChecked);
                }
            }
        }
    };
    /**
     * Bits that mark stale parts of the screen. Bits 0x1 to 0x10000 match local field ids 0 to 16
     * (one bit shifted by the id), bits 0x20000 to 0x2000000000000 match single model properties,
     * and 0x4000000000000L means everything. The start value -1L is replaced by invalidateAll
     * inside the constructor before any pass reads it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. invalidateAll clears it, executeBindings copies and clears it, and
     * hasPendingBindings reports it, all under the same lock as mDirtyFlags.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the inflated tree once, guided by sIncludes and sViewsWithIds, and returns
     * a 67-slot array holding views and included bindings by index.
     */
    public ActivityCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    /**
     * The 17 is the number of observable slots this binding tracks, local ids 0 to 16, matching
     * the cases in onFieldChange. Each cast must agree with the view type at that index in the
     * layout, or construction fails with a ClassCastException.
     */
    private ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[31]
            , (android.widget.CheckBox) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.ToggleButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[60]
            , (com.bridabex.android.checkout.databinding.ItemCheckoutPaymentBinding) bindings[45]
            , (com.bridabex.android.checkout.databinding.ItemCheckoutShipmentOptionBinding) bindings[46]
            , (com.bridabex.android.checkout.databinding.ItemCheckoutShippingAddressBinding) bindings[44]
            , (android.widget.ToggleButton) bindings[24]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[43]
            , (android.widget.TextView) bindings[66]
            );
        // The tags on bound views were only needed so mapBindings could locate them, so they are
        // cleared here once the views are held in fields.
        this.breakupTitleCoupon.setTag(null);
        this.breakupTitleCoupons.setTag(null);
        this.breakupTitleGiftCards.setTag(null);
        this.breakupTitleTax.setTag(null);
        this.breakupValueCoupon.setTag(null);
        this.breakupValueGiftCard.setTag(null);
        this.breakupValueShippingDiscount.setTag(null);
        this.breakupValueShippingSubtotal.setTag(null);
        this.breakupValueSubtotal.setTag(null);
        this.breakupValueTax.setTag(null);
        this.breakupValueTotal.setTag(null);
        this.checkoutGiftMessage.setTag(null);
        this.checkoutLoadingProgress.setTag(null);
        this.containerSelectedPaymentMethod.setTag(null);
        this.containerSelectedShipmentMethod.setTag(null);
        this.containerSelectedShippingAddress.setTag(null);
        this.couponButton.setTag(null);
        this.couponUsageToggle.setTag(null);
        this.deliveryMethod.setTag(null);
        this.giftMessageProgress.setTag(null);
        this.giftMessageStep.setTag(null);
        this.giftMessageVerification.setTag(null);
        // Slot 0 is the layout root, a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.nestedScrollView.setTag(null);
        this.paymentAddNew.setTag(null);
        this.paymentExpander.setTag(null);
        this.paymentMethod.setTag(null);
        this.paymentProgress.setTag(null);
        this.paymentStep.setTag(null);
        this.paymentVerification.setTag(null);
        this.reviewProgress.setTag(null);
        this.shipmentExpander.setTag(null);
        this.shipmentProgress.setTag(null);
        this.shipmentStep.setTag(null);
        this.shipmentSubtitle.setTag(null);
        this.shipmentVerification.setTag(null);
        this.shippingAddNew.setTag(null);
        this.shippingAddresses.setTag(null);
        this.shippingExpander.setTag(null);
        this.shippingProgressbar.setTag(null);
        this.shippingStep.setTag(null);
        this.shippingVerified.setTag(null);
        this.submit.setTag(null);
        // Links the root view to this binding object, so lookups of a binding from that root
        // return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. This must come after all the fields
        // above are set, since invalidateAll also reaches into the three included bindings.
        invalidateAll();
    }

    /**
     * Sets only the everything bit, 0x4000000000000L. Every mask test in executeBindings includes
     * that bit, so the next pass recomputes and writes all values and also reaches the block that
     * attaches the text watcher and the three checked listeners. Earlier bits are overwritten
     * rather than merged, which loses nothing because this bit covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included bindings keep their own flags, so each is invalidated on its own.
        // requestRebind comes last, so the scheduled pass finds all of them dirty.
        selectedShippingAddress.invalidateAll();
        selectedPaymentMethod.invalidateAll();
        selectedShipmentMethod.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any included binding still has dirty bits. The local words
     * are read under the lock; the includes are asked only after both local words are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (selectedShippingAddress.hasPendingBindings()) {
            return true;
        }
        if (selectedPaymentMethod.hasPendingBindings()) {
            return true;
        }
        if (selectedShipmentMethod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.model is accepted. Any other id leaves the state unchanged and returns false, so the
     * caller can tell that the variable does not belong to this layout. A value of the wrong type
     * makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.bridabex.android.checkout.vm.CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.bridabex.android.checkout.vm.CheckoutViewModel Model) {
        // Registers the model under local id 13, so property changes it announces arrive in
        // onChangeModel; passing null drops the old registration.
        updateRegistration(13, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2000 is in every compute and write mask of executeBindings except the two-way
            // listener block, so a swap re-reads and rewrites all model values but leaves the
            // inverse listeners as they were attached. Those listeners read mModel when they fire,
            // so they write into the new model anyway.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding, not of the model, that its model variable changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the three included bindings so they observe with the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectedShippingAddress.setLifecycleOwner(lifecycleOwner);
        selectedPaymentMethod.setLifecycleOwner(lifecycleOwner);
        selectedShipmentMethod.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to the helper for its local id. Ids 0 to 3, 8
     * to 10 and 14 to 16 are ObservableBoolean fields of the model; 5, 7 and 11 are
     * ObservableField holders; 4, 6 and 12 are the included bindings; 13 is the model itself. A
     * true result means a bit was set and a rebind is wanted. An id outside 0 to 16 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelExpandedPayment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelExpandedShipping((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelLoadingGiftMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelGlobalLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSelectedPaymentMethod((com.bridabex.android.checkout.databinding.ItemCheckoutPaymentBinding) object, fieldId);
            case 5 :
                return onChangeModelSelectedPaymentMethod((androidx.databinding.ObservableField<com.bridabex.android.mafiamodel.payments.PaymentInstrument>) object, fieldId);
            case 6 :
                return onChangeSelectedShippingAddress((com.bridabex.android.checkout.databinding.ItemCheckoutShippingAddressBinding) object, fieldId);
            case 7 :
                return onChangeModelSelectedAmazonAddress((androidx.databinding.ObservableField<com.bridabex.android.mafiamodel.address.AmazonAddress>) object, fieldId);
            case 8 :
                return onChangeModelLoadingItems((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModelLoadingDelivery((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModelShippingAddressSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModelSelectedShipmentOption((androidx.databinding.ObservableField<com.bridabex.android.model.checkout.ShipmentOption>) object, fieldId);
            case 12 :
                return onChangeSelectedShipmentMethod((com.bridabex.android.checkout.databinding.ItemCheckoutShipmentOptionBinding) object, fieldId);
            case 13 :
                return onChangeModel((com.bridabex.android.checkout.vm.CheckoutViewModel) object, fieldId);
            case 14 :
                return onChangeModelShowCheckout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeModelExpandedDelivery((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeModelLoadingPayment((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each single-value helper sets its bit only when fieldId is BR._all, and that bit is one
     * shifted left by the local id, here 0x1 for id 0. Any other fieldId returns false and asks
     * for no rebind. Bit 0x1 later refreshes only paymentExpander's checked state.
     */
    private boolean onChangeModelExpandedPayment(androidx.databinding.ObservableBoolean ModelExpandedPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for local id 1 refreshes only shippingExpander's checked state.
     */
    private boolean onChangeModelExpandedShipping(androidx.databinding.ObservableBoolean ModelExpandedShipping, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for local id 2 refreshes the visibility of both giftMessageProgress and
     * giftMessageVerification.
     */
    private boolean onChangeModelLoadingGiftMessage(androidx.databinding.ObservableBoolean ModelLoadingGiftMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for local id 3 refreshes checkoutLoadingProgress's visibility.
     */
    private boolean onChangeModelGlobalLoading(androidx.databinding.ObservableBoolean ModelGlobalLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is set when the included payment binding reports a change. That bit, like 0x40 and
     * 0x1000 for the other two includes, is left out of the 0x7ffffffffefafL gate and of every
     * view mask in executeBindings. A pass started only by it writes nothing in this class and
     * only runs the includes at the end.
     */
    private boolean onChangeSelectedPaymentMethod(com.bridabex.android.checkout.databinding.ItemCheckoutPaymentBinding SelectedPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for local id 5: the next pass reads the new PaymentInstrument and hands it to
     * selectedPaymentMethod.setPayment.
     */
    private boolean onChangeModelSelectedPaymentMethod(androidx.databinding.ObservableField<com.bridabex.android.mafiamodel.payments.PaymentInstrument> ModelSelectedPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for the included shipping address binding behaves like the payment include bit
     * 0x10.
     */
    private boolean onChangeSelectedShippingAddress(com.bridabex.android.checkout.databinding.ItemCheckoutShippingAddressBinding SelectedShippingAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for local id 7: the next pass reads the new AmazonAddress and hands it to
     * selectedShippingAddress.setAddress.
     */
    private boolean onChangeModelSelectedAmazonAddress(androidx.databinding.ObservableField<com.bridabex.android.mafiamodel.address.AmazonAddress> ModelSelectedAmazonAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for local id 8 refreshes reviewProgress's visibility.
     */
    private boolean onChangeModelLoadingItems(androidx.databinding.ObservableBoolean ModelLoadingItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for local id 9 refreshes shipmentProgress and shipmentVerification together.
     */
    private boolean onChangeModelLoadingDelivery(androidx.databinding.ObservableBoolean ModelLoadingDelivery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for local id 10 refreshes shipmentSubtitle's visibility.
     */
    private boolean onChangeModelShippingAddressSelected(androidx.databinding.ObservableBoolean ModelShippingAddressSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 for local id 11: the next pass reads the new ShipmentOption and hands it to
     * selectedShipmentMethod.setShipmentOption.
     */
    private boolean onChangeModelSelectedShipmentOption(androidx.databinding.ObservableField<com.bridabex.android.model.checkout.ShipmentOption> ModelSelectedShipmentOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 for the included shipment binding behaves like the payment include bit 0x10.
     */
    private boolean onChangeSelectedShipmentMethod(com.bridabex.android.checkout.databinding.ItemCheckoutShipmentOptionBinding SelectedShipmentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles change notices from the model, registered as local id 13. BR._all gives the same bit
     * as setModel, 0x2000, and so refreshes everything tied to the model. Each listed property id
     * sets only its own bit, from 0x20000 for shippingStepVisibility up to 0x2000000000000 for
     * readyForCheckout, so one property change costs one read and the writes to its own views.
     */
    private boolean onChangeModel(com.bridabex.android.checkout.vm.CheckoutViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.shippingStepVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.showWhileLoadingShipping) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.hideWhileLoadingShipping) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.addressVerificationStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.hideShippingAddress) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.showShippingAddress) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.paymentStepVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.paymentVerificationStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.hidePaymentMethod) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.showPaymentMethod) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.shipmentStepVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryVerificationStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.showShipmentOptions) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.guaranteedDeliveryDate) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.giftMessageStepVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.giftMessageVerificationStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.giftMessageEditable) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.useDiscountStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.giftCardRedemptionCheckboxEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.combinedDiscountBalance) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.couponToggleVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.couponsVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.giftCardDiscountVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.couponsUsed) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.subTotal) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == BR.shippingCharge) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == BR.shippingDiscount) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == BR.shippingDiscountVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == BR.couponTotal) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == BR.giftCardDiscountTotal) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == BR.estimatedTax) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        else if (fieldId == BR.grandTotal) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        else if (fieldId == BR.readyForCheckout) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        // A property id not listed above sets no bit and requests no rebind.
        return false;
    }
    /**
     * Bit 0x4000 for local id 14 refreshes nestedScrollView's visibility.
     */
    private boolean onChangeModelShowCheckout(androidx.databinding.ObservableBoolean ModelShowCheckout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 for local id 15 refreshes deliveryMethod's visibility and shipmentExpander's
     * checked state together.
     */
    private boolean onChangeModelExpandedDelivery(androidx.databinding.ObservableBoolean ModelExpandedDelivery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 for local id 16 refreshes paymentProgress and paymentVerification together.
     */
    private boolean onChangeModelLoadingPayment(androidx.databinding.ObservableBoolean ModelLoadingPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass after a rebind request in three stages: take and clear the dirty bits, compute
     * each value whose mask matches, then write each view whose mask matches. Each write test
     * repeats the mask of the compute block for its value, so a view never receives a value that
     * was not read in the same pass. The local defaults (null, false, 0) are what views get when
     * the model or an observable is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copy and clear happen under the lock, so a change that arrives while the pass runs sets
        // fresh bits and leads to another pass instead of being erased at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The model is read once into a local, so one pass works on one model even if setModel
        // runs in the meantime.
        CheckoutViewModel model = mModel;
        CompoundButton.OnCheckedChangeListener modelUseDiscountToggleListener = null;
        String modelGiftMessage = null;
        View.OnClickListener modelNewPaymentClickListener = null;
        View.OnClickListener modelNewShippingAddressClickListener = null;
        OnClickListenerImpl modelOnTaxClickListener = null;
        OnClickListenerImpl1 modelOnCheckoutConfirmClickListener = null;
        OnClickListenerImpl2 modelOnCouponClickedListener = null;
        String subTotalText = null;
        String shippingChargeText = null;
        String estimatedTaxText = null;
        String couponTotalText = null;
        String giftCardDiscountTotalText = null;
        String grandTotalText = null;
        String shippingDiscountText = null;
        String couponUseToggleText = null;
        String modelCouponsUsed = null;
        String modelGuaranteedDeliveryDate = null;
        PaymentInstrument modelSelectedPaymentMethodGet = null;
        AmazonAddress modelSelectedAmazonAddressGet = null;
        ShipmentOption modelSelectedShipmentOptionGet = null;
        boolean modelUseDiscountStatus = false;
        boolean modelGiftMessageEditable = false;
        boolean modelGiftCardRedemptionCheckboxEnabled = false;
        boolean modelReadyForCheckout = false;
        boolean modelExpandedPaymentGet = false;
        boolean modelExpandedShippingGet = false;
        boolean modelExpandedDeliveryGet = false;
        int modelPaymentStepVisibility = 0;
        int modelShipmentStepVisibility = 0;
        int modelCouponsVisibility = 0;
        int modelGiftCardDiscountVisibility = 0;
        int modelShowShippingAddress = 0;
        int modelShowPaymentMethod = 0;
        int modelShippingStepVisibility = 0;
        int modelHideWhileLoadingShipping = 0;
        int modelPaymentVerificationStatus = 0;
        int modelHidePaymentMethod = 0;
        int modelGiftMessageStepVisibility = 0;
        int modelCouponToggleVisibility = 0;
        int modelShippingDiscountVisibility = 0;
        int modelShowWhileLoadingShipping = 0;
        int modelAddressVerificationStatus = 0;
        int modelHideShippingAddress = 0;
        int modelGiftMessageVerificationStatus = 0;
        int modelDeliveryVerificationStatus = 0;
        int modelShowShipmentOptions = 0;
        int giftMessageProgressVisibility = 0;
        int giftMessageVerificationVisibility = 0;
        int checkoutLoadingProgressVisibility = 0;
        int reviewProgressVisibility = 0;
        int shipmentProgressVisibility = 0;
        int shipmentVerificationVisibility = 0;
        int shipmentSubtitleVisibility = 0;
        int nestedScrollViewVisibility = 0;
        int deliveryMethodVisibility = 0;
        int paymentProgressVisibility = 0;
        int paymentVerificationVisibility = 0;

        // 0x7ffffffffefafL covers bits 0 to 50 except 0x10, 0x40 and 0x1000, the three include
        // bits, so a pass caused only by an included binding skips every model read.
        if ((dirtyFlags & 0x7ffffffffefafL) != 0) {

            // Each block also tests 0x2000 for a new model and 0x4000000000000 for a full refresh.
            // Example: after BR.subTotal alone, dirtyFlags is 0x20000000000, so this test passes
            // and the text becomes "$" followed by getSubTotal(), while the shippingCharge block
            // below, with mask 0x4040000002000L, is skipped.
            if ((dirtyFlags & 0x4020000002000L) != 0) {
                    // read ($ + (model.subTotal))
                    subTotalText = "$" + (model != null ? model.getSubTotal() : null);
            }
            if ((dirtyFlags & 0x4040000002000L) != 0) {
                    // read ($ + (model.shippingCharge))
                    shippingChargeText = "$" + (model != null ? model.getShippingCharge() : null);
            }
            // Listeners and the gift message have no property bit of their own, so they are read
            // only on a new model or a full refresh. If a listener field on the model changes
            // later, the views keep the old listener until one of those happens.
            if ((dirtyFlags & 0x4000000002000L) != 0) {

                    if (model != null) {
                        // read model.useDiscountToggleListener
                        modelUseDiscountToggleListener = model.useDiscountToggleListener;
                        // read model.giftMessage
                        modelGiftMessage = model.giftMessage;
                        // The listener object is made once and then re-aimed with setValue. Inside
                        // this null check setValue always receives a non-null model, so it returns
                        // the same object.
                        if (mModelOnTaxClickAndroidViewViewOnClickListener == null) {
                            mModelOnTaxClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        modelOnTaxClickListener = mModelOnTaxClickAndroidViewViewOnClickListener.setValue(model);
                        // read model.newPaymentClickListener
                        modelNewPaymentClickListener = model.newPaymentClickListener;
                        // read model.newShippingAddressClickListener
                        modelNewShippingAddressClickListener = model.newShippingAddressClickListener;
                        if (mModelOnCheckoutConfirmClickAndroidViewViewOnClickListener == null) {
                            mModelOnCheckoutConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        modelOnCheckoutConfirmClickListener = mModelOnCheckoutConfirmClickAndroidViewViewOnClickListener.setValue(model);
                        if (mModelOnCouponClickedAndroidViewViewOnClickListener == null) {
                            mModelOnCouponClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        modelOnCouponClickedListener = mModelOnCouponClickedAndroidViewViewOnClickListener.setValue(model);
                    }
            }
            if ((dirtyFlags & 0x4000400002000L) != 0) {

                    if (model != null) {
                        // read model.useDiscountStatus
                        modelUseDiscountStatus = model.getUseDiscountStatus();
                    }
            }
            if ((dirtyFlags & 0x4000200002000L) != 0) {

                    if (model != null) {
                        // read model.giftMessageEditable
                        modelGiftMessageEditable = model.getGiftMessageEditable();
                    }
            }
            if ((dirtyFlags & 0x4800000002000L) != 0) {
                    // read ($ + (model.estimatedTax))
                    estimatedTaxText = "$" + (model != null ? model.getEstimatedTax() : null);
            }
            if ((dirtyFlags & 0x4000000802000L) != 0) {

                    if (model != null) {
                        // read model.paymentStepVisibility
                        modelPaymentStepVisibility = model.getPaymentStepVisibility();
                    }
            }
            // Runs for bit 0x1, meaning the observable itself changed, as well as for a new model
            // or a full refresh.
            if ((dirtyFlags & 0x4000000002001L) != 0) {
                    ObservableBoolean modelExpandedPayment = null;

                    if (model != null) {
                        // read model.expandedPayment
                        modelExpandedPayment = model.expandedPayment;
                    }
                    // Re-registering before reading moves the watch for id 0 to the
                    // expandedPayment instance of the current model, or drops it when that is
                    // null, so a later set on that instance marks bit 0x1.
                    updateRegistration(0, modelExpandedPayment);

                    if (modelExpandedPayment != null) {
                        // read model.expandedPayment.get()
                        modelExpandedPaymentGet = modelExpandedPayment.get();
                    }
            }
            if ((dirtyFlags & 0x4000800002000L) != 0) {

                    if (model != null) {
                        // read model.giftCardRedemptionCheckboxEnabled
                        modelGiftCardRedemptionCheckboxEnabled = model.isGiftCardRedemptionCheckboxEnabled();
                    }
            }
            if ((dirtyFlags & 0x4000000002002L) != 0) {
                    ObservableBoolean modelExpandedShipping = null;

                    if (model != null) {
                        // read model.expandedShipping
                        modelExpandedShipping = model.expandedShipping;
                    }
                    updateRegistration(1, modelExpandedShipping);

                    if (modelExpandedShipping != null) {
                        // read model.expandedShipping.get()
                        modelExpandedShippingGet = modelExpandedShipping.get();
                    }
            }
            if ((dirtyFlags & 0x4000008002000L) != 0) {

                    if (model != null) {
                        // read model.shipmentStepVisibility
                        modelShipmentStepVisibility = model.getShipmentStepVisibility();
                    }
            }
            if ((dirtyFlags & 0x4004000002000L) != 0) {

                    if (model != null) {
                        // read model.couponsVisibility
                        modelCouponsVisibility = model.getCouponsVisibility();
                    }
            }
            if ((dirtyFlags & 0x4008000002000L) != 0) {

                    if (model != null) {
                        // read model.giftCardDiscountVisibility
                        modelGiftCardDiscountVisibility = model.getGiftCardDiscountVisibility();
                    }
            }
            // The float is the formatting argument for the coupon_use_toggle string, read from
            // couponUsageToggle's resources; with no model the argument is 0.0F.
            if ((dirtyFlags & 0x4001000002000L) != 0) {
                    float modelCombinedDiscountBalance = 0.0F;

                    if (model != null) {
                        // read model.combinedDiscountBalance
                        modelCombinedDiscountBalance = model.getCombinedDiscountBalance();
                    }

                    // read @string/coupon_use_toggle
                    couponUseToggleText = couponUsageToggle.getResources().getString(R.string.coupon_use_toggle, modelCombinedDiscountBalance);
            }
            // The coupon total is joined after "-$"; for example, a total that prints as 5.00
            // shows as "-$5.00".
            if ((dirtyFlags & 0x4200000002000L) != 0) {
                    // read (-$ + (model.couponTotal))
                    couponTotalText = "-$" + (model != null ? model.getCouponTotal() : null);
            }
            // Example: loadingGiftMessage true makes the progress VISIBLE and the verification
            // icon GONE; false makes the progress INVISIBLE, so it keeps its space, and the icon
            // VISIBLE.
            if ((dirtyFlags & 0x4000000002004L) != 0) {
                    ObservableBoolean modelLoadingGiftMessage = null;
                    boolean modelLoadingGiftMessageGet = false;

                    if (model != null) {
                        // read model.loadingGiftMessage
                        modelLoadingGiftMessage = model.loadingGiftMessage;
                    }
                    updateRegistration(2, modelLoadingGiftMessage);

                    if (modelLoadingGiftMessage != null) {
                        // read model.loadingGiftMessage.get()
                        modelLoadingGiftMessageGet = modelLoadingGiftMessage.get();
                    }

                    // read model.loadingGiftMessage.get() ? View.VISIBLE : View.INVISIBLE
                    giftMessageProgressVisibility = ((modelLoadingGiftMessageGet) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read model.loadingGiftMessage.get() ? View.GONE : View.VISIBLE
                    giftMessageVerificationVisibility = ((modelLoadingGiftMessageGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x4400000002000L) != 0) {
                    // read (-$ + (model.giftCardDiscountTotal))
                    giftCardDiscountTotalText = "-$" + (model != null ? model.getGiftCardDiscountTotal() : null);
            }
            // globalLoading true shows checkoutLoadingProgress; false uses GONE, so the bar takes
            // no space.
            if ((dirtyFlags & 0x4000000002008L) != 0) {
                    ObservableBoolean modelGlobalLoading = null;
                    boolean modelGlobalLoadingGet = false;

                    if (model != null) {
                        // read model.globalLoading
                        modelGlobalLoading = model.globalLoading;
                    }
                    updateRegistration(3, modelGlobalLoading);

                    if (modelGlobalLoading != null) {
                        // read model.globalLoading.get()
                        modelGlobalLoadingGet = modelGlobalLoading.get();
                    }
                // The branch bits set here sit above bit 50 and go only to the local copy. No mask
                // in this method includes them, and they never reach mDirtyFlags.
                if((dirtyFlags & 0x4000000002008L) != 0) {
                    if(modelGlobalLoadingGet) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }

                    // read model.globalLoading.get() ? View.VISIBLE : View.GONE
                    checkoutLoadingProgressVisibility = ((modelGlobalLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x6000000002000L is bit 0x2000000000000 for BR.readyForCheckout plus the
            // new-model and full-refresh bits; the result enables or disables submit.
            if ((dirtyFlags & 0x6000000002000L) != 0) {

                    if (model != null) {
                        // read model.readyForCheckout
                        modelReadyForCheckout = model.isReadyForCheckout();
                    }
            }
            // Local id 5 is re-registered on the current holder before its value is read, so the
            // next selection change marks bit 0x20.
            if ((dirtyFlags & 0x4000000002020L) != 0) {
                    ObservableField<PaymentInstrument> modelSelectedPaymentMethod = null;

                    if (model != null) {
                        // read model.selectedPaymentMethod
                        modelSelectedPaymentMethod = model.selectedPaymentMethod;
                    }
                    updateRegistration(5, modelSelectedPaymentMethod);

                    if (modelSelectedPaymentMethod != null) {
                        // read model.selectedPaymentMethod.get()
                        modelSelectedPaymentMethodGet = modelSelectedPaymentMethod.get();
                    }
            }
            if ((dirtyFlags & 0x4000000402000L) != 0) {

                    if (model != null) {
                        // read model.showShippingAddress
                        modelShowShippingAddress = model.getShowShippingAddress();
                    }
            }
            // grandTotal is a String joined after "$"; for example, "12.50" shows as "$12.50".
            if ((dirtyFlags & 0x5000000002000L) != 0) {
                    String modelGrandTotal = null;

                    if (model != null) {
                        // read model.grandTotal
                        modelGrandTotal = model.getGrandTotal();
                    }

                    // read ($ + (model.grandTotal))
                    grandTotalText = "$" + modelGrandTotal;
            }
            if ((dirtyFlags & 0x4000004002000L) != 0) {

                    if (model != null) {
                        // read model.showPaymentMethod
                        modelShowPaymentMethod = model.getShowPaymentMethod();
                    }
            }
            if ((dirtyFlags & 0x4000000022000L) != 0) {

                    if (model != null) {
                        // read model.shippingStepVisibility
                        modelShippingStepVisibility = model.getShippingStepVisibility();
                    }
            }
            if ((dirtyFlags & 0x4000000082000L) != 0) {

                    if (model != null) {
                        // read model.hideWhileLoadingShipping
                        modelHideWhileLoadingShipping = model.getHideWhileLoadingShipping();
                    }
            }
            // The shipping discount text has the form "[Discount - $x]"; for example, "3.00" gives
            // "[Discount - $3.00]".
            if ((dirtyFlags & 0x4080000002000L) != 0) {
                    String modelShippingDiscount = null;

                    if (model != null) {
                        // read model.shippingDiscount
                        modelShippingDiscount = model.getShippingDiscount();
                    }

                    // read [Discount - ($ + (model.shippingDiscount))]
                    shippingDiscountText = "[Discount - $" + modelShippingDiscount + "]";
            }
            // Local id 7 is re-registered on the current address holder before the read, as with
            // the other ObservableField blocks.
            if ((dirtyFlags & 0x4000000002080L) != 0) {
                    ObservableField<AmazonAddress> modelSelectedAmazonAddress = null;

                    if (model != null) {
                        // read model.selectedAmazonAddress
                        modelSelectedAmazonAddress = model.selectedAmazonAddress;
                    }
                    updateRegistration(7, modelSelectedAmazonAddress);

                    if (modelSelectedAmazonAddress != null) {
                        // read model.selectedAmazonAddress.get()
                        modelSelectedAmazonAddressGet = modelSelectedAmazonAddress.get();
                    }
            }
            if ((dirtyFlags & 0x4000001002000L) != 0) {

                    if (model != null) {
                        // read model.paymentVerificationStatus
                        modelPaymentVerificationStatus = model.getPaymentVerificationStatus();
                    }
            }
            // loadingItems true shows reviewProgress; false makes it INVISIBLE, so it keeps its
            // space.
            if ((dirtyFlags & 0x4000000002100L) != 0) {
                    ObservableBoolean modelLoadingItems = null;
                    boolean modelLoadingItemsGet = false;

                    if (model != null) {
                        // read model.loadingItems
                        modelLoadingItems = model.loadingItems;
                    }
                    updateRegistration(8, modelLoadingItems);

                    if (modelLoadingItems != null) {
                        // read model.loadingItems.get()
                        modelLoadingItemsGet = modelLoadingItems.get();
                    }

                    // read model.loadingItems.get() ? View.VISIBLE : View.INVISIBLE
                    reviewProgressVisibility = ((modelLoadingItemsGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // loadingDelivery drives a pair of views: true gives progress VISIBLE and verification
            // GONE, false gives progress INVISIBLE and verification VISIBLE.
            if ((dirtyFlags & 0x4000000002200L) != 0) {
                    ObservableBoolean modelLoadingDelivery = null;
                    boolean modelLoadingDeliveryGet = false;

                    if (model != null) {
                        // read model.loadingDelivery
                        modelLoadingDelivery = model.loadingDelivery;
                    }
                    updateRegistration(9, modelLoadingDelivery);

                    if (modelLoadingDelivery != null) {
                        // read model.loadingDelivery.get()
                        modelLoadingDeliveryGet = modelLoadingDelivery.get();
                    }
                // Each branch marks two bits on the local copy only, as in the globalLoading block
                // above.
                if((dirtyFlags & 0x4000000002200L) != 0) {
                    if(modelLoadingDeliveryGet) {
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }

                    // read model.loadingDelivery.get() ? View.GONE : View.VISIBLE
                    shipmentVerificationVisibility = ((modelLoadingDeliveryGet) ? (View.GONE) : (View.VISIBLE));
                    // read model.loadingDelivery.get() ? View.VISIBLE : View.INVISIBLE
                    shipmentProgressVisibility = ((modelLoadingDeliveryGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // shippingAddressSelected true hides shipmentSubtitle with GONE; false shows it.
            if ((dirtyFlags & 0x4000000002400L) != 0) {
                    ObservableBoolean modelShippingAddressSelected = null;
                    boolean modelShippingAddressSelectedGet = false;

                    if (model != null) {
                        // read model.shippingAddressSelected
                        modelShippingAddressSelected = model.shippingAddressSelected;
                    }
                    updateRegistration(10, modelShippingAddressSelected);

                    if (modelShippingAddressSelected != null) {
                        // read model.shippingAddressSelected.get()
                        modelShippingAddressSelectedGet = modelShippingAddressSelected.get();
                    }
                if((dirtyFlags & 0x4000000002400L) != 0) {
                    if(modelShippingAddressSelectedGet) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }

                    // read model.shippingAddressSelected.get() ? View.GONE : View.VISIBLE
                    shipmentSubtitleVisibility = ((modelShippingAddressSelectedGet) ? (View.GONE) : (View.VISIBLE));
            }
            // Local id 11 is re-registered on the current shipment holder before the read.
            if ((dirtyFlags & 0x4000000002800L) != 0) {
                    ObservableField<ShipmentOption> modelSelectedShipmentOption = null;

                    if (model != null) {
                        // read model.selectedShipmentOption
                        modelSelectedShipmentOption = model.selectedShipmentOption;
                    }
                    updateRegistration(11, modelSelectedShipmentOption);

                    if (modelSelectedShipmentOption != null) {
                        // read model.selectedShipmentOption.get()
                        modelSelectedShipmentOptionGet = modelSelectedShipmentOption.get();
                    }
            }
            if ((dirtyFlags & 0x4000002002000L) != 0) {

                    if (model != null) {
                        // read model.hidePaymentMethod
                        modelHidePaymentMethod = model.getHidePaymentMethod();
                    }
            }
            if ((dirtyFlags & 0x4000080002000L) != 0) {

                    if (model != null) {
                        // read model.giftMessageStepVisibility
                        modelGiftMessageStepVisibility = model.getGiftMessageStepVisibility();
                    }
            }
            if ((dirtyFlags & 0x4002000002000L) != 0) {

                    if (model != null) {
                        // read model.couponToggleVisibility
                        modelCouponToggleVisibility = model.getCouponToggleVisibility();
                    }
            }
            if ((dirtyFlags & 0x4100000002000L) != 0) {

                    if (model != null) {
                        // read model.shippingDiscountVisibility
                        modelShippingDiscountVisibility = model.getShippingDiscountVisibility();
                    }
            }
            if ((dirtyFlags & 0x4000000042000L) != 0) {

                    if (model != null) {
                        // read model.showWhileLoadingShipping
                        modelShowWhileLoadingShipping = model.getShowWhileLoadingShipping();
                    }
            }
            if ((dirtyFlags & 0x4010000002000L) != 0) {

                    if (model != null) {
                        // read model.couponsUsed
                        modelCouponsUsed = model.getCouponsUsed();
                    }
            }
            // showCheckout false gives INVISIBLE rather than GONE, so the scroll view keeps its
            // layout size while hidden; only the false case marks a local bit.
            if ((dirtyFlags & 0x4000000006000L) != 0) {
                    ObservableBoolean modelShowCheckout = null;
                    boolean modelShowCheckoutGet = false;

                    if (model != null) {
                        // read model.showCheckout
                        modelShowCheckout = model.showCheckout;
                    }
                    updateRegistration(14, modelShowCheckout);

                    if (modelShowCheckout != null) {
                        // read model.showCheckout.get()
                        modelShowCheckoutGet = modelShowCheckout.get();
                    }
                if((dirtyFlags & 0x4000000006000L) != 0) {
                    if(!modelShowCheckoutGet) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }

                    // read model.showCheckout.get() ? View.VISIBLE : View.INVISIBLE
                    nestedScrollViewVisibility = ((modelShowCheckoutGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Mask 0x400000000a000L combines bit 0x8000 for expandedDelivery with the new-model
            // and full-refresh bits. One value drives both deliveryMethod's visibility (VISIBLE or
            // GONE) and shipmentExpander's checked state.
            if ((dirtyFlags & 0x400000000a000L) != 0) {
                    ObservableBoolean modelExpandedDelivery = null;

                    if (model != null) {
                        // read model.expandedDelivery
                        modelExpandedDelivery = model.expandedDelivery;
                    }
                    updateRegistration(15, modelExpandedDelivery);

                    if (modelExpandedDelivery != null) {
                        // read model.expandedDelivery.get()
                        modelExpandedDeliveryGet = modelExpandedDelivery.get();
                    }

                    // read model.expandedDelivery.get() ? View.VISIBLE : View.GONE
                    deliveryMethodVisibility = ((modelExpandedDeliveryGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x4000000102000L) != 0) {

                    if (model != null) {
                        // read model.addressVerificationStatus
                        modelAddressVerificationStatus = model.getAddressVerificationStatus();
                    }
            }
            if ((dirtyFlags & 0x4000000202000L) != 0) {

                    if (model != null) {
                        // read model.hideShippingAddress
                        modelHideShippingAddress = model.getHideShippingAddress();
                    }
            }
            if ((dirtyFlags & 0x4000100002000L) != 0) {

                    if (model != null) {
                        // read model.giftMessageVerificationStatus
                        modelGiftMessageVerificationStatus = model.getGiftMessageVerificationStatus();
                    }
            }
            if ((dirtyFlags & 0x4000010002000L) != 0) {

                    if (model != null) {
                        // read model.deliveryVerificationStatus
                        modelDeliveryVerificationStatus = model.getDeliveryVerificationStatus();
                    }
            }
            if ((dirtyFlags & 0x4000040002000L) != 0) {

                    if (model != null) {
                        // read model.guaranteedDeliveryDate
                        modelGuaranteedDeliveryDate = model.getGuaranteedDeliveryDate();
                    }
            }
            // loadingPayment works like loadingDelivery: true gives progress VISIBLE and
            // verification GONE, false gives INVISIBLE and VISIBLE.
            if ((dirtyFlags & 0x4000000012000L) != 0) {
                    ObservableBoolean modelLoadingPayment = null;
                    boolean modelLoadingPaymentGet = false;

                    if (model != null) {
                        // read model.loadingPayment
                        modelLoadingPayment = model.loadingPayment;
                    }
                    updateRegistration(16, modelLoadingPayment);

                    if (modelLoadingPayment != null) {
                        // read model.loadingPayment.get()
                        modelLoadingPaymentGet = modelLoadingPayment.get();
                    }
                if((dirtyFlags & 0x4000000012000L) != 0) {
                    if(modelLoadingPaymentGet) {
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                }

                    // read model.loadingPayment.get() ? View.GONE : View.VISIBLE
                    paymentVerificationVisibility = ((modelLoadingPaymentGet) ? (View.GONE) : (View.VISIBLE));
                    // read model.loadingPayment.get() ? View.VISIBLE : View.INVISIBLE
                    paymentProgressVisibility = ((modelLoadingPaymentGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x4000020002000L) != 0) {

                    if (model != null) {
                        // read model.showShipmentOptions
                        modelShowShipmentOptions = model.getShowShipmentOptions();
                    }
            }
        }
        // Write stage. Views whose mask is not hit keep what they already show.
        if ((dirtyFlags & 0x4004000002000L) != 0) {
            this.breakupTitleCoupon.setVisibility(modelCouponsVisibility);
            this.breakupTitleCoupons.setVisibility(modelCouponsVisibility);
            this.breakupValueCoupon.setVisibility(modelCouponsVisibility);
        }
        if ((dirtyFlags & 0x4010000002000L) != 0) {
            TextViewBindingAdapter.setText(this.breakupTitleCoupons, modelCouponsUsed);
        }
        if ((dirtyFlags & 0x4008000002000L) != 0) {
            this.breakupTitleGiftCards.setVisibility(modelGiftCardDiscountVisibility);
            this.breakupValueGiftCard.setVisibility(modelGiftCardDiscountVisibility);
        }
        // Click and checked-change listeners are set only for a new model or a full refresh. With
        // a null model these locals stay null, and each view's listener is cleared.
        if ((dirtyFlags & 0x4000000002000L) != 0) {
            this.breakupTitleTax.setOnClickListener(modelOnTaxClickListener);
            this.breakupValueTax.setOnClickListener(modelOnTaxClickListener);
            TextViewBindingAdapter.setText(this.checkoutGiftMessage, modelGiftMessage);
            this.couponButton.setOnClickListener(modelOnCouponClickedListener);
            // The model's own listener goes on couponUsageToggle with no inverse listener, so its
            // checked state flows only from the model to the view, through useDiscountStatus.
            CompoundButtonBindingAdapter.setListeners(this.couponUsageToggle, modelUseDiscountToggleListener, (InverseBindingListener)null);
            this.paymentAddNew.setOnClickListener(modelNewPaymentClickListener);
            this.shippingAddNew.setOnClickListener(modelNewShippingAddressClickListener);
            this.submit.setOnClickListener(modelOnCheckoutConfirmClickListener);
        }
        if ((dirtyFlags & 0x4200000002000L) != 0) {
            TextViewBindingAdapter.setText(this.breakupValueCoupon, couponTotalText);
        }
        if ((dirtyFlags & 0x4400000002000L) != 0) {
            TextViewBindingAdapter.setText(this.breakupValueGiftCard, giftCardDiscountTotalText);
        }
        if ((dirtyFlags & 0x4080000002000L) != 0) {
            TextViewBindingAdapter.setText(this.breakupValueShippingDiscount, shippingDiscountText);
        }
        if ((dirtyFlags & 0x4100000002000L) != 0) {
            this.breakupValueShippingDiscount.setVisibility(modelShippingDiscountVisibility);
        }
        if ((dirtyFlags & 0x4040000002000L) != 0) {
            TextViewBindingAdapter.setText(this.breakupValueShippingSubtotal, shippingChargeText);
        }
        if ((dirtyFlags & 0x4020000002000L) != 0) {
            TextViewBindingAdapter.setText(this.breakupValueSubtotal, subTotalText);
        }
        if ((dirtyFlags & 0x4800000002000L) != 0) {
            TextViewBindingAdapter.setText(this.breakupValueTax, estimatedTaxText);
        }
        if ((dirtyFlags & 0x5000000002000L) != 0) {
            TextViewBindingAdapter.setText(this.breakupValueTotal, grandTotalText);
        }
        if ((dirtyFlags & 0x4000200002000L) != 0) {
            this.checkoutGiftMessage.setEnabled(modelGiftMessageEditable);
        }
        // Only the full-refresh bit reaches this block, so the text watcher and the three checked
        // listeners are attached once per invalidateAll and stay in place across model swaps.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.checkoutGiftMessage, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, checkoutGiftMessageandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.paymentExpander, (CompoundButton.OnCheckedChangeListener)null, paymentExpanderandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.shipmentExpander, (CompoundButton.OnCheckedChangeListener)null, shipmentExpanderandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.shippingExpander, (CompoundButton.OnCheckedChangeListener)null, shippingExpanderandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x4000000002008L) != 0) {
            this.checkoutLoadingProgress.setVisibility(checkoutLoadingProgressVisibility);
        }
        // Visibility ints from the model go straight to setVisibility, so these getters must
        // return View.VISIBLE, View.INVISIBLE or View.GONE. Here hidePaymentMethod controls both
        // the selected-payment container and its expander.
        if ((dirtyFlags & 0x4000002002000L) != 0) {
            this.containerSelectedPaymentMethod.setVisibility(modelHidePaymentMethod);
            this.paymentExpander.setVisibility(modelHidePaymentMethod);
        }
        if ((dirtyFlags & 0x4000020002000L) != 0) {
            this.containerSelectedShipmentMethod.setVisibility(modelShowShipmentOptions);
            this.shipmentExpander.setVisibility(modelShowShipmentOptions);
        }
        if ((dirtyFlags & 0x4000000202000L) != 0) {
            this.containerSelectedShippingAddress.setVisibility(modelHideShippingAddress);
            this.shippingExpander.setVisibility(modelHideShippingAddress);
        }
        // useDiscountStatus only sets the checked state. It is written in the same pass as the
        // listener at the new-model block, so a fresh model's listener is in place when its status
        // is applied.
        if ((dirtyFlags & 0x4000400002000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.couponUsageToggle, modelUseDiscountStatus);
        }
        if ((dirtyFlags & 0x4000800002000L) != 0) {
            this.couponUsageToggle.setEnabled(modelGiftCardRedemptionCheckboxEnabled);
        }
        if ((dirtyFlags & 0x4001000002000L) != 0) {
            TextViewBindingAdapter.setText(this.couponUsageToggle, couponUseToggleText);
        }
        if ((dirtyFlags & 0x4002000002000L) != 0) {
            this.couponUsageToggle.setVisibility(modelCouponToggleVisibility);
        }
        if ((dirtyFlags & 0x400000000a000L) != 0) {
            this.deliveryMethod.setVisibility(deliveryMethodVisibility);
            CompoundButtonBindingAdapter.setChecked(this.shipmentExpander, modelExpandedDeliveryGet);
        }
        if ((dirtyFlags & 0x4000000002004L) != 0) {
            this.giftMessageProgress.setVisibility(giftMessageProgressVisibility);
            this.giftMessageVerification.setVisibility(giftMessageVerificationVisibility);
        }
        if ((dirtyFlags & 0x4000080002000L) != 0) {
            this.giftMessageStep.setVisibility(modelGiftMessageStepVisibility);
        }
        // The status int and the view go to the loadAVDC helper of
        // com.bridabex.android.utils.DataBindingUtil, not of the androidx class.
        if ((dirtyFlags & 0x4000100002000L) != 0) {
            DataBindingUtil.loadAVDC(this.giftMessageVerification, modelGiftMessageVerificationStatus);
        }
        if ((dirtyFlags & 0x4000040002000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, modelGuaranteedDeliveryDate);
        }
        if ((dirtyFlags & 0x4000000006000L) != 0) {
            this.nestedScrollView.setVisibility(nestedScrollViewVisibility);
        }
        if ((dirtyFlags & 0x4000004002000L) != 0) {
            this.paymentAddNew.setVisibility(modelShowPaymentMethod);
            this.paymentMethod.setVisibility(modelShowPaymentMethod);
        }
        if ((dirtyFlags & 0x4000000002001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.paymentExpander, modelExpandedPaymentGet);
        }
        if ((dirtyFlags & 0x4000000012000L) != 0) {
            this.paymentProgress.setVisibility(paymentProgressVisibility);
            this.paymentVerification.setVisibility(paymentVerificationVisibility);
        }
        if ((dirtyFlags & 0x4000000802000L) != 0) {
            this.paymentStep.setVisibility(modelPaymentStepVisibility);
        }
        if ((dirtyFlags & 0x4000001002000L) != 0) {
            DataBindingUtil.loadAVDC(this.paymentVerification, modelPaymentVerificationStatus);
        }
        if ((dirtyFlags & 0x4000000002100L) != 0) {
            this.reviewProgress.setVisibility(reviewProgressVisibility);
        }
        // New selections are handed to the included bindings here, before the executeBindingsOn
        // calls at the end of this method run them.
        if ((dirtyFlags & 0x4000000002020L) != 0) {
            this.selectedPaymentMethod.setPayment(modelSelectedPaymentMethodGet);
        }
        if ((dirtyFlags & 0x4000000002800L) != 0) {
            this.selectedShipmentMethod.setShipmentOption(modelSelectedShipmentOptionGet);
        }
        if ((dirtyFlags & 0x4000000002080L) != 0) {
            this.selectedShippingAddress.setAddress(modelSelectedAmazonAddressGet);
        }
        if ((dirtyFlags & 0x4000000002200L) != 0) {
            this.shipmentProgress.setVisibility(shipmentProgressVisibility);
            this.shipmentVerification.setVisibility(shipmentVerificationVisibility);
        }
        if ((dirtyFlags & 0x4000008002000L) != 0) {
            this.shipmentStep.setVisibility(modelShipmentStepVisibility);
        }
        if ((dirtyFlags & 0x4000000002400L) != 0) {
            this.shipmentSubtitle.setVisibility(shipmentSubtitleVisibility);
        }
        if ((dirtyFlags & 0x4000010002000L) != 0) {
            DataBindingUtil.loadAVDC(this.shipmentVerification, modelDeliveryVerificationStatus);
        }
        if ((dirtyFlags & 0x4000000402000L) != 0) {
            this.shippingAddNew.setVisibility(modelShowShippingAddress);
            this.shippingAddresses.setVisibility(modelShowShippingAddress);
        }
        if ((dirtyFlags & 0x4000000002002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.shippingExpander, modelExpandedShippingGet);
        }
        if ((dirtyFlags & 0x4000000042000L) != 0) {
            this.shippingProgressbar.setVisibility(modelShowWhileLoadingShipping);
        }
        if ((dirtyFlags & 0x4000000022000L) != 0) {
            this.shippingStep.setVisibility(modelShippingStepVisibility);
        }
        if ((dirtyFlags & 0x4000000082000L) != 0) {
            this.shippingVerified.setVisibility(modelHideWhileLoadingShipping);
        }
        if ((dirtyFlags & 0x4000000102000L) != 0) {
            DataBindingUtil.loadAVDC(this.shippingVerified, modelAddressVerificationStatus);
        }
        // With no model, modelReadyForCheckout keeps its default of false, so submit is disabled.
        if ((dirtyFlags & 0x6000000002000L) != 0) {
            this.submit.setEnabled(modelReadyForCheckout);
        }
        // The includes run last, after this pass has handed them their values.
        executeBindingsOn(selectedShippingAddress);
        executeBindingsOn(selectedPaymentMethod);
        executeBindingsOn(selectedShipmentMethod);
    }
    /**
     * Forwards a click on breakupTitleTax or breakupValueTax to onTaxClick of whatever model
     * setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.bridabex.android.checkout.vm.CheckoutViewModel value;
        /**
         * Returning null for a null model would leave a view with no listener; in this class it is
         * only called inside a non-null model check.
         */
        public OnClickListenerImpl setValue(com.bridabex.android.checkout.vm.CheckoutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTaxClick(arg0); 
        }
    }
    /**
     * Forwards a click on submit to onCheckoutConfirmClick of the stored model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.bridabex.android.checkout.vm.CheckoutViewModel value;
        public OnClickListenerImpl1 setValue(com.bridabex.android.checkout.vm.CheckoutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckoutConfirmClick(arg0); 
        }
    }
    /**
     * Forwards a click on couponButton to onCouponClicked of the stored model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.bridabex.android.checkout.vm.CheckoutViewModel value;
        public OnClickListenerImpl2 setValue(com.bridabex.android.checkout.vm.CheckoutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCouponClicked(arg0); 
        }
    }
}
