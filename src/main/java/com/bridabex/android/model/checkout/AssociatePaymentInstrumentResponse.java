/*
 * Holds a boxed Boolean status, which stays null until it is set.
 */
package com.bridabex.android.model.checkout;

public class AssociatePaymentInstrumentResponse {
    public Boolean status;
}
