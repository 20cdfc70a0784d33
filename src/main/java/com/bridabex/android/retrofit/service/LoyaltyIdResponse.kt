/*
 * Holds the loyalty ID returned by the register and postLinkEmail calls in SephoraService.
 */
package com.bridabex.android.retrofit.service

data class LoyaltyIdResponse(
    val loyaltyId: String
)
