/*
 * Classifies a deep-link string by the type token it contains; toString returns that token, and
 * from() matches on it.
 */
package com.bridabex.android.util

enum class BranchDeepLinkType(val type: String) {

    SEARCH("search"),
    PRODUCT("product"),
    LANDING("landing"),
    PROMO("promo"),
    PERSONAL_QR_CODE("personalqrcode"),
    UNKNOWN("unknown");

    override fun toString(): String {
        return type
    }

    companion object {
        /**
         * Matching is case-sensitive and the first hit wins in this order, so a link containing
         * both "search" and "product" gives SEARCH; a null or unmatched link gives UNKNOWN.
         */
        fun from(deepLink: String?) = when {
            deepLink?.contains(SEARCH.toString()) == true -> SEARCH
            deepLink?.contains(LANDING.toString()) == true  -> LANDING
            deepLink?.contains(PRODUCT.toString()) == true  -> PRODUCT
            deepLink?.contains(PERSONAL_QR_CODE.toString()) == true  -> PERSONAL_QR_CODE
            deepLink?.contains(PROMO.toString()) == true  -> PROMO
            else -> UNKNOWN
        }
    }
}
