/*
 * Immutable one-field request holding a spend_points count as an Int.
 */
package com.bridabex.android.mafiamodel

data class RedeemPointsRequest(val spend_points: Int)
