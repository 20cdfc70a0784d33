/*
 * The finalize result: an order id plus any constraint violations, distinct from
 * ConfigureCheckout.FinalizePurchase.
 */
package com.bridabex.android.model.checkout;

import java.util.List;

public class FinalizePurchase {
    public String orderId;

    public List<ConstraintViolations> constraintViolations;
}
