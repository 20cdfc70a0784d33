package com.bridabex.android.event;

import com.bridabex.android.model.PaymentMethod;

/**
 * Carries the payment method being edited, posted sticky while the edit form changes; the poster
 * reuses one instance and swaps its payment method. No copy is made here.
 */
public class PaymentMethodEditEvent {

    private PaymentMethod paymentMethod;

    public PaymentMethodEditEvent(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
