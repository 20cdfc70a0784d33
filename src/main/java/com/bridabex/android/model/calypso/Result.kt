/*
 * Result models one product entry and turns it into a ProductSummary. The conversion copies most
 * fields directly, turns the numeric color and rating into a string and a float, and converts
 * related styles recursively. It also rewrites the swatch URL, adds badges and fills in defaults
 * for nullable fields.
 */
package com.bridabex.android.model.calypso

import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.ProductSummaryTransformable
import com.bridabex.android.model.review.ReviewSummary
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.ProductImageUtils

data class Result(
    val brandName: String,
    val colorId: Int,
    val isCouture: Boolean,
    val isNew: Boolean,
    val msaImageId: String,
    val onSale: String,
    val originalPrice: String,
    val percentOff: String,
    val price: String,
    val productId: String,
    val productName: String,
    val productRating: Int,
    val productSeoUrl: String,
    val productUrl: String,
    val reviewCount: Int,
    val styleId: String,
    var isHearted: Boolean,
    var heartCount: Int,
    val thumbnailImageUrl: String?,
    val relatedStyles: List<Result>?,
    val swatchUrl: String?,
    val badges: List<Badge>?,
    val onHand: Int?,
    val imageMap:Map<String,Any>?
) : ProductSummaryTransformable {
    /**
     * Builds a new ProductSummary on each call. Each related style goes through this same method,
     * so nested results become nested summaries.
     */
    override fun toProductSummary(): ProductSummary {
        val ps = ProductSummary()
        ps.brandName = brandName
        ps.color = colorId.toString()
        ps.msaImageId = msaImageId
        ps.originalPrice = originalPrice
        ps.percentOff = percentOff
        ps.price = price
        ps.productId = productId
        ps.productName = productName
        ps.productRating = productRating.toFloat()
        ps.styleId = styleId
        ps.thumbnailImageUrl = thumbnailImageUrl
        ps.setIsHearted(isHearted)
        ps.heartCount = heartCount

        // Only the review count is carried over. The other ReviewSummary arguments are null and an
        // empty map.
        ps.reviewSummary = ReviewSummary(reviewCount.toString(), null, null, mapOf())
        ps.relatedStyles = relatedStyles?.map { it.toProductSummary() } ?: emptyList()
        // Prefer the WebP variant of the swatch URL, else the high-res swatch from the image map
        ps.swatchUrl = swatchUrl
            ?.replace("(/(?:fabric|base)/)".toRegex(), "/webp$1")
        ?.replace("\\.jpg$".toRegex(), ".webp")
            ?: imageMap?.get("SWCH")?.let { ProductImageUtils.amazonHighResUrl(it as String, true) }



        // The result's badges are copied into a new list, and a "Style Room" badge is added for
        // couture items unless is6pm() is true. The list is then sorted by priority.
        val newBadges = mutableListOf<Badge>()
        newBadges.addAll(badges?: emptyList())
        if(isCouture && !BuildConfigUtil.is6pm()) newBadges.add(Badge("Style Room", null, null))

        ps.badges = newBadges.sortedBy { it.priority() }
        ps.setIsNew(isNew)
        // A null onHand is stored as Int.MAX_VALUE rather than left null.
        ps.onHand = onHand ?: Int.MAX_VALUE
        return ps
    }
}
