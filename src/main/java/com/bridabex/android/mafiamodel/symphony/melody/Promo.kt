/*
 * Five nullable strings; omitted arguments become empty strings, yet callers may still pass null
 * explicitly.
 */
package com.bridabex.android.mafiamodel.symphony.melody

data class Promo(
        val src: String? = "",
        val heading: String? = "",
        val copy: String? = "",
        val url: String? = "",
        val cta: String? = ""
)
