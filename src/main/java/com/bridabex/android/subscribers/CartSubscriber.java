package com.bridabex.android.subscribers;

import com.bridabex.android.mafiamodel.cart.Cart;

import rx.Subscriber;

/**
 * Holds the latest non-null cart. Null is stored only when no cart arrived before.
 */
public abstract class CartSubscriber extends Subscriber<Cart> {

    protected Cart cart;

    @Override
    public void onNext(Cart c) {
        // keep the last known cart when a null one arrives
        if (c == null && cart != null) {
            return;
        } else {
            cart = c;
        }
    }

    @Override
    public abstract void onCompleted();

    @Override
    public abstract void onError(Throwable e);
}
