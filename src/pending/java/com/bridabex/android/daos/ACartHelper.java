/*
 * Manages one shopper's cart against a CartService that returns Rx observables, keeping the last
 * cart in a cached field. Every server call starts from getSessionObservable, which supplies a
 * session id, and then getCartObservable fetches the cart. Mutations send a CartSubmission built
 * from the fresh cart's id through modifyCart. Mutating methods call notifyCartUpdating first, run
 * the network chain on a new thread and handle results on the Android main thread. There they
 * update the cache, call updateCart and post EventBus events.
 */
package com.bridabex.android.daos;

import android.util.Pair;

import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.event.AdjustingItemQuantityEvent;
import com.bridabex.android.event.ItemQuantityAdjustedEvent;
import com.bridabex.android.event.ItemQuantityAdjustmentFailedEvent;
import com.bridabex.android.event.RemoveFromCartFailedEvent;
import com.bridabex.android.event.StockAddedToCartEvent;
import com.bridabex.android.event.StockRemovedFromCartEvent;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.cart.ACart;
import com.bridabex.android.mafiamodel.cart.ACartItem;
import com.bridabex.android.mafiamodel.cart.CartSubmission;
import com.bridabex.android.mafiamodel.cart.SessionValidationResponse;
import com.bridabex.android.model.cart.CartItem;
import com.bridabex.android.retrofit.CartService;
import com.bridabex.android.subscribers.CartSubscriber;
import com.bridabex.android.util.BridabexAppUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

@Singleton
public class ACartHelper extends CartHelper<ACart>{
    private static final String TAG = ACartHelper.class.getName();
    /**
     * Last cart passed to setCachedCart. It is null before any cart is stored and after a
     * successful clearCart; getActualSize treats null as an empty cart.
     */
    private ACart cart;

    private CartService cartService;
    private AuthenticationHandler mAuthenticationHandler;

    /**
     * Creates the cart helper
     */
    public ACartHelper(CartService cartService, AuthenticationHandler authenticationHandler) {
        this.cartService = cartService;
        mAuthenticationHandler = authenticationHandler;
    }

    /**
     * @return the cached cart object
     */
    public ACart getCachedCart() {
        return cart;
    }

    /**
     * Protected so the CartHelper base and subclasses can replace the cache. The writes shown here
     * all run in callbacks observed on the Android main thread.
     */
    protected void setCachedCart( ACart cart) {
        this.cart = cart;
    }

    protected String getLoggerTag() {
        return TAG;
    }

    @Override
    public int getActualSize() {
        int size = 0;
        if(cart == null) {
            return 0;
        }
        for(CartItem item : cart.getCartItems()) {
            size += item.getQuantity();
        }
        return size;
    }

    /**
     * helper method to handle communications needed before every Cart interaction.
     * Without an access token and with a known session id, emits that session directly; otherwise
     * validates the session with the api. This observable can be
     * zipped together with some other in order to compose several different api calls in serial
     */
    private Observable<SessionValidationResponse> getSessionObservable() {
        // Three cases. With no access token but a stored session id, that id is emitted without a
        // network call. With no access token and no session id, the service is asked to validate
        // with both values null. With a token, the service validates every time, passing whatever
        // session id is stored.
        return (mAuthenticationHandler.getAccessTokenWithoutLogin() == null) ?
                (BridabexAppUtils.getSessionId() != null) ? Observable.just(new SessionValidationResponse(BridabexAppUtils.getSessionId())) : cartService.validateSession(mAuthenticationHandler.getAccessTokenWithoutLogin(), BridabexAppUtils.getSessionId())
                :
                cartService.validateSession(mAuthenticationHandler.getAccessTokenWithoutLogin(), BridabexAppUtils.getSessionId());
    }

    public Observable<ACart> getCartObservable() {
        // switchMap drops an in-flight cart request if the session source emits again. retry
        // resubscribes the whole chain, so a failed cart fetch also repeats the session lookup, as
        // many times as doRetry allows.
        return getSessionObservable().switchMap(new Func1<SessionValidationResponse, Observable<ACart>>() {
            @Override
            public Observable<ACart> call(SessionValidationResponse sessionResponse) {
                return cartService.getCart(mAuthenticationHandler.getAccessTokenWithoutLogin(), sessionResponse.sessionId);
            }
        }).retry(doRetry());
    }

    /**
     * Fetches a {@link ACart} from the servers.
     */
    @Override
    public void getCart() {
        getCartSubscriber(getCartObservable());
    }

    @Override
    public void addItemToCart(final String asin) {
        // Adding one item uses the same modify path as removal, with quantity 1 instead of 0, so
        // it also posts the adjusting and adjusted events.
        modifyItemQuantity(new ACartItem(asin, 1));
    }

    @Override
    public void addItemsToCart(final String productName, final String... asins) {
        notifyCartUpdating();
        List<ACartItem> cartItems = new ArrayList<>();
        // Each asin becomes its own line with quantity 1, so a repeated asin yields two lines in
        // the same submission.
        for(String asin : asins) {
            cartItems.add(new ACartItem(asin, 1));
        }

        modifyItemQuantityObservable(cartItems).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartSubscriber<ACart>() {
                    @Override
                    public void onCompleted() {
                        // updateCart runs in both onCompleted and onError, pairing with the
                        // earlier notifyCartUpdating whichever way the request ends.
                        updateCart(cart);
                        // Posted only when cart is non-null. The event carries
                        // getLastVarArgsValue(asins) together with the product name.
                        if(cart != null) {
                            EventBus.getDefault().post(new StockAddedToCartEvent(CartHelper.getLastVarArgsValue(asins), productName, false, false));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateCart(cart);
                        Log.e(TAG, "An error occurred while adding items to cart: " + Arrays.toString(asins), e);
                    }

                    // Caches the cart returned by the server; unlike modifyItemQuantity, it is not
                    // passed to CartSubscriber.onNext here.
                    @Override
                    public void onNext(ACart cart) {
                        setCachedCart(cart);
                    }
                });
    }

    /**
     * Removes the item with the given asin from the cart by setting its quantity to zero.
     *
     * @param asin         asin of the item being removed from the cart
     */
    public void removeItemFromCart(final String asin) {

        notifyCartUpdating();
        List<ACartItem> cartItems = new ArrayList<>();
        cartItems.add(new ACartItem(asin, 0));
        modifyItemQuantityObservable(cartItems).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartSubscriber<ACart>() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);
                        // The removed event is posted on every completion, without the cart check
                        // that the add paths make.
                        EventBus.getDefault().post(new StockRemovedFromCartEvent());
                        Log.v(TAG, "Remove item from cart request complete.");
                    }

                    @Override
                    public void onError(final Throwable e) {
                        updateCart(cart);
                        // The failure event carries the asin, so listeners can tell which removal
                        // failed.
                        EventBus.getDefault().post(new RemoveFromCartFailedEvent(asin));
                        Log.e(TAG, "An error occurred while removing asin: " + asin + " from cart");
                    }
                });
    }

    /**
     * Remove every item from the current {@link ACart}.
     */
    @Override
    public void clearCart() {
        notifyCartUpdating();
        // The cart is fetched first because clearCart needs its cartId. The session lookup inside
        // getCartObservable therefore runs before the clear request.
        getCartObservable().switchMap(new Func1<ACart, Observable<Void>>() {
            @Override
            public Observable<Void> call(ACart cart) {
                return cartService.clearCart(mAuthenticationHandler.getAccessTokenWithoutLogin(), cart.cartId);
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartSubscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        // The cache is emptied before updateCart, so the cleared state is what
                        // gets passed on. On error, the old cache is kept.
                        setCachedCart(null);
                        updateCart(cart);
                        Log.v(TAG, "Clear cart request complete.");
                    }

                    @Override
                    public void onError(final Throwable e) {
                        updateCart(cart);
                        Log.e(TAG, "An error occurred while removing all items from cart", e);
                    }
                });
    }

    private Observable<ACart> modifyItemQuantityObservable(final List<ACartItem> cartItems) {
        // zip waits until both the cart fetch and a second session lookup have emitted, then pairs
        // them. The combiner reads cartId from the freshly fetched cart, not from the cache.
        // Example: a fetched cart with id C1 and cartItems holding asin A with quantity 2 give
        // Pair(C1, CartSubmission(C1, [A, 2])).
        return Observable.zip(getCartObservable(), getSessionObservable(), new Func2<ACart, SessionValidationResponse, Pair<String, CartSubmission>>() {
            @Override
            public Pair<String, CartSubmission> call(ACart cartResponse, SessionValidationResponse sessionResponse) {
                ACart refreshedCart =  cartResponse;
                CartSubmission cartSubmission = new CartSubmission(refreshedCart.cartId, cartItems);

                return new Pair<>(refreshedCart.cartId, cartSubmission);
            }
        }).switchMap(new Func1<Pair<String, CartSubmission>, Observable<ACart>>() {
            @Override
            public Observable<ACart> call(Pair<String, CartSubmission> cartIdCartSubPair) {
                // The access token is read again at this point, when modifyCart is issued, rather
                // than when the chain was built.
                return cartService.modifyCart(mAuthenticationHandler.getAccessTokenWithoutLogin(), cartIdCartSubPair.first, cartIdCartSubPair.second);
            }
        });
    }

    /**
     * Modifies the quantity for a particular item in the cart on the server.
     * @param cartItem the asin and its corresponding qty
     */
    public void modifyItemQuantity(final ACartItem cartItem) {

        notifyCartUpdating();

        // The adjusting event goes out before any network work and names the asin being changed.
        EventBus.getDefault().post(new AdjustingItemQuantityEvent(cartItem.asin));

        List<ACartItem> cartItems = new ArrayList<>();
        cartItems.add(cartItem);
        modifyItemQuantityObservable(cartItems).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartSubscriber<ACart>() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);

                        if (cart != null) {
                            EventBus.getDefault().post(new ItemQuantityAdjustedEvent(cartItem.asin));
                        }
                        Log.v(TAG, "Modify item quantity in cart request complete.");
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // This error path logs and posts a failure event but, unlike the other
                        // paths, does not call updateCart.
                        Log.e(TAG, "An error occurred while adjusting quantity for stockId: " + cartItem.asin + " to " + cartItem.quantity, e);

                        EventBus.getDefault().post(new ItemQuantityAdjustmentFailedEvent());
                    }

                    @Override
                    public void onNext(ACart cart) {
                        Log.d(TAG, "adjusted quantity of stockId " + cartItem.asin + " to " + cartItem.quantity);
                        super.onNext(cart);
                    }
                });
    }

}
