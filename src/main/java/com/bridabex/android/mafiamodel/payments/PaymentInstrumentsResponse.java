/*
 * Holds the list of payment instruments returned in one response.
 */
package com.bridabex.android.mafiamodel.payments;

import java.util.List;

public class PaymentInstrumentsResponse {

    public List<PaymentInstrument> paymentInstruments;

}
