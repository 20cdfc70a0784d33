/*
 * Carries the credit card that the session changed to; the card is read-only after construction.
 */
package com.bridabex.android.event;

import com.bridabex.android.model.CreditCard;

public class SessionCreditCardChangedEvent {

    private CreditCard creditCard;

    public SessionCreditCardChangedEvent(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }
}
