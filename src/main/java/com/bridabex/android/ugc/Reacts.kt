/*
 * Per-reaction counts keyed by string, a unique-customer total, and the user's own reactions.
 */
package com.bridabex.android.ugc

data class Reacts(
    val reactions: Map<String, Int>,
    val uniqueCustomerReactionsCount: Int,
    val userReactions: List<String>
)
