/*
 * Holds a discount's amount and description as text, both defaulting to empty.
 */
package com.bridabex.android.mafiamodel.order

import java.io.Serializable

data class Discount(
        var amount: String = "",
        var description: String = ""
) : Serializable
