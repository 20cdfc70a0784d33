/*
 * Carries one product from a search slot and turns it into a ProductSummary. Most fields are
 * copied as they are, the rating text is parsed to a float, and the thumbnail URL is rewritten by
 * rebuildImageUrlForIndex.
 */
package com.bridabex.android.mafiamodel.symphony.melody

import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.ProductSummaryTransformable

class MelodyProduct(val brandName: String? = "",
                    val thumbnailImageUrl: String? = "",
                    val productId: String? = "",
                    val originalPrice: String? = "",
                    val styleId: String? = "",
                    val productName: String? = "",
                    val price: String? = "",
                    val percentOff: String? = "",
                    val productRating: String? = "",
                    var imageview: String? = "") : MelodySearchItem, ProductSummaryTransformable {

    override fun toProductSummary(): ProductSummary {
            val productSummary = ProductSummary()
            productSummary.percentOff = percentOff
            productSummary.productId = productId
            productSummary.productName = productName
            // A null or empty rating becomes null. Any other text goes to toFloat, which throws
            // NumberFormatException on non-numeric text such as "4.5 stars".
            productSummary.productRating = if (productRating.isNullOrEmpty()) null else productRating?.toFloat()
            productSummary.price = price
            productSummary.originalPrice = originalPrice
            productSummary.brandName = brandName
            productSummary.thumbnailImageUrl = rebuildImageUrlForIndex()
            productSummary.styleId = styleId
            return productSummary
        }

    /**
     * Swaps the "t" of "t_THUMBNAIL" for imageview, then "THUMBNAIL" for "MULTIVIEW"; for example,
     * "t_THUMBNAIL" becomes "3_MULTIVIEW" by default.
     */
    private fun rebuildImageUrlForIndex(): String {
        if (imageview.isNullOrEmpty()) {
            // The default is written back into the field, so later calls also see "3"; a set value
            // such as "5" is kept.
            imageview = "3"
        }
        // With imageview "5", ".../t_THUMBNAIL.jpg" becomes ".../5_THUMBNAIL.jpg" and then
        // ".../5_MULTIVIEW.jpg". A null URL yields "", and a URL without "t_THUMBNAIL" still has
        // any "THUMBNAIL" replaced.
        return (thumbnailImageUrl?.replace("t_THUMBNAIL", (imageview as String) + "_THUMBNAIL") ?: "").replace("THUMBNAIL", "MULTIVIEW")
    }
}
