package com.bridabex.android.fragments

/**
 * Nothing is logged or shown, so callers get no failure signal.
 */
internal object AddOutfitIgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Errors are intentionally ignored.
    }
}
