/*
 * Contract for one cart line: product and stock identifiers, descriptive fields, unit price and
 * quantity; it is Serializable and also extends ProductSummaryTransformable.
 */
package com.bridabex.android.model.cart;

import com.bridabex.android.model.ProductSummaryTransformable;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Basic interface for a single line item in an order
 */
public interface CartItem extends ProductSummaryTransformable, Serializable {

    String getStockIdentifier();

    String getBrandName();

    int getOnHandCount();

    String getProductName();

    int getQuantity();

    String getSize();

    String getWidth();

    String getStyleIdentifier();

    String getColor();

    String getImageUrl();

    String getProductIdentifier();

    BigDecimal getUnitPrice();

    /**
     * Quantity and on-hand count are the only values this contract lets callers change.
     */
    void setQuantity(int quantity);

    void setOnHandCount(int onHandCount);
}
