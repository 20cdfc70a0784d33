/*
 * Maps attribute keys to lists of scored values, with optional timestamp, status, message, error
 * and path fields.
 */
package com.bridabex.android.model

data class VariableBias(
    var attributes: HashMap<String, List<BiasPair>>,
    var timestamp: Double? = null,
    var status: Int? = null,
    var message: String? = null,
    var error: String? = null,
    var path: String? = null
) {
    /**
     * An empty value with score zero is the default.
     */
    data class BiasPair(
        var value : String = "",
        var score : Float = 0.0f
    )

    // Values of the ZetaCategories1 facet, joined with ", "
    val zC1s: String
    get() {
        // A missing key yields an empty string; values "a" and "b" give "a, b".
        return attributes["txCategoryFacet_ZetaCategories1"].orEmpty().joinToString {
            it.value
        }
    }
}
