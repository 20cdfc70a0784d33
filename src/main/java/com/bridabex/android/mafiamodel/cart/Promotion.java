/*
 * Holds a promotion's text fields, a related item id and two discounted prices, one with tax and
 * one without.
 */
package com.bridabex.android.mafiamodel.cart;

public class Promotion {
    public String promotionSubcategoryDesc;
    public String promotionType;
    public String relatedItemId;
    public CurrencyValue discountedPrice;
    public CurrencyValue discountedPriceWithTax;
}
