package com.bridabex.android.daos;

import com.bridabex.android.event.CartUpdateFailedEvent;
import com.bridabex.android.event.CartUpdatedEvent;
import com.bridabex.android.event.CartUpdatingEvent;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.cart.Cart;
import com.bridabex.android.model.cart.CartItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * The shared cache and update notifications of the Patron cart helpers (ZCartHelper): the
 * cart-type-generic counterpart of {@link CartHelper}, posting on the EventBus the Patron cart
 * screens listen to.
 */
public abstract class BaseCartHelper<T extends Cart> {
    /** doRetry answers true for attempts 1 through 3. */
    protected static final int RETRY_COUNT = 3;

    private boolean mIsCartBeingUpdated;

    public abstract T getCachedCart();

    protected abstract void setCachedCart(T cart);

    protected abstract String getLoggerTag();

    public abstract int getActualSize();

    public boolean hasCachedCart() {
        return getCachedCart() != null;
    }

    public boolean isCartBeingUpdated() {
        return mIsCartBeingUpdated;
    }

    protected void setCart(T cart) {
        setCachedCart(cart);
        if (hasCachedCart()) {
            Log.d(getLoggerTag(), "Total items in cart: " + getActualSize());
        }
    }

    protected Func2<Integer, Throwable, Boolean> doRetry() {
        return (attempt, throwable) -> {
            Log.e(getLoggerTag(), "Failed to load the cart, couldn't talk to the api?", throwable);
            return attempt <= RETRY_COUNT;
        };
    }

    protected void notifyCartUpdating() {
        mIsCartBeingUpdated = true;
        EventBus.getDefault().postSticky(new CartUpdatingEvent());
    }

    protected void notifyCartUpdated() {
        mIsCartBeingUpdated = false;
        EventBus.getDefault().post(new CartUpdatedEvent(getCachedCart()));
    }

    protected void notifyCartUpdateFailed() {
        mIsCartBeingUpdated = false;
        EventBus.getDefault().post(new CartUpdateFailedEvent());
    }

    /** A null cart counts as a failure: the cached cart is kept and the failure is posted. */
    protected synchronized void updateCart(T cart) {
        EventBus.getDefault().removeStickyEvent(CartUpdatingEvent.class);
        if (cart != null) {
            setCart(cart);
            notifyCartUpdated();
        } else {
            notifyCartUpdateFailed();
        }
    }

    protected void getCartSubscriber(Observable<T> getCartObservable) {
        getCartObservable
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        Log.v(getLoggerTag(), "Cart update from server completed.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(getLoggerTag(), "Cart update failed, returning a null cart.", e);
                        updateCart(null);
                    }

                    @Override
                    public void onNext(T cart) {
                        updateCart(cart);
                    }
                });
    }

    /** Whether a line of the cached cart holds this stock id; false without a cached cart. */
    public boolean isItemInCart(String stockId) {
        if (hasCachedCart() && stockId != null) {
            for (CartItem item : getCachedCart().getCartItems()) {
                if (stockId.equals(item.getStockIdentifier())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The stock ids of the cached cart's lines that have no stock left on hand. */
    public List<String> getOutOfStockIdentifiers() {
        List<String> outOfStock = new ArrayList<>();
        if (hasCachedCart()) {
            for (CartItem item : getCachedCart().getCartItems()) {
                if (item.getOnHandCount() <= 0) {
                    outOfStock.add(item.getStockIdentifier());
                }
            }
        }
        return outOfStock;
    }
}
