/*
 * One rejected event, with an optional error message and a private sourceIndex that still appears
 * in generated toString and equality.
 */
package com.bridabex.android.retrofit.service.titanite.models

data class AmethystFailedEvent(val errorMessage: String? = null,
                               private val sourceIndex: Int? = null)
