/*
 * Classifies product names and queries as gift cards by keyword, after removing hyphens and
 * lowercasing.
 */
package com.bridabex.android.utils

import android.text.TextUtils

fun isAccessingGiftCards(query: String): Boolean {
    return when {
        (TextUtils.isEmpty(query)) -> false
        else -> {
            // For example, "Gift-Cert" becomes "giftcert", which contains both "gift" and "cert"
            // and so returns true.
            val giftCardCheck = query.replace("-", "").toLowerCase()
            when {
                giftCardCheck.contains("gift").not() && giftCardCheck.contains("egift").not() -> false
                else -> giftCardCheck.contains("cert") || giftCardCheck.contains("card")
            }
        }
    }
}

fun isEGiftCard(name: String): Boolean {
    val giftCardCheck = name.replace("-", "").toLowerCase()
    // "egift card" matches through the first clause, and "gift cert" matches through the second
    // even without "egift".
    return giftCardCheck.contains("egift") && (giftCardCheck.contains("card") || giftCardCheck.contains("cert"))
            || (giftCardCheck.contains("gift") && giftCardCheck.contains("cert"))
}

fun isGiftCardCert(name: String): Boolean {
    return if (TextUtils.isEmpty(name)) {
        false
    } else {
        val giftCardCheck = name.replace("-", "").toLowerCase()
        giftCardCheck.contains("gift") && (giftCardCheck.contains("card") || giftCardCheck.contains("cert"))
    }
}

/**
 * An empty id gives false. Otherwise the id must equal one of two fixed ids exactly, with no
 * trimming.
 */
fun isPhysicalGiftCard(productId: String): Boolean {
    return if (TextUtils.isEmpty(productId)) {
        false
    } else {
        productId == "8785309" || productId == "8785308"
    }
}
