/*
 * Pairs an item id with a favorited flag, and both are read-only.
 */
package com.bridabex.android.event

class OnFavoriteSuccessEvent(val itemId: String, val isFavorited: Boolean)
