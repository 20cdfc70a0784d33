package com.bridabex.android.mafiamodel.symphony.melody

/**
 * Contains the Symphony object for a product category.
 */
data class MelodyCategory(
        // the image to be downloaded and displayed
        val image: String? = "",

        val name: String? = "",

        // the alternative text for the image
        val alt: String? = "",

        // the destination app link
        val link: String? = "",

        val title: String? = ""
) {
    /*
     * Returns the name of the category to display, using title if available. Otherwise will fall back
     * to using name.
     */
    val label: String
        get() = title?.takeIf { it.isNotEmpty() } ?: name ?: ""
}
