package com.bridabex.android.retrofit.service

// POST link
internal data class LinkBody(
    val customerEmail: String,
)
