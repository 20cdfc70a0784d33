package com.bridabex.android.model.checkout;

import com.bridabex.android.mafiamodel.address.AddressResponse;
import com.bridabex.android.mafiamodel.payments.PaymentInstrumentsResponse;

/**
 * Model to hold response for getPurchaseStatus
 */
public class PurchaseStatusResponse {
    /**
     * Bundles the purchase state with the saved payment instruments and addresses.
     */
    public PurchaseStatus purchaseStatus;

    // Payment Instrument list and Address list
    public PaymentInstrumentsResponse paymentOptions;
    public AddressResponse allAddresses;
}
