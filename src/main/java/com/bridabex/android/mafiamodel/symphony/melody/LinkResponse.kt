/*
 * Holds a link's gae, href and text; only text has no default value.
 */
package com.bridabex.android.mafiamodel.symphony.melody

data class LinkResponse (
    val gae: String? = "",
    val href: String? = "",
    val text: String?
)
