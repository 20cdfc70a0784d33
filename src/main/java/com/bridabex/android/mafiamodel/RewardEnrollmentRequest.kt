/*
 * Immutable one-field request that carries a single key string.
 */
package com.bridabex.android.mafiamodel

data class RewardEnrollmentRequest(val key: String)
