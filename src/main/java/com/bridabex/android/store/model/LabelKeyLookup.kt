/*
 * Wraps one return contract ID; instances are equal exactly when their IDs match.
 */
package com.bridabex.android.store.model

data class LabelKeyLookup(
    val returnContractId: String
)
