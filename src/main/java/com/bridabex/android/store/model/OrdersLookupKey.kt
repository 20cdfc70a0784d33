/*
 * Holds page number and size; both fields decide equality, with no range checks.
 */
package com.bridabex.android.store.model

data class OrdersLookupKey (
    val pageNumber: Int,
    val pageSize: Int
)
