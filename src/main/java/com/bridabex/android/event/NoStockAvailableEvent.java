/*
 * Names the stock id and product name for which no stock was available; both are read-only after
 * construction.
 */
package com.bridabex.android.event;

public class NoStockAvailableEvent {
    private String stockId;
    private String productName;

    public NoStockAvailableEvent(String stockId, String productName) {
        this.stockId = stockId;
        this.productName = productName;
    }

    public String getStockId() {
        return stockId;
    }

    public String getProductName() {
        return productName;
    }
}
