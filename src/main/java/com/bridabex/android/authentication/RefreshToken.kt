/*
 * Immutable value pairing a refresh token string with an API key.
 */
package com.bridabex.android.authentication

data class RefreshToken(
    val refreshToken: String,
    val apiKey: String
)
