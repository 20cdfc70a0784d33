/*
 * Reports an item quantity change for one stock id, with a flag telling whether it was added to
 * the cart.
 */
package com.bridabex.android.event;

public class ItemQuantityAdjustedEvent {

    private String stockId;
    private boolean addedToCart;

    public ItemQuantityAdjustedEvent(String stockId, boolean addedToCart) {
        this.stockId = stockId;
        this.addedToCart = addedToCart;
    }

    public String getStockId() {
        return stockId;
    }

    public boolean isAddedToCart() {
        return addedToCart;
    }
}
