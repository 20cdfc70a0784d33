/*
 * Serializable coupon code and description pair.
 */
package com.bridabex.android.model;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class CouponResponse implements Serializable {
    public String code;
    public String description;

    /**
     * Both must be non-null and non-empty; either one missing gives false.
     */
    public boolean hasCoupon() {
        return StringUtils.isNotEmpty(code) && StringUtils.isNotEmpty(description);
    }
}
