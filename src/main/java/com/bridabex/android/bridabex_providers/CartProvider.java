/*
 * Declares cart operations keyed by product, style or SKU ids; isItemInCart answers through an
 * RxJava Observable, while the other queries return directly.
 */
package com.bridabex.android.bridabex_providers;

import com.bridabex.android.mafiamodel.cart.CartItem;

import rx.Observable;

public interface CartProvider {

    int CART_LIMIT = 50;

    void addItemToCart(String productId, String styleId);
    void removeItemFromCart(String productId, String style);
    Observable<Boolean> isItemInCart(String productId, String skuId);
    boolean isEGCPresent();

    void addEGCToCart(CartItem egcCartItem);

    CartItem getCartItem(String skuId);
}
