package com.bridabex.android.listeners;

import android.app.Activity;
import android.view.View;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.flair.FlairAnimator;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ActivationType;
import com.bridabex.android.model.AnimationType;
import com.bridabex.android.model.Flair;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.util.CouponUtils;

/**
 * Listener to handle long clicks when the employee coupon button is long pressed.
 * This will handle the firework animation and the adding of the employee coupon.
 */
public class OnEmployeeCouponLongClickListener implements View.OnLongClickListener {

    private static final String TAG = OnEmployeeCouponLongClickListener.class.getName();

    private final FlairAnimator fFlairAnimator;

    /**
     * Constructor
     * @param context The context to run the firework animation in
     */
    public OnEmployeeCouponLongClickListener(Activity context) {
        Flair flair = new Flair(AnimationType.FIREWORK_ANIMATION, 1000, "ic_action_bridabex_grey", ActivationType.MANUAL);
        this.fFlairAnimator = new FlairAnimator(context, flair);
    }

    @Override
    public boolean onLongClick(View view) {
        // The animation toggles on every long press, whether or not a coupon gets added.
        fFlairAnimator.toggleFlairAnimation(view);
        // With no cached cart the check returns false, so the coupon is requested in that case
        // too.
        if (!isEmployeeDiscountAdded()) {
            BridabexApplication.getZCartHelper().addEmployeeCoupon();
        }
        // Returning true consumes the long press, so no regular click follows.
        return true;
    }

    /**
     * Returns true only when a cached cart exists and its discounts already hold the employee
     * coupon.
     */
    private boolean isEmployeeDiscountAdded() {
        boolean isEmpDiscountAdded = false;
        if (BridabexPreferences.get().isMafiaEnabled()) {
            // Employee discount not supported on Amazon
            Log.e(TAG, "Employee discount not supported for Amazon");
        } else if (BridabexApplication.getZCartHelper().hasCachedCart() && CouponUtils.containsEmployeeCoupon
                (BridabexApplication.getZCartHelper().getCachedCart().discounts)) {
            isEmpDiscountAdded = true;
        }
        return isEmpDiscountAdded;
    }
}
