/*
 * Renders one payment row. The radio button's text is formatted from the PaymentInstrument, and
 * its icon and enabled state follow the ObservableBoolean. The setters and the observer callback
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes the bits and updates
 * only the parts they cover: masks holding 0x1 handle the boolean, and masks holding 0x2 handle
 * the payment.
 */
package com.bridabex.android.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.checkout.BR;
import com.bridabex.android.checkout.R;

@SuppressWarnings("unchecked")
public class ItemCheckoutPaymentBindingImpl extends ItemCheckoutPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemCheckoutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single view is mapped, the RadioButton at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, for observing the enabled state.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[0]
            );
        this.itemCheckoutPaymentId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x5 and 0x6 masks, so a full refresh redraws the icon, the
                // enabled state and the text.
                mDirtyFlags = 0x4L;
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
        if (BR.enabledState == variableId) {
            setEnabledState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.payment == variableId) {
            setPayment((com.bridabex.android.mafiamodel.payments.PaymentInstrument) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabledState(@Nullable androidx.databinding.ObservableBoolean EnabledState) {
        // Registers slot 0 on the new boolean so later flips reach onChangeEnabledState; null
        // stops observing.
        updateRegistration(0, EnabledState);
        this.mEnabledState = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabledState);
        super.requestRebind();
    }
    @Override
    public void setPayment(@Nullable com.bridabex.android.mafiamodel.payments.PaymentInstrument Payment) {
        // The payment is not registered, so its fields are read only when this setter or
        // invalidateAll schedules a pass.
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledState(androidx.databinding.ObservableBoolean EnabledState, int fieldId) {
        // Only a change reported for all fields sets 0x1; any other field id returns false.
        if (fieldId == BR._all) {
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
            // Taking and clearing the bits together leaves any change made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enabledState = mEnabledState;
        boolean notEnabledStateGet = false;
        boolean enabledStateGet = false;
        com.bridabex.android.mafiamodel.payments.PaymentInstrument payment = mPayment;
        java.lang.String paymentExpirationMonth = null;
        java.lang.String paymentExpirationYear = null;
        java.lang.String itemCheckoutPaymentIdAndroidStringCheckoutPaymentPaymentDisplayTypePaymentMaskedNumberPaymentExpirationMonthPaymentExpirationYearPaymentName = null;
        java.lang.String paymentName = null;
        java.lang.String paymentDisplayType = null;
        java.lang.String paymentMaskedNumber = null;

        // With no enabled state, enabledStateGet stays false and its negation is true.
        if ((dirtyFlags & 0x5L) != 0) {

                if (enabledState != null) {
                    // read enabledState.get()
                    enabledStateGet = enabledState.get();
                }
                // read !enabledState.get()
                notEnabledStateGet = !enabledStateGet;
        }
        // With no payment, all five format arguments stay null when checkout_payment is formatted.
        if ((dirtyFlags & 0x6L) != 0) {

                if (payment != null) {
                    // read payment.maskedNumber
                    paymentMaskedNumber = payment.getMaskedNumber();
                    // read payment.expirationMonth
                    paymentExpirationMonth = payment.expirationMonth;
                    // read payment.name
                    paymentName = payment.getName();
                    // read payment.displayType
                    paymentDisplayType = payment.getDisplayType();
                    // read payment.expirationYear
                    paymentExpirationYear = payment.getExpirationYear();
                }

                // read @string/checkout_payment
                itemCheckoutPaymentIdAndroidStringCheckoutPaymentPaymentDisplayTypePaymentMaskedNumberPaymentExpirationMonthPaymentExpirationYearPaymentName = itemCheckoutPaymentId.getResources().getString(R.string.checkout_payment, paymentDisplayType, paymentMaskedNumber, paymentExpirationMonth, paymentExpirationYear, paymentName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a boolean holding true passes true to setRadioButtonIcon and disables the
            // button. A boolean holding false, or no boolean at all, leaves the button enabled.
            com.bridabex.android.checkout.utils.CheckoutDataBindingUtil.setRadioButtonIcon(this.itemCheckoutPaymentId, enabledStateGet);
            this.itemCheckoutPaymentId.setEnabled(notEnabledStateGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only a payment change or a full refresh rewrites the text; a flip of the boolean
            // leaves it as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCheckoutPaymentId, itemCheckoutPaymentIdAndroidStringCheckoutPaymentPaymentDisplayTypePaymentMaskedNumberPaymentExpirationMonthPaymentExpirationYearPaymentName);
        }
    }

    /**
     * Every bit set, the same value as -1. The constructor's invalidateAll replaces it with 0x4
     * before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabledState
        flag 1 (0x2L): payment
        flag 2 (0x4L): null
    flag mapping end*/

}
