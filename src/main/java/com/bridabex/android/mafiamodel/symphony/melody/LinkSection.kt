package com.bridabex.android.mafiamodel.symphony.melody

/**
 * Contains the list of links of a section together with its heading.
 */
data class LinkSection(
        // the property holding the heading text
        val headingtext: String? = "",

        // the array of MelodyLink in this section
        val links: List<MelodyLink>? = emptyList(),

        // the heading link string
        val headinglink: String? = ""
)
