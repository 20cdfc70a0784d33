/*
 * Holds the coupon banner values in observable fields that the binding watches. set copies the
 * fields from a CouponBanner, and the interactor sets onClickAction separately.
 */
package com.bridabex.android.coupons;

import android.view.View;

import androidx.databinding.ObservableField;

import com.bridabex.android.model.CouponBanner;

/**
 * Bindable view model for coupon banner content.
 */
public class CouponBannerViewModel {

    public ObservableField<String> title;
    public ObservableField<CouponBanner.Type> type;
    public ObservableField<String> code;
    public ObservableField<String> href;
    public ObservableField<View.OnClickListener> onClickAction;

    public CouponBannerViewModel() {
        this(new CouponBanner());
    }

    /**
     * The argument is not read, so all five fields start out holding null until set is called.
     */
    public CouponBannerViewModel(CouponBanner couponProductCarousel) {
        title = new ObservableField<>();
        type = new ObservableField<>();
        code = new ObservableField<>();
        href = new ObservableField<>();
        onClickAction = new ObservableField<>();
    }

    /**
     * Copies four fields and leaves onClickAction untouched. A null argument throws
     * NullPointerException.
     */
    public void set(CouponBanner couponProductCarousel) {
        title.set(couponProductCarousel.title);
        type.set(couponProductCarousel.type);
        code.set(couponProductCarousel.code);
        href.set(couponProductCarousel.href);
    }
}
