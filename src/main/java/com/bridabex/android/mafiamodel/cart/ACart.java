/*
 * Models a cart read from JSON and answers the Cart interface from its stored amounts. Each getter
 * returns zero or an empty list when its source field is null. Tax and discount totals are not
 * stored; they are worked out by subtracting one stored subtotal from another.
 */
package com.bridabex.android.mafiamodel.cart;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.bridabex.android.model.cart.Cart;
import com.bridabex.android.model.cart.CartItem;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class ACart implements Cart {

    @JsonProperty("cartID")
    public String cartId;
    public CurrencyValue subtotal;
    public CurrencyValue subtotalWithDiscounts;
    public CurrencyValue subtotalWithTax;
    public CurrencyValue subtotalWithTaxAndDiscounts;
    public CurrencyValue totalListPrice;
    public List<Promotion> promotions;
    public List<ACartItem> activeItems;
    public int numActiveItems;
    public int activeItemTotalQuantity;
    public int numIsToBeGiftWrappedItems;

    public ACart() {
    }

    @Override
    public List<? extends CartItem> getCartItems() {
        // A cart without an activeItems list reports an empty list, so callers can iterate without
        // a null check.
        return activeItems == null ? Collections.<ACartItem>emptyList() : activeItems;
    }

    @Override
    public BigDecimal getSubTotal() {
        return subtotal == null ? BigDecimal.ZERO : subtotal.amount;
    }

    @Override
    public BigDecimal getShippingCost() {
        // The shipping cost is never read from the cart data and is always zero.
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal getGrandTotal() {
        return subtotalWithTaxAndDiscounts == null ? BigDecimal.ZERO : subtotalWithTaxAndDiscounts.amount;
    }

    @Override
    public BigDecimal getTotalCartTax() {
        // The tax is the taxed subtotal minus the plain subtotal, for example 110 - 100 = 10.
        return subtotalWithTax == null ? BigDecimal.ZERO : subtotalWithTax.amount.subtract(getSubTotal());
    }

    @Override
    public BigDecimal getTotalDiscountsAndVouchers(boolean includeStoreCredit) {
        // The grand total minus the subtotal minus the tax leaves the discounts, so they come out
        // negative: 99 - 100 - 10 = -11. If subtotalWithTax is null the tax counts as zero. The
        // flag does not change the result.
        return subtotalWithTaxAndDiscounts == null ? BigDecimal.ZERO :
                subtotalWithTaxAndDiscounts.amount.subtract(getSubTotal()).subtract(getTotalCartTax());
    }
}
