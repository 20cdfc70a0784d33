package com.bridabex.android.retrofit.service

// POST link
data class LinkBody(
    val customerEmail: String,
)
