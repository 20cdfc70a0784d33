/*
 * Contract for cart operations keyed by style id and asin: look up, add one or several items,
 * remove, check membership reactively, clear and refresh, plus EGC entries.
 */
package com.bridabex.android.providers;

import com.bridabex.android.mafiamodel.cart.CartItem;

import io.reactivex.Observable;

public interface CartProvider {
    CartItem getCartItem(String styleId);

    void addEGCToCart(CartItem egc);
    boolean isEGCPresent();

    int getActualSize();

    void addItemToCart(String styleId, String asin);

    void addItemsToCart(String genericStyleId, String... asinArray);

    void removeItemFromCart(String genericStyleId, String asin);

    Observable<Boolean> isItemInCart(String styleId, String asin);

    void clearCart();

    void refreshCart();
}
