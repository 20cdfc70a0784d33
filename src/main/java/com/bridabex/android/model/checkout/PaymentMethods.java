/*
 * A payment method as it appears in checkout data. It can be turned into the app's payment
 * instrument model, and it is treated as a gift card when both amount fields are present. The
 * two-argument constructor builds the minimal entry that request bodies send.
 */
package com.bridabex.android.model.checkout;

import com.bridabex.android.mafiamodel.payments.PaymentInstrument;

public class PaymentMethods {
    public Integer amountRemaining;
    public Integer amountUsed;
    public String ccDetailsLookupSuccess;
    public String ccIssuer;
    public String tail;
    public String expirationMonth;
    public String expirationYear;
    public String name;
    public String fullName = "";
    public String paymentInstrumentId;
    public String paymentMethodCode;

    public PaymentMethods() {}

    public PaymentMethods(String paymentInstrumentId, String paymentMethodCode) {
        this.paymentInstrumentId = paymentInstrumentId;
        this.paymentMethodCode = paymentMethodCode;
    }

    /**
     * Copies the id, issuer, tail and expiry onto the instrument. The name is set first and is
     * then overwritten by fullName only when fullName is non-null and non-empty. Because fullName
     * defaults to "", name is kept unless fullName was filled in; for example, name "A" with
     * fullName "B" yields "B".
     */
    public PaymentInstrument convertToPaymentInstrument() {
        PaymentInstrument pi = new PaymentInstrument();
        pi.paymentInstrumentId = paymentInstrumentId;
        pi.setType(ccIssuer);
        pi.setNumber(tail);
        pi.setExpMonth(expirationMonth);
        pi.setExpirationYear(expirationYear);
        pi.setName(name);
        if (fullName != null && !fullName.isEmpty()) {
            pi.setName(fullName);
        }
        return pi;
    }

    public boolean isGiftCard() {
        // The boxed Integers are null when absent, so a card entry without both amounts is not
        // treated as a gift card.
        return amountRemaining != null && amountUsed != null;
    }
}
