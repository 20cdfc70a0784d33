/*
 * A request body whose only field the constructor fixes to true.
 */
package com.bridabex.android.model.checkout;

/**
 * {
 *    "useDiscount":true
 * }
 */

public class InitCheckout {
    public final boolean useDiscount;

    public InitCheckout() {
        this.useDiscount = true;
    }
}
