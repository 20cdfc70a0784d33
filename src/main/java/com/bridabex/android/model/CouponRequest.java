/*
 * Immutable bundle of a coupon code with the customer email, checkout shipping address and
 * shipping type, optionally with an access token.
 */
package com.bridabex.android.model;

public class CouponRequest {
    public final String accessToken;
    public final String code;
    public final String email;
    public final Address checkoutShippingAddress;
    public final ShippingType checkoutShippingType;

    public CouponRequest(String code, String email, Address checkoutShippingAddress, ShippingType checkoutShippingType) {
        // Delegates to the full constructor, leaving accessToken null.
        this(null, code, email, checkoutShippingAddress, checkoutShippingType);
    }

    public CouponRequest(String accessToken, String code, String email, Address checkoutShippingAddress, ShippingType checkoutShippingType) {
        this.accessToken = accessToken;
        this.code = code;
        this.email = email;
        this.checkoutShippingAddress = checkoutShippingAddress;
        this.checkoutShippingType = checkoutShippingType;
    }
}
