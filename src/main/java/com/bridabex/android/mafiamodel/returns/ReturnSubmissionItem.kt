/*
 * Wraps one mutable unit id, listed in ReturnRequestSubmit.submissionItems.
 */
package com.bridabex.android.mafiamodel.returns

data class ReturnSubmissionItem(
    var unitId: String? = ""
)
