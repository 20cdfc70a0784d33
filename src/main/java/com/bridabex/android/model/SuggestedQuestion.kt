/*
 * Carries a suggested question and its product details; every field is nullable and defaults to
 * null.
 */
package com.bridabex.android.model

data class SuggestedQuestion (
    var questionId: String? = null,
    var text: String? = null,
    var asin: String? = null,
    var error: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var brandName: String? = null,
    var imageUrl: String? = null
)
