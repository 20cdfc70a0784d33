package com.bridabex.android.model

// Price text with a leading dollar sign removed, parsed as a number
val Style.priceAsDouble: Double?
    get() {
        val editedPrice = price?.removePrefix("\$") ?: return null
        // Non-numeric text such as "1,299.00" returns null; a null price
        // returns null.
        return editedPrice.toDoubleOrNull()
    }
