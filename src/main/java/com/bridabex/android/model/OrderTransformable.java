/*
 * Contract for types that can convert themselves into an Order.
 */
package com.bridabex.android.model;

public interface OrderTransformable {
    Order toOrder();
}
