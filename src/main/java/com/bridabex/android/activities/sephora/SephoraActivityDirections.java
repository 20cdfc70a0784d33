/*
 * Exposes navigation actions for this activity by passing each static method on to the same-named
 * method of NavMyAccountDirections, so callers get the account graph's NavDirections through this
 * class. The private constructor keeps the class from being instantiated.
 */
package com.bridabex.android.activities.sephora;

import androidx.navigation.NavDirections;

import com.bridabex.android.NavMyAccountDirections;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

public class SephoraActivityDirections {
    private SephoraActivityDirections() {
    }

    public static NavDirections actionAccountToCart() {
        return NavMyAccountDirections.actionAccountToCart();
    }

    public static NavDirections actionAccountToHome() {
        return NavMyAccountDirections.actionAccountToHome();
    }

    public static NavDirections actionAccountToLove() {
        return NavMyAccountDirections.actionAccountToLove();
    }

    public static NavDirections actionAccountToNotificationsSettings() {
        return NavMyAccountDirections.actionAccountToNotificationsSettings();
    }

    /**
     * The return type is the nested action class that NavMyAccountDirections returns, not plain
     * NavDirections. orderId is passed through unchanged, so any handling of it happens in that
     * class.
     */
    public static NavMyAccountDirections.ActionToOrderDetailsFragment actionToOrderDetailsFragment(
            String  orderId) {
        return NavMyAccountDirections.actionToOrderDetailsFragment(orderId);
    }

    /**
     * product and navigationPageType are forwarded as given, and the typed action returned is the
     * one NavMyAccountDirections builds.
     */
    public static NavMyAccountDirections.ActionToProductFragment actionToProductFragment(
            ProductSummary  product,
            NavigationPageType  navigationPageType) {
        return NavMyAccountDirections.actionToProductFragment(product, navigationPageType);
    }
}
