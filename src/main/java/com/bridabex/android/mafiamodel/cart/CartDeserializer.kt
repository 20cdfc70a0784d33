/*
 * Turns a cart JSON tree into a Cart, giving each absent field a default: zero count, empty id, an
 * empty subtotal object and empty item arrays. Nested values are bound through the shared
 * ObjectMapperFactory mapper, and saved items are bound as CartItem and then each is copied into a
 * CartOOSItem.
 */
package com.bridabex.android.mafiamodel.cart

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.bridabex.android.util.ObjectMapperFactory

import java.io.IOException
import java.util.ArrayList

internal class CartDeserializer : JsonDeserializer<Cart>() {

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): Cart {
        // A null parser or codec leaves node null, so every field below falls back to its default
        // and a Cart of defaults is returned instead of an exception.
        val node = p?.codec?.readTree<JsonNode>(p)
        // The quantity is taken from the JSON as sent rather than counted from activeItems, so it
        // can differ from cartItems.size.
        val items = node?.get("activeItemTotalQuantity")?.asInt() ?: 0
        val cartId = node?.get("cartID")?.asText() ?: ""
        // A missing subtotal becomes an empty object, so the CurrencyValue is bound with none of its fields
        // set.
        val subNode = node?.get("subtotal") ?: JsonNodeFactory.instance.objectNode()
        val subTotal = ObjectMapperFactory.getObjectMapper().treeToValue(subNode, CurrencyValue::class.java)
        val itemsNode = node?.get("activeItems") ?: JsonNodeFactory.instance.arrayNode()
        // The collection type makes convertValue bind each element of activeItems as a CartItem,
        // keeping the array order.
        val cartItems: List<CartItem> = ObjectMapperFactory.getObjectMapper().convertValue(itemsNode, ObjectMapperFactory.getObjectMapper().typeFactory.constructCollectionType(MutableList::class.java, CartItem::class.java))
        val oosNode = node?.get("savedItems") ?: JsonNodeFactory.instance.arrayNode()
        val cartItems1: List<CartItem> = ObjectMapperFactory.getObjectMapper().convertValue(oosNode, ObjectMapperFactory.getObjectMapper().typeFactory.constructCollectionType(MutableList::class.java, CartItem::class.java))
        var cartOOSItems = ArrayList<CartOOSItem>()
        for(item in cartItems1) {
            val cartOOSItem = CartOOSItem(item)
            cartOOSItems.add(cartOOSItem)
        }

        return Cart(cartId, subTotal, cartItems, cartOOSItems, items)
    }

}
