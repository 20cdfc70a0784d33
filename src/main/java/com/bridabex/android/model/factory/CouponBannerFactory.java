/*
 * Creates three fixed CouponBanner samples, one per type, and each call builds a new object.
 */
package com.bridabex.android.model.factory;

import com.bridabex.android.model.CouponBanner;

/**
 * Builds sample {@link CouponBanner} objects for tests.
 */
public class CouponBannerFactory {
    public CouponBanner getPercentOffTestObject(){
        CouponBanner couponBanner = new CouponBanner();
        couponBanner.title = "Get 10% off, yes!";
        couponBanner.type = CouponBanner.Type.PERCENTOFF;
        // Only the percent-off sample sets a code; the tiered and targeted samples leave it unset.
        couponBanner.code = "10OFF";
        return couponBanner;
    }

    public CouponBanner getTieredTestObject(){
        CouponBanner couponBanner = new CouponBanner();
        couponBanner.title = "Check out more details here!";
        // The tiered sample sets only a title and type, with neither code nor href.
        couponBanner.type = CouponBanner.Type.TIERED;
        return couponBanner;
    }

    public CouponBanner getTargetedTestObject(){
        CouponBanner couponBanner = new CouponBanner();
        couponBanner.title = "Follow the link for a sweet deal!";
        couponBanner.type = CouponBanner.Type.TARGETED;
        // Only the targeted sample carries an href, a relative path with a query string.
        couponBanner.href = "/boys-shoes/CK_XAcABBOICAhgB.zso?s=isNew/desc/goLiveDate/desc/recentSalesStyle/desc/";
        return couponBanner;
    }

}
