/*
 * Keeps one cached copy of the shopper's cart in step with the server cart service, and publishes
 * each change through LiveData and EventBus while logging analytics and website events. Most
 * changes follow one path. notifyCartUpdating raises the busy state, then
 * modifyItemQuantityObservable fetches the server cart for its id, submits the changed lines and
 * tracks the difference against the still-old cache. Last, the subscriber calls updateCart, which
 * stores the cart and clears the busy state, or reports failure. Lookups read only the cached
 * cart, so they find nothing until a cart has been stored. An abandoned-cart reminder is scheduled
 * when items are added and cancelled when a stored cart's active quantity is zero.
 */
package com.bridabex.android.daos;

import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.mparticle.MParticle;
import com.bridabex.amethyst.website.ModifyQuantity;
import com.bridabex.amethyst.website.PageType;
import com.bridabex.amethyst.website.ProductIdentifiers;
import com.bridabex.amethyst.website.RemoveFromCart;
import com.bridabex.amethyst.website.WebsiteEvent;
import com.bridabex.android.event.AdjustingItemQuantityEvent;
import com.bridabex.android.event.CartUpdateFailedEvent;
import com.bridabex.android.event.CartUpdatedEvent;
import com.bridabex.android.event.CartUpdatingEvent;
import com.bridabex.android.event.ItemQuantityAdjustedEvent;
import com.bridabex.android.event.ItemQuantityAdjustmentFailedEvent;
import com.bridabex.android.event.NoStockAvailableEvent;
import com.bridabex.android.event.RemoveFromCartFailedEvent;
import com.bridabex.android.event.StockAddedToCartEvent;
import com.bridabex.android.event.StockRemovedFromCartEvent;
import com.bridabex.android.events.EGCAddToCartEvent;
import com.bridabex.android.events.EGCRemoveFromCartEvent;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.cart.Cart;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.mafiamodel.cart.CartSubmission;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.model.giftcards.EGCCartItem;
import com.bridabex.android.retrofit.service.mafia.CartService;
import com.bridabex.android.retrofit.service.mafia.FavoriteService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.StockIdToAsinStore;
import com.bridabex.android.subscribers.CartSubscriber;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.util.TrackerUtil;
import com.bridabex.android.util.BridabexApiUtilsKt;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.bridabex_providers.CartProvider;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.workers.AbandonCartReminderWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

@Singleton
public class CartHelper implements CartProvider {
    public static final int CART_LIMIT = 50;
    protected static final int RETRY_COUNT = 3;
    private static final String TAG = CartHelper.class.getName();
    private static final String PERSISTED_CART = "persisted_cart";
    private static final long UPDATE_CART_THRESHOLD = 1000 * 10;
    private final StockIdToAsinStore stockIdToAsinStore;
    private Cart cart;
    private CartService cartService;
    private FavoriteService favoriteService;
    private TitaniteService titaniteService;

    private boolean mIsCartBeingUpdated;
    /** The cached cart and the busy flag for observers such as CartViewModel. */
    private final MutableLiveData<Cart> observableCart = new MutableLiveData<>();
    private final MutableLiveData<Boolean> cartUpdating = new MutableLiveData<>(false);
    private long mCartLastUpdatedTime;

    /**
     * The cache starts empty, so hasCachedCart is false and shouldUpdateCart is true until the
     * first cart is stored.
     */
    public CartHelper(CartService cartService,
                      StockIdToAsinStore stockIdToAsinStore,
                      FavoriteService favoriteService,
                      TitaniteService titaniteService) {
        this.cartService = cartService;
        this.stockIdToAsinStore = stockIdToAsinStore;
        this.favoriteService = favoriteService;
        this.titaniteService = titaniteService;
    }

    public Cart getCachedCart() {
        return cart;
    }

    public boolean hasCachedCart() {
        return getCachedCart() != null;
    }

    /**
     * Gives an empty list rather than null when nothing is cached, so callers can loop without a
     * null check.
     */
    protected List<CartItem> getCartItems() {
        if (!hasCachedCart()) {
            return Collections.emptyList();
        }
        return getCachedCart().getCartItems();
    }

    /**
     * Besides caching, records each line's asin as a Crashlytics key by index, so a cart of three
     * lines sets cart-item-0 through cart-item-2. It also stamps the time that shouldUpdateCart
     * measures from; a null cart clears the cache but still resets that time.
     */
    protected void setCart(Cart cart) {
        setCachedCart(cart);

        if (hasCachedCart()) {
            Log.d(getLoggerTag(), "Total items in cart: " + getActualSize());

            for (int i = 0; i < getCartItems().size(); i++) {
                Crashlytics.setString("cart-item-" + i, cart.getCartItems().get(i).asin);
            }
        }

        mCartLastUpdatedTime = System.currentTimeMillis();
    }

    /**
     * Used by getCartObservable's retry, where RxJava passes the attempt count starting at 1.
     * Failures 1 to 3 resubscribe and the fourth is passed on, so the cart service is called at
     * most four times. Each failure is logged.
     */
    protected Func2<Integer, Throwable, Boolean> doRetry() {
        return (integer, throwable) -> {
            Log.e(getLoggerTag(), "Failed to load the cart, couldn't talk to the api?", throwable);
            return integer <= RETRY_COUNT;
        };
    }

    public boolean isCartBeingUpdated() {
        return mIsCartBeingUpdated;
    }

    public LiveData<Cart> getObservableCart() {
        return observableCart;
    }

    public LiveData<Boolean> isCartUpdating() {
        return cartUpdating;
    }

    /**
     * True once more than ten seconds (10,000 ms) have passed since setCart last ran; with no cart
     * ever set the stored time is 0, so it is true. Storing through getCartObservable(true) does
     * not reset this clock.
     */
    public boolean shouldUpdateCart() {
        return (System.currentTimeMillis() - mCartLastUpdatedTime) > UPDATE_CART_THRESHOLD;
    }

    /**
     * Sets the busy state on three channels at once: the plain flag, the LiveData (postValue, so
     * callable off the main thread) and a sticky CartUpdatingEvent that late subscribers still
     * receive. Both of the notify methods below clear the flag and the LiveData, but only the
     * success one posts a sticky event.
     */
    protected void notifyCartUpdating() {
        mIsCartBeingUpdated = true;
        cartUpdating.postValue(true);
        EventBus.getDefault().postSticky(new CartUpdatingEvent());
    }

    protected void notifyCartUpdated() {
        mIsCartBeingUpdated = false;
        cartUpdating.postValue(false);
        EventBus.getDefault().postSticky(new CartUpdatedEvent(getCachedCart()));
    }

    /**
     * The failure event is not sticky, so only subscribers registered at that moment receive it.
     */
    protected void notifyCartUpdateFailed() {
        mIsCartBeingUpdated = false;
        cartUpdating.postValue(false);
        EventBus.getDefault().post(new CartUpdateFailedEvent());
    }

    /**
     * Synchronized so completions from io-thread and main-thread subscribers do not interleave
     * their cache and flag changes. A null cart means the request failed: the cache is kept and
     * only the failure is announced.
     */
    protected synchronized void updateCart(Cart cart) {
        // The sticky busy event is dropped first so a subscriber registering after this update no
        // longer sees the cart as updating.
        EventBus.getDefault().removeStickyEvent(CartUpdatingEvent.class);

        if (cart != null) {
            // A cart with nothing left to remind of drops the pending reminder.
            if (cart.getActiveItemTotalQuantity() == 0) AbandonCartReminderWorker.Companion.cancel(BridabexApplication.get());
            setCart(cart);
            notifyCartUpdated();
        } else {
            notifyCartUpdateFailed();
        }
    }

    /**
     * Subscribes on the io scheduler and routes the result into updateCart; an error becomes
     * updateCart(null), which announces failure without touching the cache.
     */
    protected void getCartSubscriber(Observable<Cart> getCartObservable) {
        getCartObservable
                .subscribeOn(Schedulers.io())
                .subscribe(new CartSubscriber() {
                    @Override
                    public void onCompleted() {
                        Log.v(getLoggerTag(), "Cart update from server completed.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        //if we don't have a cart and the item was 'added' it needs to be cleared.
                        Log.e(getLoggerTag(), "Cart update failed, returning a null cart.", e);
                        updateCart(null);
                    }

                    @Override
                    public void onNext(Cart cart) {
                        updateCart(cart);
                    }
                });
    }

    /**
     * Returns the last argument, or null when none are given; for ("a", "b") it returns "b".
     */
    protected static String getLastVarArgsValue(String... values) {
        if (values.length == 0) {
            return null;
        }
        return values[values.length - 1];
    }

    /**
     * The old line is read from the cached cart, so this must run before the cache is replaced;
     * with no cached cart there is no old line. An add logs only the difference, e.g. old 2, new 5 logs 3.
     * Quantity 0 logs removal of the whole old quantity.
     */
    protected void trackCartItemUpdatedEvent(final String asin, int newQuantity, final CartItem newCartItem) {
        CartItem oldItem = hasCachedCart() ? getCachedCart().getCartItem(asin) : null;

        if (newQuantity == 0) {
            if (oldItem != null) {
                AggregatedTracker.logCommerceEvent(TrackerUtil.buildProduct(oldItem.toProductSummary(), oldItem.getQuantity()),
                        "remove_from_cart",
                        TrackerUtil.buildEventInfo(oldItem.toProductSummary(), null));
            }
        } else {
            if (newCartItem != null) {
                AggregatedTracker.logCommerceEvent(TrackerUtil.buildProduct(newCartItem.toProductSummary(), newCartItem.getQuantity() - (oldItem == null ? 0 : oldItem.getQuantity())),
                        "add_to_cart",
                        TrackerUtil.buildEventInfo(newCartItem.toProductSummary(), null));
            }
        }
    }

    /**
     * A change counts as adding unless the quantity is 0 or the cached line holds more than the
     * new quantity. With a cached quantity of 3, new 2 is a removal while new 3 or 5 counts as
     * adding. Any non-zero quantity for a line missing from the cache counts as adding.
     */
    protected boolean isAddingToCart(int newQuantity, String asin) {
        return !(newQuantity == 0
                || (getCachedCart() != null && getCachedCart().getCartItem(asin) != null && getCachedCart().getCartItem(asin).getQuantity() > newQuantity));
    }

    /**
     * The field is set at once, but observers get the value through postValue, so the LiveData may
     * briefly lag behind the field.
     */
    protected void setCachedCart(Cart cart) {
        this.cart = cart;
        observableCart.postValue(cart);
    }

    protected String getLoggerTag() {
        return TAG;
    }

    /**
     * Sums quantities over every line rather than counting distinct products, e.g. lines of 2 and
     * 3 give 5.
     */
    public int getActualSize() {
        if (cart == null) {
            return 0;
        }
        int quantity = 0;
        for (CartItem cartItem : cart.getCartItems()) {
            quantity += cartItem.getQuantity();
        }
        return quantity;
    }

    /**
     * Each subscription asks the server afresh and retries per doRetry. With shouldCache the cart
     * is stored through setCachedCart only, so no update events are posted and the timestamp is
     * not changed.
     */
    public Observable<Cart> getCartObservable(boolean shouldCache) {
        return cartService
                .getCart()
                .retry(doRetry())
                .map(cart -> {
                    if (cart != null && shouldCache) {
                        setCachedCart(cart);
                    }
                    return cart;
                });
    }

    /**
     * The server's cart for the cart workers, which block on it off the main thread; the cached
     * cart is left as it is.
     */
    public io.reactivex.Observable<Cart> getCartObservable() {
        return io.reactivex.Observable.fromCallable(() -> getCartObservable(false).toBlocking().first());
    }

    /** The cart that persistCart last stored, or null when none was stored. */
    public Cart readPersistedCart() throws java.io.IOException {
        String json = BridabexPreferences.get().getSharedPreferences().getString(PERSISTED_CART, null);
        return json == null ? null : ObjectMapperFactory.getObjectMapper().readValue(json, Cart.class);
    }

    /**
     * Writes the cart as JSON under the same preference key that readPersistedCart reads;
     * serialization failures surface as IOException.
     */
    public void persistCart(Cart cart) throws java.io.IOException {
        BridabexPreferences.get().putString(PERSISTED_CART, ObjectMapperFactory.getObjectMapper().writeValueAsString(cart));
    }

    /** Whether an active line of the cached cart holds this stock id; false without a cached cart. */
    public boolean isItemInCart(String stockId) {
        if (cart != null) {
            for (CartItem cartItem : cart.activeItems) {
                if (cartItem.stockId != null && TextUtils.equals(cartItem.stockId, stockId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Refreshes from the server without caching in the map step; storing and events happen in
     * updateCart through getCartSubscriber.
     */
    public void getCart() {
        getCartSubscriber(getCartObservable(false));
    }

    /**
     * Needs at least one non-empty identifier. Requests the line at quantity 1 through
     * modifyItemQuantity, which handles the busy state, events and reminder.
     */
    @Override
    public void addItemToCart(String stockId, String asin) {
        if (TextUtils.isEmpty(stockId) && TextUtils.isEmpty(asin)) {
            Log.e(TAG, "cart item identifier missing. Add to cart aborted");
            return;
        }

        CartItem itemToAdd;
        if (stockId != null) {
            itemToAdd = new CartItem(stockId, asin, 1);
        } else {
            itemToAdd = new CartItem(null, asin, 1);
        }
        modifyItemQuantity(itemToAdd);
    }

    /**
     * The guard groups as (both ids empty) or (no cached cart). A line matches when its asin
     * equals the given or resolved asin, or when its stock id equals the given stock id; a null
     * asin on either side never matches by asin.
     */
    @Override
    public Observable<Boolean> isItemInCart(String asin, String stockId) {
        if (TextUtils.isEmpty(asin) && TextUtils.isEmpty(stockId) || cart == null) {
            //Without any identifier or a cached cart, we can return false immediately
            return Observable.just(false);
        }

        // The cached cart is read when the lookup emits, not when this method is called, so a cart
        // replaced in between is the one searched.
        return getAsinObservable(asin, stockId)
                .map(resolvedAsin -> {
                    for (CartItem cartItem : cart.activeItems) {
                        //Check by asin and stockId
                        if ((cartItem.asin != null && TextUtils.equals(cartItem.asin, resolvedAsin)) ||
                                cartItem.stockId != null && TextUtils.equals(cartItem.stockId, stockId)) {
                            return true;
                        }
                    }
                    return false;
                });
    }

    /**
     * Uses the same matching as isItemInCart but emits the first matching active line, or a null
     * item when none matches. It completes empty when there is nothing to search.
     */
    public Observable<CartItem> getCartItemFromCart(String asin, String stockId) {
        if (TextUtils.isEmpty(asin) && TextUtils.isEmpty(stockId) || cart == null) {
            //Without any identifier or a cached cart, we can return an empty observable immediately
            return Observable.empty();
        }

        return getAsinObservable(asin, stockId)
                .map(resolvedAsin -> {
                    for (CartItem cartItem : cart.activeItems) {
                        //Check by asin and stockId
                        if ((cartItem.asin != null && TextUtils.equals(cartItem.asin, resolvedAsin)) || cartItem.stockId !=
                                null && TextUtils.equals(cartItem.stockId, stockId)) {
                            return cartItem;
                        }
                    }
                    return null;
                });
    }

    /**
     * Exact asin match over active lines only; returns null without a cached cart.
     */
    @Override
    public CartItem getCartItem(String asin) {
        if (cart != null) {
            for (CartItem cartItem : cart.activeItems) {
                if (TextUtils.equals(cartItem.asin, asin)) {
                    return cartItem;
                }
            }
        }
        return null;
    }

    /**
     * A given asin is used as is. Otherwise the stock id is resolved through the store's
     * reverse-lookup map, and an unknown stock id yields a null asin.
     */
    private Observable<String> getAsinObservable(String asin, String stockId) {
        if (asin != null) {
            return Observable.just(asin);
        }

        return stockIdToAsinStore.get(stockId)
                .map(reverseLookupMap -> reverseLookupMap.get(stockId));
    }

    /**
     * All asins go in one submission at quantity 1 each. On completion the added event names only
     * the last asin passed and the reminder is rescheduled.
     */
    public void addItemsToCart(final String productName, final String... asins) {
        notifyCartUpdating();
        List<CartItem> itemsToAdd = new ArrayList<>();
        for (String asin : asins) {
            CartItem item = new CartItem(null, asin, 1);
            itemsToAdd.add(item);
        }

        modifyItemQuantityObservable(itemsToAdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartSubscriber() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);
                        if (cart != null) {
                            EventBus.getDefault().post(new StockAddedToCartEvent(getLastVarArgsValue(asins), productName, false, false));
                            AbandonCartReminderWorker.Companion.schedule(BridabexApplication.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateCart(cart);
                        Log.e(TAG, "An error occurred while adding items to cart: " + Arrays.toString(asins), e);
                    }
                });
    }

    /**
     * Sends every asin at quantity 0 in one submission; the removal event is posted only when cart
     * is non-null at completion.
     */
    public void removeItemsFromCart(List<String> asins) {
        notifyCartUpdating();

        List<CartItem> itemsToRemove = new ArrayList<>();
        for (String asin : asins) {
            CartItem item = new CartItem(null, asin, 0);
            itemsToRemove.add(item);
        }

        modifyItemQuantityObservable(itemsToRemove)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartSubscriber() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);
                        if (cart != null) {
                            EventBus.getDefault().post(new StockRemovedFromCartEvent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateCart(cart);
                        Log.e(TAG, "An error occurred while removing items from cart: " + asins, e);
                    }
                });
    }

    /**
     * The busy state is raised only after validation, so an aborted call leaves no pending
     * updating state. The stock id is preferred over the asin in the error log. Unlike the bulk
     * removal, a failure here also posts RemoveFromCartFailedEvent.
     */
    @Override
    public void removeItemFromCart(String asin, String stockId) {
        if (TextUtils.isEmpty(stockId) && TextUtils.isEmpty(asin)) {
            Log.e(TAG, "cart item identifier missing. Remove from cart aborted");
            return;
        }

        List<CartItem> itemsToRemove = new ArrayList<>();
        String itemId = stockId != null ? stockId : asin; //for error case

        CartItem item = new CartItem(stockId, asin, 0);
        itemsToRemove.add(item);

        notifyCartUpdating();

        modifyItemQuantityObservable(itemsToRemove)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartSubscriber() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);
                        EventBus.getDefault().post(new StockRemovedFromCartEvent());
                        Log.v(TAG, "Remove item from cart request complete.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateCart(cart);
                        EventBus.getDefault().post(new RemoveFromCartFailedEvent());
                        Log.e(TAG, "An error occurred while removing asin: " + itemId + " from cart");
                    }
                });
    }

    /**
     * Sends the website remove event with the line's current quantity before the request, so it
     * goes out even if the request later fails. Gift-card lines are rebuilt as EGCCartItem with
     * their cart item id. Other lines are sent by stock id and asin.
     */
    public void removeItemToCart(CartItem cartitem) {
        if (cartitem == null) {
            Log.e(TAG, "cart item missing. Remove from cart aborted");
            return;
        }
        sendRemoveItemEvent(cartitem.quantity, cartitem.asin);

        if(cartitem instanceof EGCCartItem)
            modifyItemQuantity(new EGCCartItem(cartitem.asin, cartitem.cartItemId, 0));
        else
            modifyItemQuantity(new CartItem(cartitem.stockId, cartitem.asin, 0));
    }

    /**
     * The clear request runs only after a fresh cart fetch succeeds, with retries. If the fetch
     * fails nothing is cleared, and the error path posts a failed gift-card removal event. On
     * success both the gift-card and the stock removal events are posted, whatever the cart held.
     */
    public void clearCart() {
        notifyCartUpdating();

        getCartObservable(false)
                .flatMap(cart -> {
                    return cartService.clearCart();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartSubscriber() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);
                        Log.v(TAG, "Clear cart request complete.");

                        EventBus.getDefault().post(new EGCRemoveFromCartEvent(true));
                        EventBus.getDefault().post(new StockRemovedFromCartEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateCart(cart);
                        Log.e(TAG, "An error occurred while removing all items from cart", e);
                        EventBus.getDefault().post(new EGCRemoveFromCartEvent(false));
                    }
                });

    }

    /**
     * Nothing is sent until the result is subscribed. Step one fetches the server cart only for
     * its id, and step two submits the lines. Tracking then compares each returned line with the
     * cached cart, which is still the old one because neither step caches, so the added or removed
     * difference is measured from the previous state. Lines missing from the returned cart are not
     * tracked.
     */
    private Observable<Cart> modifyItemQuantityObservable(List<CartItem> itemsToAdd) {
        return getCartObservable(false)

                .flatMap(cart -> cartService.modifyCart(new CartSubmission(cart.cartId, itemsToAdd)))

                .map(cart -> {
                    for (CartItem item : itemsToAdd) {
                        if (cart != null && cart.getCartItem(item.asin) != null) {
                            trackCartItemUpdatedEvent(item.asin, item.quantity, cart.getCartItem(item.asin));
                        }
                    }
                    return cart;
                });
    }

    /**
     * Logs a cart-page ModifyQuantity website event with the old and new quantities, then makes
     * the same request as the single-argument overload.
     */
    public void modifyItemQuantity(int originalQuantity, CartItem item) {
        ModifyQuantity modifyQuantity = new ModifyQuantity.Builder()
                .original_quantity(originalQuantity)
                .new_quantity(item.quantity)
                .page_type(PageType.CART_PAGE)
                .product_identifiers(new ProductIdentifiers.Builder()
                        .asin(item.asin)
                        .build())
                .build();
        titaniteService.addEvent(new WebsiteEvent.Builder()
                .modify_quantity(modifyQuantity));

        modifyItemQuantity(item);
    }

    /**
     * Events and logs identify the line by stock id when present, else by asin. isAddingToCart is
     * decided before the request, against the cart cached at call time. On success the reminder is
     * rescheduled only for adds, and gift-card lines also post add or remove events.
     */
    public void modifyItemQuantity(final CartItem cartItemInfo) {
        notifyCartUpdating();
        final String itemId = cartItemInfo.stockId != null ? cartItemInfo.stockId : cartItemInfo.asin;

        EventBus.getDefault().post(new AdjustingItemQuantityEvent());
        List<CartItem> itemsToAdd = new ArrayList<>();
        itemsToAdd.add(cartItemInfo);
        final boolean isAddingToCart = isAddingToCart(cartItemInfo.quantity, cartItemInfo.asin != null ? cartItemInfo.asin : itemId);

        modifyItemQuantityObservable(itemsToAdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartSubscriber() {
                    @Override
                    public void onCompleted() {
                        updateCart(cart);
                        if (cart != null) {
                            EventBus.getDefault().post(new ItemQuantityAdjustedEvent(itemId, isAddingToCart));
                            // The cart got items: the reminder's delay starts again.
                            if (isAddingToCart) AbandonCartReminderWorker.Companion.schedule(BridabexApplication.get());
                            
                            if (cartItemInfo instanceof EGCCartItem)
                                if (isAddingToCart)
                                    EventBus.getDefault().post(new EGCAddToCartEvent(true));
                                else
                                    EventBus.getDefault().post(new EGCRemoveFromCartEvent(true));
                        }
                        Log.v(TAG, "Modify item quantity in cart request complete.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Out-of-stock failures post only NoStockAvailableEvent, with no gift-card
                        // or adjustment-failed event.
                        if (BridabexApiUtilsKt.isOutOfStockErrorResponse(e)) {
                            Log.e(TAG, "Cannot add out of stock item to cart: " + itemId, e);
                            EventBus.getDefault().post(new NoStockAvailableEvent(itemId, null));
                        } else {
                            Log.e(TAG, "An error occurred while adjusting quantity for Id: " + itemId, e);

                            // The first else pairs with the inner isAddingToCart check and the
                            // second with the gift-card check, so lines that are not gift cards
                            // get ItemQuantityAdjustmentFailedEvent.
                            if (cartItemInfo instanceof EGCCartItem)
                                if (isAddingToCart)
                                    EventBus.getDefault().post(new EGCAddToCartEvent(false));
                                else
                                    EventBus.getDefault().post(new EGCRemoveFromCartEvent(false));

                            else
                                EventBus.getDefault().post(new ItemQuantityAdjustmentFailedEvent());
                        }
                    }

                    @Override
                    public void onNext(Cart cart) {
                        Log.d(TAG, "adjusted quantity of Id " + itemId + " to " + cartItemInfo.quantity);
                        // Analytics is logged before super.onNext hands the cart on. Quantity 0 is
                        // reported as a removal without a quantity.
                        if (cartItemInfo.quantity > 0) {
                            HashMap<TrackerHelper.EventMapKeys, String> quantityChangeInfo = TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.PRODUCT_ID, itemId);
                            quantityChangeInfo.put(TrackerHelper.EventMapKeys.QUANTITY, String.valueOf(cartItemInfo.quantity));
                            AggregatedTracker.logEvent("Cart Item quantity changed", "Cart", quantityChangeInfo, MParticle.EventType.Transaction);
                        } else
                            AggregatedTracker.logEvent("Cart Item quantity changed, removed Item", "Cart", MParticle.EventType.Transaction);
                        super.onNext(cart);
                    }
                });
    }

    /**
     * The favorite is added first, and the cart line is set to 0 only if that succeeds. If either
     * step fails, updateCart(null) announces failure and a failure snackbar is posted. Results are
     * observed on the io thread, not the main thread, and both snackbar events are sticky so a
     * screen registering later still shows them.
     */
    public void moveOOSItemToFavs(ProductSummary productSummary) {
        notifyCartUpdating();
        List<CartItem> noStockItem = new ArrayList<>();
        noStockItem.add(new CartItem(productSummary.realmGet$stockId(), productSummary.realmGet$asin(), 0));
        favoriteService.performAddFavorite(productSummary.realmGet$asin())
                .flatMap(aVoid -> modifyItemQuantityObservable(noStockItem))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(cart -> {
                    updateCart(cart);
                    EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder("Item moved to your favorites!").duration(0).build());
                }, throwable -> {
                    Log.e(TAG, "Failed to move item to favorites", throwable);
                    updateCart(null);
                    EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder("Failed to move item to your favorites!").duration(0).build());
                });
    }

    /**
     * Passes the gift-card line straight to modifyItemQuantity; a null item is logged and ignored.
     */
    @Override
    public void addEGCToCart(CartItem cartItemInfo) {
        if (cartItemInfo == null) {
            Log.e(TAG, "EGC cart item missing. Add to cart aborted");
            return;
        }

        modifyItemQuantity(cartItemInfo);
    }

    /**
     * Scans every line of the cached cart, or none when nothing is cached, for an EGCCartItem.
     */
    @Override
    public boolean isEGCPresent() {
        for (CartItem cartItem : getCartItems()) {
            if (cartItem instanceof EGCCartItem)
                return true;
        }

        return false;
    }

    /**
     * Only records a website remove event with the original quantity; the cart itself is not
     * changed here.
     */
    public void sendRemoveItemEvent(int quantity, String asin) {
        RemoveFromCart removeFromCart = new RemoveFromCart.Builder()
                .original_quantity(quantity)
                .product_identifiers(new ProductIdentifiers.Builder()
                        .asin(asin)
                        .build())
                .build();
        titaniteService.addEvent(new WebsiteEvent.Builder()
                .remove_from_cart(removeFromCart));
    }
}
