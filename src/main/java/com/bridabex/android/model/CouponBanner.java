/*
 * Coupon banner whose type string is mapped onto a fixed set of kinds, with EMPTY meaning no
 * banner.
 */
package com.bridabex.android.model;

import android.text.TextUtils;

import java.util.Locale;

public class CouponBanner {
    public enum Type {
        PERCENTOFF,
        TARGETED,
        TIERED,
        EMPTY, // no banner
    }

    public Type type;
    public String title;
    public String code;
    public String href;

    public CouponBanner(String type, String title, String code, String href) {
        // A null or empty type gives EMPTY; otherwise the string is upper-cased with Locale.ROOT,
        // so "tiered" maps to TIERED, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        if (TextUtils.isEmpty(type)) {
            this.type = Type.EMPTY;
        } else {
            this.type = Type.valueOf(type.toUpperCase(Locale.ROOT));
        }

        this.title = title;
        this.code = code;
        this.href = href;
    }

    public CouponBanner() {
        this.type = Type.EMPTY;
    }
}
