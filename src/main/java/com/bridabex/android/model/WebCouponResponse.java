package com.bridabex.android.model;

public class WebCouponResponse {
    /**
     * The code of the coupon.
     */
    public String code;
}
