/*
 * Pairs one slot's data with its content type; the mutable consumed flag also counts in equality.
 */
package com.bridabex.android.mafiamodel.symphony

data class SymphonyMagic(
    val slotDataResponse: SymphonySlotDataResponse,
    val contentType: symphonyContentType,
    var consumed: Boolean = false
)
