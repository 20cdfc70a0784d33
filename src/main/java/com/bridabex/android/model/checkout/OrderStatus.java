/*
 * An order id with its constraint violations, in the same shape as the finalize result.
 */
package com.bridabex.android.model.checkout;

import java.util.List;

public class OrderStatus {
    public String orderId;
    public List<ConstraintViolations> constraintViolations;
}
