package com.bridabex.android.retrofit.service

// GET status
data class LinkStatus(
    val loyaltyId: String?,
    val tier: String?,
    val totalPoints: Int?,
    val isValidated: Boolean?
)
