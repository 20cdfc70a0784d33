package com.bridabex.android.model.outfits

import android.text.TextUtils
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.ProductSummaryTransformable
import java.io.Serializable

/**
 * A model class for receiving items in a particular outfit
 *
 * @param brand the brand of the item
 * @param category the item category
 * @param image_id the image ID of the product thumbnail in the outfit
 * @param link a link to the product
 * @param product_id the product ID
 * @param product_type the product type.
 * @param style_id the style ID of the product
 * @param brand_name the full brand name
 * @param product_name The name of the product
 * @param list_price the price of the item
 * @param price the price after any discounts applied
 * @param in_stock whether the product is in stock
 */
data class OutfitItem(
        val brand: String?,
        val category: String?,
        val image_id: String?,
        val link: String?,
        val product_id: String?,
        val product_type: String?,
        val style_id: String?,
        val brand_name: String?,
        val product_name: String?,
        val list_price: Double?,
        val price: Double?,
        val in_stock: Boolean?,
        var isHearted: Boolean = false
) : Serializable, ProductSummaryTransformable {

    /**
     * A null image_id produces a URL ending in "null.jpg".
     */
    val imageUrl: String
        get() = String.format("https://m.media-amazon.com/images/I/%s.jpg", image_id)

    val originalPrice: String
        get() {
            // Both prices are compared as two-decimal strings, so 19.999 and 20.00 both give
            // "20.00" and count as no discount. A null Double formats as "null".
            val op = String.format("%.2f", price)
            val lp = String.format("%.2f", list_price)
            // The result is empty when there is no price or no visible difference. Otherwise it is
            // the list price.
            return if (price == null || TextUtils.equals(lp, op)) "" else lp
        }

    val price_2: String
        get() {
            val op = String.format("%.2f", price)
            val lp = String.format("%.2f", list_price)
            // Falls back to list price. If both are null, this yields the text "null".
            return if (price == null) lp else op
        }

    override fun toProductSummary(): ProductSummary {
        val product = ProductSummary()
        product.productId = product_id
        product.productName = product_name

        product.thumbnailImageUrl = String.format("https://m.media-amazon.com/images/I/%s.jpg", image_id)
        product.brandName = brand_name
        product.defaultProductType = product_type
        // A null price becomes the string "null", not an empty one.
        product.price = price.toString()
        product.originalPrice = list_price.toString()
        product.styleId = style_id
        product.isHearted = isHearted
        return product
    }
}
