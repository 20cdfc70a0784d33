/*
 * One similar-item entry that converts to a ProductSummary by copying its names and IDs through
 * the realm setters.
 */
package com.bridabex.android.model

import com.bridabex.android.utils.ProductImageUtils
import java.io.Serializable

data class SimilarItemResponseObject(
    val productName: String? = "",
    val brandName: String? = "",
    val mainImageId: String? = "",
    val productId: String? = "",
    val styleId: String? = ""
) : ProductSummaryTransformable, Serializable {

    override fun toProductSummary() : ProductSummary {
        val product = ProductSummary()
        product.`realmSet$productName`(productName)
        product.`realmSet$brandName`(brandName)
        product.`realmSet$productId`(productId)
        product.`realmSet$styleId`(styleId)
        // The thumbnail URL is derived from mainImageId by a ProductImageUtils call rather than
        // copied as it stands.
        product.`realmSet$thumbnailImageUrl`(ProductImageUtils.amazonHighResUrl(mainImageId, true))
        return product
    }
}
