/*
 * Builds a SimilarItemResponse from one JSON object whose keys are style IDs and whose values hold
 * a product name, brand name, main image ID and link. deserialize reads the whole tree, walks its
 * fields in order and turns each one into a SimilarItemResponseObject. The product ID is not read
 * from the JSON but cut out of the link by parseProductId. Jackson calls this through the
 * annotation on SimilarItemResponse.
 */
package com.bridabex.android.model

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

class SimilarItemDecorateRecsDeserializer : JsonDeserializer<SimilarItemResponse>() {

    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): SimilarItemResponse {
        val products = ArrayList<SimilarItemResponseObject>()
        // If the parser or its codec is null, entries stays null, the loop is skipped and an empty
        // response list is returned.
        val entries = p?.codec?.readTree<JsonNode>(p)?.fields()
        while (entries != null && entries.hasNext()) {
            val entry = entries.next()
            val productName = entry.value.get(PRODUCT_NAME).asText()
            val brandName = entry.value.get(BRAND_NAME).asText()
            val mainImageId = entry.value.get(MAIN_IMAGE_ID).asText()
            val link = entry.value.get(LINK).asText()
            val productId = parseProductId(link)
            // The JSON key itself, not a field inside the value, becomes the style ID.
            val styleId = entry.key

            products.add(
                    SimilarItemResponseObject(
                            productName = productName,
                            brandName = brandName,
                            mainImageId = mainImageId,
                            productId = productId,
                            styleId = styleId
                    )
            )
        }
        return SimilarItemResponse(products)
    }

    // Returns the path segment that follows "product" in the link, or "" if there is none.
    private fun parseProductId(link: String) : String {
        // For the link "a/product/123/b" the parts are a, product, 123 and b, so "123" is
        // returned.
        val parts = link.split("/")
        // Only the first segment equal to "product" is used.
        val productIndex = parts.indices.firstOrNull { parts[it] == PRODUCT }
        if (productIndex != null) {
            return parts[productIndex + 1]
        }
        return ""
    }

    companion object {
        private val PRODUCT_NAME = "productName"
        private val BRAND_NAME = "brandName"
        private val MAIN_IMAGE_ID = "mainImageId"
        private val LINK = "link"
        private val PRODUCT = "product"
    }
}
