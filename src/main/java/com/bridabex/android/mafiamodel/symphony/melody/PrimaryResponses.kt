/*
 * Six nullable string fields; each omitted argument defaults to an empty string, though null is
 * still accepted.
 */
package com.bridabex.android.mafiamodel.symphony.melody

data class PrimaryResponses(
    val cta: String? = "",
    val bgcolor: String? = "",
    val heading: String? = "",
    val mobilesrc: String? = "",
    val alt: String? = "",
    val copy: String? = ""
)
