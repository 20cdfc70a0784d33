/*
 * Holds six nullable string fields for one media entry, each defaulting to an empty string.
 */
package com.bridabex.android.mafiamodel.symphony.melody

data class PrimaryResponse (
    val cta: String? = "",
    val bgcolor: String? = "",
    val heading: String? = "",
    val mobilesrc: String? = "",
    val alt: String? = "",
    val copy: String? = ""
)
