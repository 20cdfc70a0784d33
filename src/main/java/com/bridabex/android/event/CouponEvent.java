package com.bridabex.android.event;

/**
 * Code is set only by subclass constructors and may be null.
 */
public abstract class CouponEvent {

    protected String code;

    /**
     * The code for this coupon
     */
    public String getCouponCode() {
        return code;
    }
}
