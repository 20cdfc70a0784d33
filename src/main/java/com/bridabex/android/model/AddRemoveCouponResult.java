/*
 * Lists the outcomes of adding or removing a coupon; only SUCCESS reports true from isSuccessful,
 * and every other value is a distinct failure reason.
 */
package com.bridabex.android.model;

public enum AddRemoveCouponResult {
    SUCCESS                 (true),
    INVALID                 (false),
    PERCENT_OFF_ALREADY_EXISTS         (false),
    NO_CREDIT_AVAILABLE     (false),
    ALREADY_IN_CART         (false),
    GENERAL_ERROR           (false),
    ;

    private final boolean success;

    AddRemoveCouponResult(boolean successful) {
        this.success = successful;
    }

    public boolean isSuccessful() {
        return success;
    }
}
