/*
 * Coupon event recording the code of a coupon that was added.
 */
package com.bridabex.android.event;

public class CouponAddedEvent extends CouponEvent {

    public CouponAddedEvent(String code) {
        this.code = code;
    }
}
