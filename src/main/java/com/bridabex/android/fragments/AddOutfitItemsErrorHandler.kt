package com.bridabex.android.fragments

/**
 * A failure leaves no log entry and shows no toast to the user.
 */
internal object AddOutfitItemsErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Errors are intentionally ignored.
    }
}
