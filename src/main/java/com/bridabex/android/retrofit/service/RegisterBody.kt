package com.bridabex.android.retrofit.service

// POST register
data class RegisterBody(
    val firstName: String,
    val lastName: String,
    val birthMonth: Int,
    val birthDay: Int,
    val customerEmail: String
)
