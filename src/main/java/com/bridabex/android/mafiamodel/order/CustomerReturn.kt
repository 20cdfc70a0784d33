/*
 * Holds the state of a customer return as a serializable record.
 */
package com.bridabex.android.mafiamodel.order

import java.io.Serializable

data class CustomerReturn(
        var state: String
) : Serializable
