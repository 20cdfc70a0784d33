package com.bridabex.android.retrofit.service

// POST validate
data class ValidateBody(
    val customerEmail: String,
    val otpCode: String
)
