/*
 * Holds a billing address as a serializable record in which every field is nullable and defaults
 * to null, so it can be built with no arguments and a value that was never set stays null rather
 * than empty.
 */
package com.bridabex.android.mafiamodel.order

import java.io.Serializable

data class BillingAddress(
        var active: Boolean? = null,
        var addressId: String? = null,
        var addressLine1: String? = null,
        var city: String? = null,
        var countryCode: String? = null,
        var countryName: String? = null,
        var fullName: String? = null,
        var legacyAddressId: Long? = null,
        var ownerCustomerId: String? = null,
        var phoneNumber: String? = null,
        var postalCode: String? = null,
        var primaryShippingAddress: Boolean? = null,
        var stateOrRegion: String? = null
): Serializable
