/*
 * Holds one optional primary entry, typed PrimaryResponses rather than PrimaryResponse.
 */
package com.bridabex.android.mafiamodel.symphony.melody

data class MediaResponses (
    val primary: PrimaryResponses?
)
