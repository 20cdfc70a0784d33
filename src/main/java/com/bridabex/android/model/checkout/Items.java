/*
 * One product line in a purchase, with every field, including quantity and price, held as a
 * String.
 */
package com.bridabex.android.model.checkout;

public class Items {
    public String stockId;
    public String asin;
    public String quantity;
    public String price;
}
