/*
 * Builds the navigation requests the account options list screen can issue, each as a
 * NavDirections object for a NavController. Actions with arguments (product, order details) and
 * the shared cart, home, love and notification-settings actions are delegated to
 * NavMyAccountDirections, so this class and NotificationCenterPrefFragmentDirections build them
 * from one shared source. Actions that belong only to this screen wrap a single R.id action in
 * ActionOnlyNavDirections. The class holds no state and is used only through its static methods.
 */
package com.bridabex.android.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bridabex.android.NavMyAccountDirections;
import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

public class NewAccountListsFragmentDirections {
    /**
     * Private so the class is never instantiated; callers use only the static factory methods.
     */
    private NewAccountListsFragmentDirections() {
    }

    /**
     * Delegates to the shared graph-level action, which carries the product summary and page type
     * as arguments for the product screen.
     */
    public static NavMyAccountDirections.ActionToProductFragment actionToProductFragment(
            ProductSummary item, NavigationPageType type) {
        return NavMyAccountDirections.actionToProductFragment(item, type);
    }

    /**
     * Each ActionOnlyNavDirections here carries only its action id and an empty argument bundle,
     * so its destination gets no arguments from this screen.
     */
    public static NavDirections actionAccountOptionsListFragmentToPersonalQRCodeFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountOptionsListFragment_to_personalQRCodeFragment);
    }

    public static NavDirections actionAccountOptionsListFragmentToSephoraActivity() {
        return new ActionOnlyNavDirections(R.id.action_accountOptionsListFragment_to_sephoraActivity);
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
     * The order id is passed through unchanged; OrderDetailsFragmentArgs later rejects a missing
     * or null order id when the destination reads its arguments.
     */
    public static NavMyAccountDirections.ActionToOrderDetailsFragment actionToOrderDetailsFragment(
            String orderId) {
        return NavMyAccountDirections.actionToOrderDetailsFragment(orderId);
    }

    public static NavDirections actionAccountOptionsListFragmentToLoyaltySignupFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountOptionsListFragment_to_loyaltySignupFragment);
    }

    public static NavDirections actionAccountOptionsListFragmentToLoyaltyFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountOptionsListFragment_to_loyaltyFragment);
    }

    public static NavDirections actionAccountOptionsListFragmentToCustomerServiceFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountOptionsListFragment_to_customerServiceFragment);
    }

    public static NavDirections actionAccountOptionsListFragmentToFavoriteFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountOptionsListFragment_to_favoriteFragment);
    }

    public static NavDirections actionAccountOptionsListFragmentToMessagesFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountOptionsListFragment_to_messagesFragment);
    }

    public static NavDirections actionAccountOptionsListFragmentToOrderSummaryFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountOptionsListFragment_to_orderSummaryFragment);
    }

    public static NavDirections actionAccountOptionsListFragmentToPaymentMethodFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountOptionsListFragment_to_paymentMethodFragment);
    }

    public static NavDirections actionAccountOptionsListFragmentToShippingAddressFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountOptionsListFragment_to_shippingAddressFragment);
    }

    public static NavDirections actionAccountOptionsListFragmentToSettingsPreferenceFragment() {
        return new ActionOnlyNavDirections(R.id.action_accountOptionsListFragment_to_settingsPreferenceFragment);
    }

}
