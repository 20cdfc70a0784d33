/*
 * Same shape as LinkResponse: gae and href default to empty, text has no default.
 */
package com.bridabex.android.mafiamodel.symphony.melody

data class LinkResponses (
    val gae: String? = "",
    val href: String? = "",
    val text: String?
)
