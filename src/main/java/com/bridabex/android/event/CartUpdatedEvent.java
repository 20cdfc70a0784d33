/*
 * Carries an updated cart in one of two unrelated Cart types, depending on which constructor was
 * used.
 */
package com.bridabex.android.event;

import com.bridabex.android.mafiamodel.cart.Cart;

public class CartUpdatedEvent {

    private Cart cart;
    /** The Patron cart, for the legacy (ZCartHelper) cart flow. */
    private com.bridabex.android.model.cart.Cart patronCart;

    /**
     * Sets only the cart field, so getPatronCart() returns null for an event built this way.
     */
    public CartUpdatedEvent(Cart cart) {
        this.cart = cart;
    }

    /**
     * Sets only patronCart, so getCart() returns null for an event built this way.
     */
    public CartUpdatedEvent(com.bridabex.android.model.cart.Cart patronCart) {
        this.patronCart = patronCart;
    }

    public Cart getCart() {
        return cart;
    }

    public com.bridabex.android.model.cart.Cart getPatronCart() {
        return patronCart;
    }
}
