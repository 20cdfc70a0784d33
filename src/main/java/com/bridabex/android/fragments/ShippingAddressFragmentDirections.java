/*
 * Supplies the navigation directions available from the shipping address screen as static factory
 * methods on a class whose private constructor prevents instances. Six methods forward to
 * NavMyAccountDirections, and one builds its own action that carries no arguments.
 */
package com.bridabex.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bridabex.android.NavMyAccountDirections;
import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

public class ShippingAddressFragmentDirections {
    private ShippingAddressFragmentDirections() {
    }

    /**
     * Arguments are passed through unchanged, so the returned action type and how it packs its
     * arguments come from NavMyAccountDirections; the same holds for the other forwarding methods
     * below.
     */
    @NonNull
    public static NavMyAccountDirections.ActionToProductFragment actionToProductFragment(@NonNull ProductSummary product, @NonNull NavigationPageType navSource) {
        return NavMyAccountDirections.actionToProductFragment(product, navSource);
    }

    @NonNull
    public static NavMyAccountDirections.ActionToOrderDetailsFragment actionToOrderDetailsFragment(@NonNull String orderId) {
        return NavMyAccountDirections.actionToOrderDetailsFragment(orderId);
    }

    @NonNull
    public static NavDirections actionAccountToHome() {
        return NavMyAccountDirections.actionAccountToHome();
    }

    @NonNull
    public static NavDirections actionAccountToNotificationsSettings() {
        return NavMyAccountDirections.actionAccountToNotificationsSettings();
    }

    @NonNull
    public static NavDirections actionAccountToCart() {
        return NavMyAccountDirections.actionAccountToCart();
    }

    @NonNull
    public static NavDirections actionAccountToLove() {
        return NavMyAccountDirections.actionAccountToLove();
    }

    @NonNull
    public static NavDirections actionShippingAddressFragmentToAddUpdateShippingAddressFragment() {
        // ActionOnlyNavDirections holds just the action id with an empty argument bundle, so the
        // add/update screen receives no arguments from this call.
        return new ActionOnlyNavDirections(R.id.action_shippingAddressFragment_to_addUpdateShippingAddressFragment);
    }
}
