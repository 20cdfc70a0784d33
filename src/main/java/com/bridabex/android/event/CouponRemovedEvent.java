/*
 * Coupon event recording the code of a coupon that was removed.
 */
package com.bridabex.android.event;

public class CouponRemovedEvent extends CouponEvent {

    public CouponRemovedEvent(String code) {
        this.code = code;
    }
}
