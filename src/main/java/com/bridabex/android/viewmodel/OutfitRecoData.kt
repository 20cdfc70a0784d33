package com.bridabex.android.viewmodel

import com.bridabex.android.model.outfits.Outfits

/**
 * Holds the Outfit Recommendation List with information
 * about the product the outfits are recommended for
 */
data class OutfitRecoData(
        val productName: String,
        val brand: String,
        val productId: String,
        val styleId: String,
        val imageUrl: String,
        val recoOutfits: List<Outfits>)
