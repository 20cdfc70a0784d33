/*
 * Supplies the navigation requests available from the notification-center preferences screen.
 * Every method forwards to the matching NavMyAccountDirections action, so these destinations and
 * their arguments match those built for the account options list. The class adds no actions of its
 * own and holds no state.
 */
package com.bridabex.android.fragments;

import androidx.navigation.NavDirections;

import com.bridabex.android.NavMyAccountDirections;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

public class NotificationCenterPrefFragmentDirections {
    private NotificationCenterPrefFragmentDirections() {
    }

    public static NavMyAccountDirections.ActionToProductFragment actionToProductFragment(
            ProductSummary item, NavigationPageType type) {
        return NavMyAccountDirections.actionToProductFragment(item, type);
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
     * Requires an order id for the details screen; the returned action's type comes from the
     * shared graph class.
     */
    public static NavMyAccountDirections.ActionToOrderDetailsFragment actionToOrderDetailsFragment(
            String orderId) {
        return NavMyAccountDirections.actionToOrderDetailsFragment(orderId);
    }
}
