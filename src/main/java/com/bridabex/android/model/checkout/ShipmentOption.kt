/*
 * Describes one shipment option; every field is nullable and defaults to empty or zero.
 */
package com.bridabex.android.model.checkout

data class ShipmentOption(
    var id: String? = "",
    var name: String? = "",
    var date: String? = "",
    var promise: String? = "",
    var price: Float? = 0F
) {
    /**
     * Overwrites only name and price from the given option, leaving this option's id, date and
     * promise untouched.
     */
    fun shallowCopyRequiredFieldsForDisplay(option: ShipmentOption) {
        name = option.name
        price = option.price
    }
}
