/*
 * Describes one applied coupon: its claim code, the amount used and a description.
 */
package com.bridabex.android.model.checkout;

public class Coupons {
    public String claimCode;
    public float amountUsed;
    public String description;
}
