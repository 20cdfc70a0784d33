/*
 * Static factories for three navigation actions, each wrapping one fixed action id with no
 * arguments; the private constructor keeps the class from being instantiated.
 */
package com.bridabex.android;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavCartDirections {
    private NavCartDirections() {
    }

    public static NavDirections actionCartToAccount() {
        return new ActionOnlyNavDirections(R.id.action_cart_to_account);
    }

    public static NavDirections actionCartToHome() {
        return new ActionOnlyNavDirections(R.id.action_cart_to_home);
    }

    public static NavDirections actionCartToLove() {
        return new ActionOnlyNavDirections(R.id.action_cart_to_love);
    }
}
