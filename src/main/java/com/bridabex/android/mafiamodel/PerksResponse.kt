/*
 * Carries a single mutable Boolean flag named ups_pickup.
 */
package com.bridabex.android.mafiamodel

data class PerksResponse (
        var ups_pickup: Boolean
)
