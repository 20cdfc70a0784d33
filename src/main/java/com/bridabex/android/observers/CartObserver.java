/*
 * Base RxJava observer that keeps the last cart emitted; subclasses must supply their own error
 * and completion handling.
 */
package com.bridabex.android.observers;

import com.bridabex.android.mafiamodel.cart.Cart;

import io.reactivex.observers.DisposableObserver;

public abstract class CartObserver extends DisposableObserver<Cart> {

    protected Cart cart;

    @Override
    public void onNext(Cart cart) {
        // A null emission never clears a cart already held; with no cart held yet, storing null
        // changes nothing.
        if (cart == null && this.cart != null) {
            return;
        }

        this.cart = cart;
    }

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onComplete();

}
