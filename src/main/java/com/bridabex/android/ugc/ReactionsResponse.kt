/*
 * Top-level wrapper holding a single Reactions object.
 */
package com.bridabex.android.ugc

data class ReactionsResponse(
    val reactions: Reactions
)
