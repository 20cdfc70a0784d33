/*
 * Keeps a cached ZCart and sends cart changes through the cart DAO, wrapping each Volley
 * RequestFuture in an RxJava Observable. Most change methods post a cart-updating notice, fetch
 * the current cart without caching it, switchMap into the change request on a new thread, and let
 * a CartSubscriber keep the last non-null cart before calling updateCart and posting an EventBus
 * event. Coupon calls instead map the response through CouponResponseHelper, which stores the cart
 * on success, and CouponSubscriber posts the outcome. The instance registers itself on the default
 * EventBus when built and clears coupons and promotion data when authentication is invalidated.
 */
package com.bridabex.android.daos;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.crashlytics.android.Crashlytics;
import com.fasterxml.jackson.databind.JsonNode;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.dagger.BridabexRestClientConfig;
import com.bridabex.android.event.AddToCartFailedEvent;
import com.bridabex.android.event.AdjustingGiftCertificateQuantityEvent;
import com.bridabex.android.event.AdjustingItemQuantityEvent;
import com.bridabex.android.event.AuthenticationInvalidatedEvent;
import com.bridabex.android.event.CartMergedEvent;
import com.bridabex.android.event.CartUpdatingEvent;
import com.bridabex.android.event.CouponAddedEvent;
import com.bridabex.android.event.CouponErrorEvent;
import com.bridabex.android.event.CouponEvent;
import com.bridabex.android.event.CouponRemovedEvent;
import com.bridabex.android.event.GiftCertificateAddedToCartEvent;
import com.bridabex.android.event.GiftCertificateRemovedFromCartEvent;
import com.bridabex.android.event.ItemQuantityAdjustedEvent;
import com.bridabex.android.event.NoStockAvailableEvent;
import com.bridabex.android.event.RemoveFromCartFailedEvent;
import com.bridabex.android.event.StockAddedToCartEvent;
import com.bridabex.android.exceptions.NoStockException;
import com.bridabex.android.exceptions.ServerException;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.AddRemoveCouponResult;
import com.bridabex.android.model.CouponRequest;
import com.bridabex.android.model.GiftCertRequest;
import com.bridabex.android.model.Promotion;
import com.bridabex.android.model.ShippingType;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.model.ZCart;
import com.bridabex.android.model.wrapper.CartResponse;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.util.BridabexAppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * This extends {@link CartHelper} with Bridabex specific methods
 */
@Singleton
public class ZCartHelper extends BaseCartHelper<ZCart> {

    private static final String TAG = ZCartHelper.class.getName();

    /**
     * Refreshed with the access token after each fetched response that contains a cart, and logged
     * out when authentication is invalidated.
     */
    private PromotionMetaData promotionData;

    private AuthenticationHandler mAuthenticationHandler;

    /**
     * Passed as the merge flag to the cart fetch, quantity, gift certificate add and coupon calls;
     * gift certificate removal always sends false and the bind call takes no flag.
     */
    private boolean mShouldMergeCart;
    /**
     * Cached cart behind getCachedCart and setCachedCart; isStoreCreditApplied, getActualSize,
     * clearCartObservable and removeAllCoupons read it directly.
     */
    private ZCart cart;

    /**
     * Registering with the default EventBus here is what lets handle receive
     * AuthenticationInvalidatedEvent.
     */
    public ZCartHelper(PromotionMetaData promotionMetaData, AuthenticationHandler authenticationHandler) {
        promotionData = promotionMetaData;
        mAuthenticationHandler = authenticationHandler;
        EventBus.getDefault().register(this);
    }

    @Override
    public ZCart getCachedCart() {
        return cart;
    }

    @Override
    protected void setCachedCart(ZCart cart) {
        this.cart = cart;
    }

    @Override
    protected String getLoggerTag() {
        return TAG;
    }

    /**
     * After the base class stores the cart, each gift card's stock id is recorded as a Crashlytics
     * key named cart-gift-card-0, cart-gift-card-1 and so on, then CartMergedEvent is posted when
     * the server marked the cart as merged.
     */
    @Override
    protected void setCart(ZCart cart) {
        super.setCart(cart);
        if(hasCachedCart() && cart.giftCards != null) {
            for(int i = 0; i < cart.giftCards.size(); i++) {
                Crashlytics.setString("cart-gift-card-" + i, cart.giftCards.get(i).stockId);
            }
        }

        if(cart != null && cart.mergedCart) {
            EventBus.getDefault().post(new CartMergedEvent());
        }
    }

    /**
     * Only requests built after this call see the new value, since each request reads the flag
     * when it is created.
     */
    public void setShouldMergeCart(boolean shouldMergeCart) {
        this.mShouldMergeCart = shouldMergeCart;
    }

    /**
     * The DAO request is sent while this method runs, before anyone subscribes; the returned
     * Observable blocks on the future when subscribed and emits the one CartResponse, mapped down
     * to its cart.
     */
    public Observable<ZCart> getCartObservable(@Nullable ZAddress selectedCheckoutShippingAddress,
                                               @Nullable ShippingType selectedCheckoutShippingMethod, boolean updateCachedCart) {
        RequestFuture<CartResponse> futureCart = RequestFuture.newFuture();
        getCartDAO().getCartForSession(BridabexAppUtils.getSessionId(), selectedCheckoutShippingAddress,
                selectedCheckoutShippingMethod, mAuthenticationHandler.getAccessTokenWithoutLogin(), mShouldMergeCart, futureCart, futureCart);

        return Observable.from(futureCart)
                .retry(doRetry())
                .map(cartResponse -> {
                    // With updateCachedCart false the fetched cart is only passed downstream, so
                    // the change methods can cache once, after their own request finishes.
                    if(updateCachedCart) {
                        updateCart(cartResponse.cart);
                    }
                    // Customer data is refreshed only when a cart came back;
                    // maybeRefreshCustomerData adds the token check.
                    if (cartResponse.cart != null) {
                        maybeRefreshCustomerData();
                    }
                    return cartResponse.cart;
                });
    }

    /**
     * Wraps getCartObservable and passes it to getCartSubscriber;
     * bindCustomerToCartAndUpdateInBackground calls it with null address and shipping type and
     * updateCachedCart true.
     */
    @Deprecated
    public void getCart(@Nullable ZAddress selectedCheckoutShippingAddress, @Nullable ShippingType selectedCheckoutShippingMethod, boolean updateCachedCart) {
        getCartSubscriber(getCartObservable(selectedCheckoutShippingAddress, selectedCheckoutShippingMethod, updateCachedCart));
    }

    /**
     * A null or empty token skips the refresh, since StringUtils.isNotEmpty treats both as empty.
     */
    private void maybeRefreshCustomerData() {
        if(StringUtils.isNotEmpty(mAuthenticationHandler.getAccessTokenWithoutLogin())) {
            promotionData.refreshCustomerInBackground(mAuthenticationHandler.getAccessTokenWithoutLogin());
        }
    }

    /**
     * On success the response body is ignored and a fresh cart is fetched and cached through
     * getCart; on failure only a log entry is written and no cart is fetched.
     */
    public void bindCustomerToCartAndUpdateInBackground(String sessionId) {
        getCartDAO().bindCustomerToCart(
                sessionId,
                mAuthenticationHandler.getAccessTokenWithoutLogin(), response -> {
                    getCart(null, null, true);
                }, (VolleyError error) -> {
                    Log.e(TAG, "Failed to bind customer to cart!", error);
                });
    }

    /**
     * Store credit is looked for only among vouchers, not discounts, and the first match ends the
     * scan.
     */
    public boolean isStoreCreditApplied() {
        if (cart != null && cart.vouchers != null && cart.vouchers.size() != 0) {
            for (Promotion promo : cart.vouchers) {
                if (promo.isStoreCredit()) return true;
            }
        }
        return false;
    }

    /**
     * Scans the same list as isStoreCreditApplied and returns the first store credit voucher, or
     * null when there is no cart, no vouchers or no match.
     */
    public Promotion getAppliedStoreCredit() {
        if (cart != null && cart.vouchers != null && cart.vouchers.size() != 0) {
            for (Promotion promo : cart.vouchers) {
                if (promo.isStoreCredit()) return promo;
            }
        }
        return null;
    }

    /**
     * Counts units, not lines: item and gift card quantities are summed while each gift
     * certificate counts once. For example, items with quantities 2 and 3, one gift card of
     * quantity 1 and two certificates give 2 + 3 + 1 + 2 = 8.
     */
    @Deprecated
    @Override
    public int getActualSize() {
        if(cart == null) {
            return 0;
        }
        else {
            int actualSize = 0;
            for(ZCart.ZCartItem item : cart.items) {
                actualSize += item.quantity;
            }
            if(cart.giftCards != null) {
                for(ZCart.GiftCard giftCard : cart.giftCards) {
                    actualSize += giftCard.quantity;
                }
            }

            if(cart.giftCertificates != null) {
                actualSize += cart.giftCertificates.size();
            }
            return  actualSize;
        }
    }

    /**
     * Delegates to modifyItemQuantity with quantity 1, so it posts the same events as that method.
     */
    @Deprecated
    public void addItemToCart(String stockId) {
        modifyItemQuantity(stockId, 1);
    }

    /**
     * Fetches the cart without caching it, then sends a quantity-1 request for every stock id; the
     * subscriber keeps the last non-null cart returned, and the success event carries the value
     * CartHelper.getLastVarArgsValue takes from stockIds.
     */
    @Deprecated
    public void addItemsToCart(String name, String... stockIds) {
        notifyCartUpdating();
        getCartObservable(null, null, false).switchMap(cart -> addItemsToCartObservable(name, stockIds))
                .subscribeOn(Schedulers.newThread())
                .subscribe(new CartSubscriber() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);
                        if (cart != null) {
                            EventBus.getDefault().post(
                                    new StockAddedToCartEvent(CartHelper.getLastVarArgsValue(stockIds), name, cart.containsHazmat, cart.containsHazmat));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The cart from any responses that arrived before the error is still
                        // cached.
                        updateCart(cart);
                        Log.e(TAG, "An error occurred while adding items to cart: " + stockIds, e);
                    }
                });
    }

    /**
     * Each response is paired with the stock id that produced it so a failure can be reported per
     * id. A response carrying a message is dropped, and when its messageId is cart.no.stock a
     * NoStockAvailableEvent is posted; with ids A and B where only B is out of stock, only A's
     * response reaches the subscriber.
     */
    private Observable<CartResponse> addItemsToCartObservable(String name, String... stockIds) {
        return Observable.from(stockIds)
                .flatMap(stockId -> adjustItemQuantityObservable(stockId, 1)
                        .map(cartResponse -> new Pair<>(cartResponse, stockId)))
                .map(cartResponseStockIdPair -> {
                    if (StringUtils.isNotEmpty(cartResponseStockIdPair.first.message)) {
                        if (StringUtils.equals("cart.no.stock", cartResponseStockIdPair.first.messageId)) {
                            Log.e(TAG, "An error occurred while adding stockId: " + cartResponseStockIdPair.second + " to cart");
                            EventBus.getDefault().post(new NoStockAvailableEvent(cartResponseStockIdPair.second, name));
                        }

                        // Returning null and filtering it out below is how a rejected response is
                        // removed, since map must emit something for each element.
                        return null;
                    } else {
                        Log.d(TAG, "added item to cart " + cartResponseStockIdPair.second);
                        return cartResponseStockIdPair.first;
                    }
                }).filter(cartResponse -> cartResponse != null);
    }

    /**
     * Sets the quantity to 0 after fetching the cart; the false flag in ItemQuantityAdjustedEvent
     * marks a removal, and a failure posts RemoveFromCartFailedEvent after caching whatever cart
     * was received.
     */
    @Deprecated
    public void removeItemFromCart(String stockId) {
        notifyCartUpdating();
        getCartObservable(null, null, false).switchMap(cart -> adjustItemQuantityObservable(stockId, 0))
                .subscribeOn(Schedulers.newThread())
                .subscribe(new CartSubscriber() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);
                        EventBus.getDefault().post(new ItemQuantityAdjustedEvent(stockId, false));
                        Log.v(TAG, "Remove item from cart request complete.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateCart(cart);
                        EventBus.getDefault().post(new RemoveFromCartFailedEvent());
                        Log.e(TAG, "An error occurred while removing stockId: " + stockId + " from cart");
                    }
                });
    }

    /**
     * Sends the request at once with the session id, user email and access token; subscribing
     * blocks on the future and emits the single response or fails with the future's exception.
     */
    private Observable<CartResponse> adjustItemQuantityObservable(String stockId, int quantity) {
        RequestFuture<CartResponse> futureCart = RequestFuture.newFuture();
        getCartDAO().adjustQuantityOfItem(BridabexAppUtils.getSessionId(), stockId, quantity, mAuthenticationHandler.getUserEmail(), mAuthenticationHandler.getAccessTokenWithoutLogin(),
                mShouldMergeCart, futureCart, futureCart);

        return Observable.from(futureCart);
    }

    /**
     * The removal requests are built in clearCartObservable from the cached cart field; the cart
     * fetched first is ignored by the switchMap lambda.
     */
    @Deprecated
    public void clearCart() {
        notifyCartUpdating();
        getCartObservable(null, null, false).switchMap(cart -> clearCartObservable())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new CartSubscriber() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);
                        Log.v(TAG, "Clear cart request complete.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateCart(cart);
                        Log.e(TAG, "An error occurred while removing all items from cart", e);
                    }
                });
    }

    private Observable<CartResponse> clearCartObservable() {
        // Each item and gift card is set to quantity 0 and each gift certificate is removed by its
        // numeric id turned into a string.
        Observable<CartResponse> removeItems = Observable.from(CollectionUtils.safeList(cart.items)).flatMap(cartItem -> adjustItemQuantityObservable(cartItem.stockId, 0));
        Observable<CartResponse> removeGiftCards = Observable.from(CollectionUtils.safeList(cart.giftCards)).flatMap(giftCard -> adjustItemQuantityObservable(giftCard.stockId, 0));
        Observable<CartResponse> removeGiftCerts = Observable.from(CollectionUtils.safeList(cart.giftCertificates)).flatMap(giftCertificate -> removeGiftCertObservable(String.valueOf(giftCertificate.id)));
        // concatWith keeps the three groups in order, and takeLast(1).single() reduces them to the
        // final response, so the subscriber sees only the cart after the last removal. A cart with
        // nothing in it yields no response, and single then fails with NoSuchElementException,
        // which reaches onError.
        return removeItems.concatWith(removeGiftCards).concatWith(removeGiftCerts).takeLast(1).single();
    }

    /**
     * The request goes out as soon as this is called, before subscription, like the other request
     * builders here.
     */
    private Observable<CartResponse> removeGiftCertObservable(String giftCertId) {
        RequestFuture<CartResponse> futureCartElem = RequestFuture.newFuture();
        getCartDAO().removeGiftCertificate(BridabexAppUtils.getSessionId(), giftCertId, mAuthenticationHandler.getAccessTokenWithoutLogin(), false, futureCartElem,
                futureCartElem);

        return Observable.from(futureCartElem);
    }

    /**
     * A response carrying a message counts as a failure: onNext routes it to onError with a
     * ServerException, so its cart is not kept. The removal event is posted only when a response
     * with a cart was kept.
     */
    public void removeGiftCertFromCart(String giftCertificateId) {
        notifyCartUpdating();
        getCartObservable(null, null, false).switchMap(cart -> removeGiftCertObservable(giftCertificateId))
                .subscribeOn(Schedulers.newThread())
                .subscribe(new CartSubscriber() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);
                        if(cart != null) {
                            EventBus.getDefault().post(new GiftCertificateRemovedFromCartEvent());
                        }
                        Log.v(TAG, "Remove Gift Cert from cart request complete.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateCart(cart);
                        Log.e(TAG, "An error occurred while removing gift cert id: " + giftCertificateId + " from cart", e);
                    }

                    @Override
                    public void onNext(CartResponse cartResponse) {
                        if(StringUtils.isNotEmpty(cartResponse.message)) {
                            onError(new ServerException(cartResponse.message));
                        }
                        else {
                            super.onNext(cartResponse);
                        }
                    }
                });
    }

    /**
     * Only a cart.no.stock response becomes an error; a response with another message still
     * updates the cart. Each accepted response posts AdjustingGiftCertificateQuantityEvent and
     * records each certificate id as a Crashlytics integer keyed cart-gift-certificate-0,
     * cart-gift-certificate-1 and so on.
     */
    public void addGiftCertToCart(GiftCertRequest requestObject) {
        notifyCartUpdating();
        getCartObservable(null, null, false).switchMap(cart -> addGiftCertObservable(requestObject))
                .subscribeOn(Schedulers.newThread())
                .subscribe(new CartSubscriber() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);
                        // The added event needs a non-empty certificate list in the final cart,
                        // not just a completed request.
                        if (cart != null && !CollectionUtils.isNullOrEmpty(cart.giftCertificates)) {
                            EventBus.getDefault().post(new GiftCertificateAddedToCartEvent());
                        }
                        Log.v(TAG, "Add Gift Cert from cart request complete.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateCart(cart);
                        Log.e(TAG, "An error occurred while adding EGC to cart: " + e.getMessage(), e);

                    }

                    @Override
                    public void onNext(CartResponse cartResponse) {
                        if (StringUtils.isNotEmpty(cartResponse.message) && StringUtils.equals("cart.no.stock", cartResponse.messageId)) {
                            onError(new NoStockException());
                        } else {
                            super.onNext(cartResponse);
                            if(cart != null) {
                                EventBus.getDefault().post(new AdjustingGiftCertificateQuantityEvent());

                                for (int i = 0; cart.giftCertificates != null && i < cart.giftCertificates.size(); i++) {
                                    Crashlytics.setInt("cart-gift-certificate-" + i, cart.giftCertificates.get(i).id);
                                }
                            }
                        }
                    }
                });
    }

    private Observable<CartResponse> addGiftCertObservable(GiftCertRequest requestObject) {
        RequestFuture<CartResponse> futureCart = RequestFuture.newFuture();
        // The session id comes from BridabexRestClientConfig.SESSION_ID and the token from the
        // request object, not from BridabexAppUtils or mAuthenticationHandler as in the other calls.
        getCartDAO().addGiftCertificate(BridabexRestClientConfig.SESSION_ID,
                requestObject.recipientName,
                requestObject.recipientEmail,
                requestObject.amount,
                requestObject.senderName,
                requestObject.senderEmail,
                requestObject.message,
                requestObject.deliveryDate,
                requestObject.accessToken,
                mShouldMergeCart,
                futureCart,
                futureCart);

        return Observable.from(futureCart);
    }

    /**
     * Posts both the cart-updating notice and AdjustingItemQuantityEvent before any network work.
     * The flag in ItemQuantityAdjustedEvent is true for a positive quantity, so 0 reads as a
     * removal.
     */
    @Deprecated
    public void modifyItemQuantity(String stockId, int quantity) {
        notifyCartUpdating();
        EventBus.getDefault().post(new AdjustingItemQuantityEvent());

        getCartObservable(null, null, false).switchMap(cart -> adjustItemQuantityObservable(stockId, quantity))
                .subscribeOn(Schedulers.newThread())
                .subscribe(new CartSubscriber() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);
                        if (cart != null) {
                            EventBus.getDefault().post(new ItemQuantityAdjustedEvent(stockId, quantity > 0));
                        }
                        Log.v(TAG, "Modify item quantity in cart request complete.");
                    }

                    // This subscriber's failure path leaves the cache as it is. An error whose
                    // message contains Unable to add any items becomes NoStockAvailableEvent; any
                    // other becomes AddToCartFailedEvent, both with a null name.
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "An error occurred while adjusting quantity for stockId: " + stockId
                                + " to " + quantity, e);
                        if (e.getMessage().contains("Unable to add any items")) {
                            EventBus.getDefault().post(new NoStockAvailableEvent(stockId, null));
                        } else {
                            EventBus.getDefault().post(new AddToCartFailedEvent(stockId, null));
                        }
                    }

                    @Override
                    public void onNext(CartResponse cartResponse) {
                        Log.d(TAG, "adjusted quantity of stockId " + stockId + " to " + quantity);
                        super.onNext(cartResponse);
                    }
                });
    }

    /**
     * Unlike the item methods, the fetched cart is cached first, then the coupon request runs and
     * CouponResponseHelper maps its response to a result, storing the returned cart only on
     * success.
     */
    public void addCoupon(CouponRequest requestObject) {
        notifyCartUpdating();
        getCartObservable(null, null, true).switchMap(cart -> addCouponObservable(requestObject))
                .map(new CouponResponseHelper())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new CouponSubscriber(requestObject.code, new CouponAddedEvent(requestObject.code)));
    }

    /**
     * The address, shipping type and token come from the request object rather than from
     * mAuthenticationHandler; the address is cast to ZAddress for the DAO.
     */
    private Observable<CartResponse> addCouponObservable(CouponRequest requestObject) {
        RequestFuture<CartResponse> futureCart = RequestFuture.newFuture();
        getCartDAO().addCoupon(BridabexAppUtils.getSessionId(), requestObject.code, requestObject.email,
                (ZAddress) requestObject.checkoutShippingAddress, requestObject.checkoutShippingType,
                requestObject.accessToken, mShouldMergeCart, futureCart, futureCart);

        return Observable.from(futureCart);
    }

    /**
     * Mirrors addCoupon, with CouponRemovedEvent for the same code as the success event.
     */
    public void removeCoupon(CouponRequest requestObject) {
        notifyCartUpdating();
        getCartObservable(null, null, true).switchMap(cart -> removeCouponObservable(requestObject))
                .map(new CouponResponseHelper())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new CouponSubscriber(requestObject.code, new CouponRemovedEvent(requestObject.code)));
    }

    private Observable<CartResponse> removeCouponObservable(CouponRequest requestObject) {
        RequestFuture<CartResponse> futureCart = RequestFuture.newFuture();
        getCartDAO().removeCoupon(BridabexAppUtils.getSessionId(), requestObject.code, requestObject.email,
                (ZAddress) requestObject.checkoutShippingAddress, requestObject.checkoutShippingType,
                requestObject.accessToken, mShouldMergeCart, futureCart, futureCart);

        return Observable.from(futureCart);
    }

    /**
     * Makes one independent removeCoupon call per discount and per voucher code, with null token,
     * email, address and shipping type; each call fetches the cart and posts its own result. A
     * cart with two discounts and one voucher thus makes three cart fetches and three removal
     * requests.
     */
    public void removeAllCoupons() {
        if (hasCachedCart()) {
            if (cart.discounts != null && !cart.discounts.isEmpty()) {
                for (Promotion discount : cart.discounts) {
                    removeCoupon(new CouponRequest(null, discount.code, null, null, null));
                }
            }
            if (cart.vouchers != null && !cart.vouchers.isEmpty()) {
                for (Promotion vouchers : cart.vouchers) {
                    removeCoupon(new CouponRequest(null, vouchers.code, null, null, null));
                }
            }
        }
    }

    /**
     * Asks for a coupon for the user's email and reads the text of the code field from the JSON
     * reply. A missing node or field gives null, which onNext reports as a general coupon error; a
     * non-empty code is applied through addCoupon with the current token and email, starting a
     * second chain.
     */
    public void addEmployeeCoupon() {
        RequestFuture<JsonNode> futureCoupon = RequestFuture.newFuture();
        String email = mAuthenticationHandler.getUserEmail();
        BridabexApplication.compHolder().patronComponent().getCouponDAO().getEmployeeCoupon(email, futureCoupon, futureCoupon);

        Observable.from(futureCoupon).map(jsonNode -> jsonNode != null && jsonNode.has("code") ? jsonNode.get("code").textValue() : null)
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(new CouponErrorEvent(AddRemoveCouponResult.GENERAL_ERROR));
                    }

                    @Override
                    public void onNext(String code) {
                        if (StringUtils.isNotEmpty(code)) {
                            addCoupon(new CouponRequest(mAuthenticationHandler.getAccessTokenWithoutLogin(), code, email, null, null));
                        } else {
                            EventBus.getDefault().post(new CouponErrorEvent(AddRemoveCouponResult.GENERAL_ERROR));
                        }
                    }
                });
    }

    /**
     * Looked up on each call instead of held in a field.
     */
    private CartDAO getCartDAO() {
        return BridabexApplication.compHolder().patronComponent().getCartDAO();
    }

    /**
     * Runs on the posting thread, the EventBus default; coupons are removed from the cached cart
     * before promotion data is logged out.
     */
    @Subscribe
    public void handle(AuthenticationInvalidatedEvent event) {
        removeAllCoupons();
        promotionData.logout();
    }

    /**
     * Holds the cart taken from responses so subclasses can pass it to updateCart in onCompleted
     * and onError.
     */
    private abstract class CartSubscriber extends Subscriber<CartResponse> {
        protected ZCart cart;

        @Override
        public abstract void onCompleted();

        @Override
        public abstract void onError(Throwable e);

        @Override
        public void onNext(CartResponse cartResponse) {
            // A response without a cart replaces the stored one only while nothing is stored:
            // after responses with cart A and then null, the field stays A; if the first response
            // has no cart it stays null.
            if (cartResponse.cart != null || cart == null) {
                cart = cartResponse.cart;
            }
        }
    }

    /**
     * Reports one coupon operation: an exception in the chain becomes a general error for the
     * code, while a mapped result posts either the success event given at construction or a
     * CouponErrorEvent carrying that result.
     */
    private class CouponSubscriber extends Subscriber<AddRemoveCouponResult> {
        private final String code;
        private final CouponEvent onSuccessEvent;

        public CouponSubscriber(String code, CouponEvent onSuccessEvent) {
            this.code = code;
            this.onSuccessEvent = onSuccessEvent;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            EventBus.getDefault().post(new CouponErrorEvent(AddRemoveCouponResult.GENERAL_ERROR, code));
        }

        @Override
        public void onNext(AddRemoveCouponResult couponResult) {
            // The sticky CartUpdatingEvent is removed before the outcome is posted, and
            // notifyCartUpdated runs after it in both branches.
            EventBus.getDefault().removeStickyEvent(CartUpdatingEvent.class);
            if (couponResult.isSuccessful()) {
                EventBus.getDefault().post(onSuccessEvent);
            } else {
                EventBus.getDefault().post(new CouponErrorEvent(couponResult, code));
            }
            notifyCartUpdated();
        }
    }

    /**
     * Success needs both status 200 and an empty message; only then is the cart stored through
     * setCart, which runs on the background thread the chain was subscribed on. Otherwise the
     * message is matched case-insensitively against three codes and anything else, including a 200
     * with an unknown message, maps to INVALID; for example a non-200 response with message
     * already_in_cart gives ALREADY_IN_CART.
     */
    private class CouponResponseHelper implements Func1<CartResponse, AddRemoveCouponResult> {
        @Override
        public AddRemoveCouponResult call(CartResponse cartResponse) {
            if (cartResponse == null) {
                return AddRemoveCouponResult.GENERAL_ERROR;
            } else if (cartResponse.statusCode == 200 && StringUtils.isEmpty(cartResponse.message)) {
                setCart(cartResponse.cart);
                return AddRemoveCouponResult.SUCCESS;
            } else {
                return StringUtils.equalsIgnoreCase("ALREADY_HAVE_PERCENT_OFF", cartResponse.message) ?
                        AddRemoveCouponResult.PERCENT_OFF_ALREADY_EXISTS : StringUtils.equalsIgnoreCase("NO_CREDIT_AVAILABLE", cartResponse.message) ?
                        AddRemoveCouponResult.NO_CREDIT_AVAILABLE : StringUtils.equalsIgnoreCase("ALREADY_IN_CART", cartResponse.message)
                        ? AddRemoveCouponResult.ALREADY_IN_CART : AddRemoveCouponResult.INVALID;
            }
        }
    }
}
