/*
 * Holds one string key and its string value; ACartItem keeps a list of these.
 */
package com.bridabex.android.mafiamodel.cart;

public class ExtraCartInformation {
    public String key;
    public String value;
}
