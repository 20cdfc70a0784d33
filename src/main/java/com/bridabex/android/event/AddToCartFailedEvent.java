/*
 * Names the stock id and product name of an add-to-cart that failed; both are fixed at
 * construction.
 */
package com.bridabex.android.event;

public class AddToCartFailedEvent {

    private String stockId;
    private String productName;

    public AddToCartFailedEvent(String stockId, String productName) {
        this.stockId = stockId;
        this.productName = productName;
    }

    public String getStockId() { return stockId; }

    public String getProductName() {
        return productName;
    }

}
