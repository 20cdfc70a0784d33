package com.bridabex.android.retrofit.service

// POST validate
internal data class ValidateBody(
    val customerEmail: String,
    val otpCode: String
)
