/*
 * Read access to a card's masked number, expiry month and year, and type.
 */
package com.bridabex.android.model;

public interface CreditCardPaymentInfo {
    String getMaskedNumber();
    String getExpMonth();
    String getExpirationYear();
    String getType();
}
