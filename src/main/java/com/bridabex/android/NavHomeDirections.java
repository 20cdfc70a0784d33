/*
 * Static factories for five navigation actions, each returning an ActionOnlyNavDirections around
 * one fixed action id with no arguments. The private constructor leaves the static methods as the
 * only entry point. Every call creates a new directions object, and none of the methods takes
 * input.
 */
package com.bridabex.android;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavHomeDirections {
    private NavHomeDirections() {
    }

    public static NavDirections accountToHome() {
        return new ActionOnlyNavDirections(R.id.account_to_home);
    }

    public static NavDirections actionAccountToFavorite() {
        return new ActionOnlyNavDirections(R.id.action_account_to_favorite);
    }

    public static NavDirections actionHomeToAccount() {
        return new ActionOnlyNavDirections(R.id.action_home_to_account);
    }

    public static NavDirections actionHomeToCart() {
        return new ActionOnlyNavDirections(R.id.action_home_to_cart);
    }

    public static NavDirections actionHomeToLove() {
        return new ActionOnlyNavDirections(R.id.action_home_to_love);
    }
}
