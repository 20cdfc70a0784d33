/*
 * Fills the verify-payment dialog from a PaymentInstrument and writes typed card digits back into
 * it. setPayment sets bit 0x1 and requests a rebind. The constructor's invalidateAll sets 0x2,
 * which also attaches the text watcher that carries edits back. No local fields are reserved, so
 * the payment is not observed. Changes made to it elsewhere show only after setPayment is called
 * again.
 */
package com.bridabex.android.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bridabex.android.checkout.BR;
import com.bridabex.android.checkout.R;

@SuppressWarnings("unchecked")
public class DialogVerifyPaymentBindingImpl extends DialogVerifyPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener addUpdatePaymentMethodCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of payment.creditCardNumber
            //         is payment.creditCardNumber = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addUpdatePaymentMethodCardNumber);
            // localize variables for thread safety
            // payment != null
            boolean paymentJavaLangObjectNull = false;
            // payment
            com.bridabex.android.mafiamodel.payments.PaymentInstrument payment = mPayment;

            paymentJavaLangObjectNull = (payment) != (null);
            if (paymentJavaLangObjectNull) {

                payment.creditCardNumber = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private long mDirtyFlags = -1L;

    public DialogVerifyPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root LinearLayout at 0, the TextInputLayout at 1, the
        // card-number edit text at 2 and the label TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogVerifyPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observers are registered, which is why onFieldChange has no
        // slot to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.addUpdatePaymentMethodCardNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both the 0x3 and the 0x2 masks, so a full refresh rewrites the texts
                // and attaches the watcher.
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
        if (BR.payment == variableId) {
            setPayment((com.bridabex.android.mafiamodel.payments.PaymentInstrument) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayment(@Nullable com.bridabex.android.mafiamodel.payments.PaymentInstrument Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // Example: 0x1 & 0x3 is non-zero but 0x1 & 0x2 is zero. A new payment therefore
            // refreshes the texts and hint without adding a second watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setPayment made during the pass leaves
            // its own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentExpirationMonth = null;
        java.lang.String paymentExpirationYear = null;
        java.lang.String paymentCreditCardNumber = null;
        java.lang.String paymentFullName = null;
        com.bridabex.android.mafiamodel.payments.PaymentInstrument payment = mPayment;
        java.lang.String paymentMaskedCCNumberDisplayText = null;
        java.lang.String mboundView3AndroidStringCheckoutVerifyLabelPaymentExpirationMonthPaymentExpirationYearPaymentFullName = null;

        // With a null payment every value stays null. The label is then formatted with three null
        // arguments, and the field and hint are given null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (payment != null) {
                // read payment.maskedCCNumberDisplayText
                paymentMaskedCCNumberDisplayText = payment.getMaskedCCNumberDisplayText();
                // read payment.expirationMonth
                paymentExpirationMonth = payment.expirationMonth;
                // read payment.expirationYear
                paymentExpirationYear = payment.getExpirationYear();
                // read payment.creditCardNumber
                paymentCreditCardNumber = payment.creditCardNumber;
                // read payment.fullName
                paymentFullName = payment.fullName;
            }

            // read @string/checkout_verify_label
            mboundView3AndroidStringCheckoutVerifyLabelPaymentExpirationMonthPaymentExpirationYearPaymentFullName = mboundView3.getResources().getString(R.string.checkout_verify_label, paymentExpirationMonth, paymentExpirationYear, paymentFullName);
        }
        // Applies the values read above: the stored card number as the field text, the masked
        // number as the layout hint, and the formatted label.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addUpdatePaymentMethodCardNumber, paymentCreditCardNumber);
            this.mboundView1.setHint(paymentMaskedCCNumberDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringCheckoutVerifyLabelPaymentExpirationMonthPaymentExpirationYearPaymentFullName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Only the full-refresh bit attaches the watcher. Null is passed for the before,
                // on and after callbacks, so each edit runs only the inverse listener.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addUpdatePaymentMethodCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addUpdatePaymentMethodCardNumberandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so there is never a change to report.
        return false;
    }

}
