package com.bridabex.android.event;

import com.bridabex.android.mafiamodel.cart.Cart;

/**
 * Carries the cart as it stood after the update; may be null.
 */
public class CartUpdatedEvent {

    private Cart cart;

    public CartUpdatedEvent(Cart cart) {
        this.cart = cart;
    }

    public Cart getCart() {
        return cart;
    }
}
