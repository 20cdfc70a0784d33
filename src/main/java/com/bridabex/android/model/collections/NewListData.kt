/*
 * The type and name sent when a new list is created, both optional.
 */
package com.bridabex.android.model.collections

data class NewListData(
    val type: String? = null,
    val name: String? = null
)
