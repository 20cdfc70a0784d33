/*
 * Holds a contract id and its return items, both nullable.
 */
package com.bridabex.android.mafiamodel.returns

data class ReturnInitiateResponse(
    val contractId: String? = "",
    val returnItems: List<ReturnItem>? = listOf()
)
