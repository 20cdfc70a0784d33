/*
 * Cart as the server reports it: active and saved item lines, a subtotal, and a server-side unit
 * count. The lookup helpers read only the active lines and treat a null list as empty. Equality
 * depends on the cart id, the subtotal and the active lines alone.
 */
package com.bridabex.android.mafiamodel.cart;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.bridabex.android.utils.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A model that represents a user's cart
 */
public class Cart {

    /**
     * The JSON key is "cartID" for both reading and writing.
     */
    @JsonProperty("cartID")
    public String cartId;
    public List<CartItem> activeItems;
    public List<CartItem> savedItems;
    public CurrencyValue subtotal;
    /** The number of units in the active items, as the server counts them. */
    public int activeItemTotalQuantity;

    public Cart() {
    }

    /** A cart as CartDeserializer builds it from the raw tree. */
    public Cart(String cartId, CurrencyValue subtotal, List<CartItem> activeItems,
                List<? extends CartItem> savedItems, int activeItemTotalQuantity) {
        this.cartId = cartId;
        this.subtotal = subtotal;
        this.activeItems = activeItems;
        // Saved items are copied into a new list, while active items keep the caller's list.
        this.savedItems = new ArrayList<>(savedItems);
        this.activeItemTotalQuantity = activeItemTotalQuantity;
    }

    public List<CartItem> getCartItems() {
        return activeItems == null ? Collections.<CartItem>emptyList() : activeItems;
    }

    public CurrencyValue getSubtotal() {
        return subtotal;
    }

    public BigDecimal getSubTotal() {
        // Falls back to zero only when the whole subtotal is missing.
        return subtotal == null ? BigDecimal.ZERO : subtotal.amount;
    }

    /**
     * Units across the active items (lines of 2 and 3 give 5); the cart's 50-unit cap applies to it.
     */
    public int getActiveItemTotalQuantity() {
        // Summed from the active lines on each call; the stored server count field is not read
        // here.
        int quantity = 0;
        for (CartItem cartItem : getCartItems()) {
            quantity += cartItem.quantity;
        }
        return quantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof Cart)) { return false; }

        Cart cart = (Cart) o;

        // Saved items and the unit count take no part, matching hashCode.
        if (cartId != null ? !cartId.equals(cart.cartId) : cart.cartId != null) { return false; }
        if (subtotal != null ? !subtotal.equals(cart.subtotal) : cart.subtotal != null) { return false; }
        return !(activeItems != null ? !activeItems.equals(cart.activeItems) : cart.activeItems != null);
    }

    @Override
    public int hashCode() {
        int result = cartId != null ? cartId.hashCode() : 0;
        result = 31 * result + (subtotal != null ? subtotal.hashCode() : 0);
        result = 31 * result + (activeItems != null ? activeItems.hashCode() : 0);
        return result;
    }

    public CartItem getCartItem(String asin) {
        // Returns the first active line whose asin matches by TextUtils.equals, or null when none
        // does; a null asin matches a line whose asin is null.
        CartItem cartItem = null;
        if(!CollectionUtils.isNullOrEmpty(getCartItems())) {
            for(CartItem item : getCartItems()) {
                if(TextUtils.equals(item.asin, asin)) {
                    cartItem = item;
                    break;
                }
            }
        }
        return cartItem;
    }
}
