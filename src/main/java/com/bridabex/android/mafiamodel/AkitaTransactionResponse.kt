/*
 * Holds one transaction record as four mutable fields: an id, a type, a Unix timestamp and a URI.
 */
package com.bridabex.android.mafiamodel

data class AkitaTransactionResponse (
        var transaction_id: String,
        var transaction_type: String,
        var unix_timestamp: Long,
        var uri: String)
