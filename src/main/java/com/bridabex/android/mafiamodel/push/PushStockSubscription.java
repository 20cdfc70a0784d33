/*
 * Request body naming the one stockId to subscribe to for in stock notifications.
 */
package com.bridabex.android.mafiamodel.push;

public class PushStockSubscription {
    public String stockId;

    public PushStockSubscription(String stockId) {
        this.stockId = stockId;
    }
}
