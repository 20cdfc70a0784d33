/*
 * Mutable request that pairs a contract id with the units chosen for return.
 */
package com.bridabex.android.mafiamodel.returns

data class ReturnRequestSubmit(
    var contractId: String? = "",
    var submissionItems: List<ReturnSubmissionItem>? = listOf()
)
