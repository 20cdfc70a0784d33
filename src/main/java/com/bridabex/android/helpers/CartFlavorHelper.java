/*
 * True only when the cart holds 60 or more items; 59 returns false.
 */
package com.bridabex.android.helpers;

public class CartFlavorHelper {

    public static boolean isMaxCartSize(int cartItemCount) {
        return cartItemCount > 59;
    }

}
