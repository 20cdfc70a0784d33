/*
 * Serializable outfit holding its items and a mutable favorite flag.
 */
package com.bridabex.android.model.outfits

import java.io.Serializable

data class Outfits(
        val id: String,
        val items: List<OutfitItem>,
        var isFavorite: Boolean = false
) : Serializable
