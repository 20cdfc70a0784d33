/*
 * Inflates the coupon banner card into its container and hands the view model to the binding. It
 * also supplies two binding adapters that the layout uses to show or hide views based on the
 * coupon type.
 */
package com.bridabex.android.coupons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.bridabex.android.coupons.databinding.CouponBannerCardBinding;
import com.bridabex.android.model.CouponBanner;

public class CouponBannerView {

    public CouponBannerView(ViewGroup container, LayoutInflater layoutInflater, CouponBannerViewModel viewModel) {
        // Attaching to the container adds the card right away, so the caller does not need to keep
        // or add the root.
        CouponBannerCardBinding binding = CouponBannerCardBinding.inflate(layoutInflater, container, true);
        binding.setVariable(BR.couponBannerInfo, viewModel);
    }

    @BindingAdapter(value = "visibilityForType")
    public static void setVisibilityForType(View view, CouponBanner.Type type) {
        // Hides the card for a null type as well as EMPTY, so a view model that has not been set
        // yet shows nothing.
        if(type == null || type.equals(CouponBanner.Type.EMPTY)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter(value = "visibilityForButton")
    public static void setVisibilityForButton(View view, CouponBanner.Type type) {
        Object tag = view.getTag();
        // Views without a Type tag are left as they are. For example, a tag of PERCENTOFF with
        // type TIERED gives GONE.
        if(tag instanceof CouponBanner.Type) {
            if(((CouponBanner.Type) tag).equals(type)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
