/*
 * Adds gift card details to CartItem: amount, recipient, sender, delivery date, message and
 * offering id. All of these are nullable strings, and itemType is fixed to "egc".
 */
package com.bridabex.android.model.giftcards

import com.bridabex.android.mafiamodel.cart.CartItem

class EGCCartItem : CartItem {
    var amount: String? = null
    var recipientName: String? = null
    var recipientEmail: String? = null
    var deliveryDate: String? = null
    var message: String? = null
    var senderName: String? = null
    var senderEmail: String? = null
    var listOfferingId: String? = null
    val itemType: String = "egc"

    constructor()

    /**
     * Sets only the inherited asin, cartItemId and quantity, so every gift card field stays null.
     */
    constructor(asin: String, cartItemId: String, quantity: Int) {
        this.asin = asin
        this.cartItemId = cartItemId
        this.quantity = quantity
    }
}
