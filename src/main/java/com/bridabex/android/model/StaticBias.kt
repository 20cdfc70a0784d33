/*
 * Holds gender guesses, each with a confidence score, and size lists keyed by product type and
 * gender. It also holds timestamp, status, message, error and path fields. Every field defaults to
 * an empty list or null.
 */
package com.bridabex.android.model

data class StaticBias(
        var genders: List<Gender> = listOf(),
        var sizeRanges: List<SizingRanges> = listOf(),
        var timestamp: Double? = null,
        var status: Int? = null,
        var message: String? = null,
        var error: String? = null,
        var path: String? = null
) {

    /**
     * Here the gender is plain text, not a Gender instance.
     */
    data class SizingRanges(
            var productType: String = "",
            var gender: String = "",
            var sizes: List<String> = listOf()
    )

    data class Gender(
            var gender: String = "",
            var confidence: Float = 0f
    )
}
