/*
 * Marks a cart item as a saved one: CartOOSItem declares no state of its own and only gives a
 * copied CartItem a different type.
 */
package com.bridabex.android.mafiamodel.cart

class CartOOSItem : CartItem {
    constructor(stockId: String, asin: String, quantity: Int) : super(stockId, asin, quantity)

    /**
     * The three constructor values go through the primary constructor, and the remaining
     * properties are set one by one, so a property not listed here keeps its default in the copy.
     */
    constructor(cartItem: CartItem) : this(cartItem.stockId, cartItem.asin, cartItem.quantity) {
        originalPrice = cartItem.originalPrice
        price = cartItem.price
        cartItemId = cartItem.cartItemId
        onHand = cartItem.onHand
        imageUrl = cartItem.imageUrl
        brandName = cartItem.brandName
        color = cartItem.color
        productName = cartItem.productName
        sizing = cartItem.sizing
        matrixStorageId = cartItem.matrixStorageId
        styleId = cartItem.styleId
        egc = cartItem.egc
        finalSale = cartItem.finalSale
        vendorCode = cartItem.vendorCode
    }
}
