/*
 * Coupon event that pairs an add or remove result with an optional coupon code.
 */
package com.bridabex.android.event;

import com.bridabex.android.model.AddRemoveCouponResult;

public class CouponErrorEvent extends CouponEvent {

    private AddRemoveCouponResult result;

    /**
     * Leaves the inherited code null, so getCouponCode() returns null for events built this way.
     */
    public CouponErrorEvent(AddRemoveCouponResult result) {
        this.result = result;
    }

    public CouponErrorEvent(AddRemoveCouponResult result, String code) {
        this.result = result;
        this.code = code;
    }

    public AddRemoveCouponResult getResult() {
        return result;
    }
}
