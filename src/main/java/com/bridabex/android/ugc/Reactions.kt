/*
 * Maps string keys to Reacts entries under the outfit field.
 */
package com.bridabex.android.ugc

data class Reactions(
    val outfit: Map<String, Reacts>
)
