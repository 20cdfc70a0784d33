/*
 * Holds optional primary and secondary media entries, both typed PrimaryResponse.
 */
package com.bridabex.android.mafiamodel.symphony.melody

data class MediaResponse (
    val primary: PrimaryResponse?,
    val secondary: PrimaryResponse?
)
