package com.bridabex.android.util

/**
 * Indicates which top-level navigation menu item the request is invoked from.
 */
enum class NavigationPageType {
    /**
     * Declaration order sets each ordinal, so reordering the entries changes those values.
     */
    HOME,
    ACCOUNT,
    FAVORITE,
    CART
}
