/*
 * Maps one item of a saved list, as the server returns it, onto the app's ProductSummary so it can
 * be shown like other products. toProductSummary starts from a fresh summary and copies only the
 * fields that are present and non-blank, so absent values keep the summary's defaults. Prices go
 * through CurrencyUtil, and the image id is turned into a thumbnail URL. checkQuantity sets the
 * in-stock flag from the quantity.
 */
package com.bridabex.android.model.collections

import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.ProductSummaryTransformable
import com.bridabex.android.model.review.ReviewSummary
import com.bridabex.android.utils.CurrencyUtil
import com.bridabex.android.utils.ProductImageUtils

data class ListItemsResponse(
    var itemId: String = "",
    var brandName: String? = null,
    var productName: String? = null,
    var productId: String? = null,
    var imageId: String? = null,
    var listPrice: Double? = null,
    var price: Double? = null,
    var quantity: Int? = null,
    var productUrl: String? = null,
    var createTime: Long? = null,
    var updateTime: Long? = null,
    var asin: String? = null,
    var stockId: String? = null,
    var reviewSummary: ReviewSummary? = null
) : ProductSummaryTransformable {

    /**
     * Returns true only for a positive count: null, 0 or a negative value gives false, e.g. 3 →
     * true and 0 → false.
     */
    private fun checkQuantity(quantity: Int?): Boolean {
        return (quantity != null) && (quantity > 0)
    }

    /**
     * Each setter is skipped for null or blank values, so those summary fields keep whatever
     * ProductSummary starts with.
     */
    override fun toProductSummary(): ProductSummary {
        // Properties of this response are qualified so they are not confused with the summary's own.
        val response = this@ListItemsResponse
        return ProductSummary().apply {
            // A missing quantity becomes 0 rather than null.
            this.quantity = response.quantity ?: 0
            if (response.itemId.isNotBlank()) setStyleId(response.itemId)
            if (!response.brandName.isNullOrBlank()) setBrandName(response.brandName!!)
            if (!response.productName.isNullOrBlank()) setProductName(response.productName!!)
            if (!response.productId.isNullOrBlank()) setProductId(response.productId!!)
            if (!response.asin.isNullOrBlank()) setAsin(response.asin!!)
            if (!response.stockId.isNullOrBlank()) setStockId(response.stockId!!)
            response.price?.let {
                // The Double is passed in its string form, e.g. 19.99 → "19.99".
                setPrice(CurrencyUtil.getCurrencyValue(it.toString(), true))
            }
            response.listPrice?.let {
                setOriginalPrice(CurrencyUtil.getCurrencyValue(it.toString(), true))
            }
            // Only a non-null quantity gets past this check, so a null leaves inStock at the
            // summary's default instead of setting it to false.
            if (response.quantity?.toString()?.isNotBlank() == true) {
                inStock = checkQuantity(response.quantity)
            }
            if (!response.imageId.isNullOrBlank()) {
                thumbnailImageUrl = ProductImageUtils.amazonHighResUrl(response.imageId!!, true)
            }
            this.reviewSummary = response.reviewSummary
        }
    }
}
