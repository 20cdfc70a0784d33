/*
 * An error reported against a cart: id, description and status code.
 */
package com.bridabex.android.mafiamodel.cart;

public class CartError {
    public String id;
    public String description;
    public String statusCode;
}
