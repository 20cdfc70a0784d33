/*
 * Holds brand fields that default to empty strings, and builds absolute image URLs by appending a
 * stored path to a fixed base.
 */
package com.bridabex.android.mafiamodel.symphony.melody

data class MelodyBrand (
    val imageUrl: String? = "",
    val headerImageUrl: String? = "",
    val cleanName: String? = "",
    val name: String? = "",
    val id: String? = ""
) {
    /**
     * A null imageUrl is inserted as the text "null" rather than being skipped.
     */
    fun getFormattedImageUrl(): String {
        return "https://www.storefront.example/$imageUrl"
    }

    fun getFormattedHeaderUrl(): String {
        return "https://www.storefront.example/$headerImageUrl"
    }
}
