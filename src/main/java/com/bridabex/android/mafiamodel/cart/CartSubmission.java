/*
 * Pairs a cart id with a list of item lines; the no-argument constructor leaves both null.
 */
package com.bridabex.android.mafiamodel.cart;

import java.util.List;

public class CartSubmission {

    public String cartId;
    public List<CartItem> items;

    public CartSubmission(String cartId, List<CartItem> items) {
        this.cartId = cartId;
        this.items = items;
    }

    public CartSubmission() { }
}
