/*
 * Reports a stock id and product name added to the cart, with two independent hazmat flags.
 */
package com.bridabex.android.event;

public class StockAddedToCartEvent {

    private String stockId;
    private String productName;
    private boolean didContainHazmat;
    private boolean containsHazmatNow;

    /**
     * The two flags are passed separately, so a receiver can compare them. For example, false then
     * true means the first flag was unset and the second is set.
     */
    public StockAddedToCartEvent(String stockId, String productName, boolean didContainHazmat, boolean containsHazmatNow) {
        this.stockId = stockId;
        this.productName = productName;
        this.didContainHazmat = didContainHazmat;
        this.containsHazmatNow = containsHazmatNow;
    }

    public String getStockId() {
        return stockId;
    }

    public String getProductName() {
        return productName;
    }

    public boolean didContainHazmat() {
        return didContainHazmat;
    }

    public boolean containsHazmatNow() {
        return containsHazmatNow;
    }
}
