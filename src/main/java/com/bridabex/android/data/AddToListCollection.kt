/*
 * Pairs a list's name and id with a mutable added flag that defaults to false.
 */
package com.bridabex.android.data

data class AddToListCollection(val name: String, val listId: String, var isAdded: Boolean = false)
