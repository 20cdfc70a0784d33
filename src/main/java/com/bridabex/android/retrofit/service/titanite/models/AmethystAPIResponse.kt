/*
 * Response body with an optional message and an optional list of per-event failures, both null
 * when absent.
 */
package com.bridabex.android.retrofit.service.titanite.models

data class AmethystAPIResponse(val message: String? = null,
                               val failedEvents: List<AmethystFailedEvent>? = null)
