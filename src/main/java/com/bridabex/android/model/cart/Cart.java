package com.bridabex.android.model.cart;

import java.math.BigDecimal;
import java.util.List;

/**
 * Basic model object to represent a shopping cart
 */
public interface Cart {

    /**
     * All amounts in this interface are BigDecimal, so totals built from them keep exact decimal
     * values.
     */
    BigDecimal getShippingCost();

    BigDecimal getTotalCartTax();

    BigDecimal getSubTotal();

    BigDecimal getGrandTotal();

    /**
     * The flag is passed straight to the implementation, which decides what it changes in the
     * returned amount.
     */
    BigDecimal getTotalDiscountsAndVouchers(boolean isDiscountPercentage);

    List<? extends CartItem> getCartItems();

}
