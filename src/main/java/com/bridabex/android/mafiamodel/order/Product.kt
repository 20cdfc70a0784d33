/*
 * Product holds one order item's data as mutable, nullable fields and can build a ProductSummary
 * from them through ProductSummaryTransformable. Size, color and width are looked up by key in the
 * attributes list. The name and list price can also be formatted for display.
 */
package com.bridabex.android.mafiamodel.order

import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.ProductSummaryTransformable
import com.bridabex.android.utils.safeLet
import java.io.Serializable

data class Product(
    var asin: String?,
    var attributes: List<Attribute>?,
    var brand: String?,
    var giftCard: Boolean?,
    var imageId: String?,
    var imageUrl: String?,
    var listPrice: String?,
    var name: String?,
    var onSale: Boolean?,
    var ourPrice: String?,
    var percentOff: String?,
    var productId: String?,
    var productUrl: String?,
    var retinaImageUrl: String?,
    var reviewUrl: String?,
    var squareImageUrl: String?,
    var stockAvailable: Int?,
    var stockId: String?,
    var style: String?,
    var styleId: String?,
    var upc: String?,
    var vendorCode: String? = null
) : Serializable, ProductSummaryTransformable{
    /**
     * Key/value pair whose key is matched exactly and case-sensitively by the lookups below; the
     * first matching entry wins.
     */
    data class Attribute(var key: String?, var value: String?) : Serializable

    // Taken from the attributes given at construction; later changes to attributes do not update them
    val size: String? = attributes?.firstOrNull { it?.key == "Size" }?.value

    val color: String? = attributes?.firstOrNull { it?.key == "Color" }?.value

    val width: String? = attributes?.firstOrNull { it?.key == "Width" }?.value

    fun formattedProductName(): String? {
        // When name contains brand, every occurrence of brand is removed and the rest is trimmed,
        // so name "Acme Runner" with brand "Acme" gives "Runner".
        return safeLet(name, brand) {it1, it2 ->
            if (it1.contains(it2)) it1.replace(it2, "").trim() else it1
        }
    }

    fun getFormattedPrice(): String {
        // Uses listPrice, not ourPrice; "19.99" becomes "$19.99" and null becomes an empty string.
        return if (listPrice == null) {
            ""
        } else {
            "$$listPrice"
        }
    }

    override fun toProductSummary(): ProductSummary {
        return with(ProductSummary()) {
            asin = this@Product.asin
            brandName = brand
            msaImageId = imageId
            price = ourPrice
            originalPrice = listPrice
            thumbnailImageUrl = squareImageUrl
            productName = name
            percentOff = this@Product.percentOff
            productId = this@Product.productId
            // An unknown stock count gives onHand 0, yet inStock treats unknown as in stock; only
            // an explicit 0 marks it out of stock.
            onHand = stockAvailable?: 0
            inStock = stockAvailable == null || stockAvailable != 0
            stockId = this@Product.stockId
            upc = this@Product.upc
            styleId = this@Product.styleId
            // Re-reads the current attributes rather than the size, color and width fields fixed
            // at construction.
            size = attributes?.firstOrNull { it?.key == "Size" }?.value
            color = attributes?.firstOrNull { it?.key == "Color" }?.value
            width = attributes?.firstOrNull { it?.key == "Width" }?.value

            // Returning the receiver makes the filled summary the result of the with block.
            this
        }
    }
}
