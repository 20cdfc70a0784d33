/*
 * One nullable media item plus a nullable list whose link elements may themselves be null.
 */
package com.bridabex.android.mafiamodel.symphony.melody

data class Sections(
    val media: MediaResponses?,
    val links: List<LinkResponses?>?
)
