/*
 * Container for the list of outfits carried by one response.
 */
package com.bridabex.android.model.outfits

data class OutfitsResponse(
        val outfits: List<Outfits>
)
