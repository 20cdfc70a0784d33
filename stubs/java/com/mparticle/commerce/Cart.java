// Stand-in for mParticle's commerce.Cart (not served): the products added to the cart, logged as they come.
package com.mparticle.commerce;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Cart {
    private final List<Product> products = new CopyOnWriteArrayList<>();

    public Cart add(Product product, boolean logEvent) {
        products.add(product);
        if (logEvent) Log.i("mParticle", "add to cart " + product);
        return this;
    }
}
