/*
 * Shows the shopping cart as a fragment and keeps it in sync with cart, login and favorites
 * events. Cart contents come from the shared cart helper: onCreate asks for a fetch when nothing
 * is cached, and CartUpdatedEvent or CartUpdateFailedEvent later reach bindCart through the nested
 * EventHandler, which fills the CartAdapter, the out-of-stock list, the checkout button and the
 * toolbar subtitle. A second list under the cart shows up to a capped number of the user's
 * favorites, loaded off the main thread from the favorites store and reloaded after each cart,
 * login, logout or favorites change. EventHandler is registered in onResume and unregistered in
 * onPause, so cart and drawer events only reach the fragment while it is resumed. Drawer open and
 * close events drive analytics, app-index views and a cart refresh when the cart may be stale.
 */
package com.bridabex.android.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mparticle.MParticle;
import com.dortevia.sdk.Dortevia;
import com.bridabex.amethyst.website.CartPageView;
import com.bridabex.amethyst.website.ProceedToCheckout;
import com.bridabex.amethyst.website.WebsiteEvent;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.GiftCardActivity;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.activities.checkout.ACheckoutWizardActivity;
import com.bridabex.android.activities.checkout.CheckoutActivity;
import com.bridabex.android.adapters.CartAdapter;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.dagger.BridabexRestClientConfig;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.event.AccountSyncedEvent;
import com.bridabex.android.event.AdjustingItemQuantityEvent;
import com.bridabex.android.event.BaseEventHandler;
import com.bridabex.android.event.CartDrawerClosedEvent;
import com.bridabex.android.event.CartDrawerOpenedEvent;
import com.bridabex.android.event.CartTappedEvent;
import com.bridabex.android.event.CartUpdateFailedEvent;
import com.bridabex.android.event.CartUpdatedEvent;
import com.bridabex.android.event.CouponAddedEvent;
import com.bridabex.android.event.CustomerLoggedOutEvent;
import com.bridabex.android.event.FavoritesUpdatedEvent;
import com.bridabex.android.event.ItemQuantityAdjustedEvent;
import com.bridabex.android.event.ItemQuantityAdjustmentFailedEvent;
import com.bridabex.android.event.ManualLoginSuccessEvent;
import com.bridabex.android.helpers.CartFlavorHelper;
import com.bridabex.android.helpers.FavoritesHelper;
import com.bridabex.android.helpers.FlavorFragmentHelper;
import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.listeners.OnCartItemClickListener;
import com.bridabex.android.mafiamodel.cart.Cart;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.mafiamodel.push.NotifyMeHelper;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.FavoritesStore;
import com.bridabex.android.store.model.FavoritesLookupKey;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.trackers.AppIndexer;
import com.bridabex.android.util.CheatSheet;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.GiftCardUtilKt;
import com.bridabex.android.utils.LayoutManagerBuilder;
import com.bridabex.android.util.MeasureUtils;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.views.CartActionView;
import com.bridabex.android.bridabex_providers.AuthProvider;
import com.bridabex.android.bridabex_providers.FirebaseProvider;
import com.bridabex.android.bridabex_providers.DorteviaProvider;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CartFragment extends BaseAuthenticatedFragment implements View.OnClickListener {

    private static final String TAG = CartFragment.class.getName();
    /**
     * Page size for the favorites lookup; the result is then cut down by the filter to
     * TOTAL_FAVS_ALLOWED_IN_CART.
     */
    private static final int TOTAL_FAVS_REQUESTED = 30;
    private static final String CART_FAVS_CACHE_KEY = "CART_FAVS";
    /**
     * Argument keys read back in onCreate; a fragment built without newInstance gets no arguments
     * and so keeps both flags false.
     */
    private static final String CART_ENABLED = "cart-enabled";
    private static final String NAVIGATION_ENABLED = "navigation-enabled";
    private static final int TOTAL_FAVS_ALLOWED_IN_CART = 10;

    @Inject AuthProvider authProvider;
    @Inject CartHelper cartHelper;
    @Inject FavoritesStore favoriteStore;
    @Inject FavoritesHelper favoritesHelper;
    @Inject NotifyMeHelper notifyMeHelper;
    @Inject DorteviaProvider dorteviaProvider;
    @Inject RecommendationsHelper recommendationsHelper;
    @Inject TitaniteService titaniteService;
    @Inject FirebaseProvider firebaseProvider;

    @BindView(R.id.cart_recycler) RecyclerView mRecyclerview;
    @BindView(R.id.cartProgressBar) ProgressBar mProgress;
    @BindView(R.id.cart_container) RelativeLayout cartContainer;
    @BindView(R.id.cart_toolbar) Toolbar mCartToolbar;
    @BindView(R.id.cart_checkout_button) Button mCheckoutBtn;
    @BindView(R.id.cart_favorites_label) TextView mCartFavoritesLabel;
    @BindView(R.id.cart_favorites_recycler) RecyclerView mCartFavoritesRecycler;
    @BindView(R.id.cart_oos_items_recycler) RecyclerView cartOosItemsRecycler;
    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;

    /**
     * When false, onCreate never fetches the cart and onPrepareOptionsMenu removes the cart menu
     * item.
     */
    private boolean cartEnabled;
    private boolean navigationEnabled;

    private EventHandler mEventHandler;
    /**
     * Set from the cart menu item's action view in onCreateOptionsMenu; it must be unregistered
     * from the event bus before it is replaced and in onDestroyView.
     */
    private CartActionView mCartActionView = null;

    private CartAdapter mAdapter;
    private Unbinder unbinder;
    private Menu mMenu;

    public CartFragment() {
        super(false);
    }

    /**
     * Stores both flags in the argument bundle so they are still there when the system recreates
     * the fragment.
     */
    public static CartFragment newInstance(boolean cartEnabled, boolean navigationEnabled) {

        Bundle args = new Bundle();
        args.putBoolean(CART_ENABLED, cartEnabled);
        args.putBoolean(NAVIGATION_ENABLED, navigationEnabled);
        CartFragment fragment = new CartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so every @Inject field is already set while the
        // base class's onCreate runs.
        BridabexApplication.compHolder().zAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        Dortevia.logEvent("Cart Viewed");

        if (getArguments() != null) {
            this.cartEnabled = getArguments().getBoolean(CART_ENABLED);
            this.navigationEnabled = getArguments().getBoolean(NAVIGATION_ENABLED);
        }

        // With a cached cart no fetch is made here; the cached copy is shown, and a refresh can
        // still happen later through maybeUpdateCart when the drawer opens or the cart icon is
        // tapped.
        if (cartEnabled && !BridabexApplication.getCartHelper().hasCachedCart()) {
            maybeUpdateCart();  // Only update when we don't have a cached cart.
        }

        AggregatedTracker.logAppViewWithScreenName("Cart", getActivity(), this.getClass().getName());
    }

    /**
     * Asks for a fresh cart only when no request is already running and the helper says the cart
     * should be updated, so repeated calls from drawer opens and cart taps do not stack requests.
     * The result arrives later as a cart event handled by EventHandler.
     */
    private void maybeUpdateCart() {
        CartHelper cartHelper = BridabexApplication.getCartHelper();
        if (!cartHelper.isCartBeingUpdated() && cartHelper.shouldUpdateCart()) {
            cartHelper.getCart();
        }
    }

    @Override
    public void onUserAuthenticated() {
        super.onUserAuthenticated();
        // The returned cart is ignored; only the call itself is made after authentication.
        BridabexApplication.getCartHelper().getCachedCart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View toReturn = inflater.inflate(R.layout.fragment_cart, container, false);
        unbinder = ButterKnife.bind(this, toReturn);

        // The toolbar gets its own menu with the remove-all item, separate from the activity
        // options menu built in onCreateOptionsMenu.
        setHasOptionsMenu(true);
        mCartToolbar.inflateMenu(R.menu.menu_cart_fragment);
        mCartToolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_remove_all:
                    removeAll();
                    return true;
                default:
                    return false;
            }
        });

        // The fragment is passed as the adapter's click listener, along with the tracker and auth
        // provider from the base class.
        mAdapter = new CartAdapter(getActivity(), this, mTracker, authProvider);
        mRecyclerview.setAdapter(mAdapter);
        // Nested scrolling is switched off on the cart list.
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mRecyclerview.getContext()));

        // Called at view creation, so favorites only load right away when an account exists and a
        // cart is cached; otherwise they wait for a later login, logout, favorites or cart event.
        displayCartFavorites();
        return toReturn;
    }

    /**
     * Picks one of three cases. With no account the favorites section is faded out. With no cached
     * cart nothing is loaded and the section is left as it is. Otherwise favorites from page 1, up
     * to 30 of them, are requested.
     */
    private void displayCartFavorites() {
        if (BridabexApplication.getAuthHandler().getBridabexAccount() == null) {
            com.bridabex.android.log.Log.i(TAG, "No account found. Cannot load cart favorites");
            hideCartFavsSection();
        } else if (!BridabexApplication.getCartHelper().hasCachedCart()){
            com.bridabex.android.log.Log.i(TAG, "No cached cart available. Cannot load mafia cart favorites");
        } else {
            displayCartFavorites(new FavoritesLookupKey(1, TOTAL_FAVS_REQUESTED));
        }
    }

    /**
     * Reads the store on the io scheduler and delivers the result on the main thread. A null or
     * empty list changes nothing on screen. A non-empty list is converted to ProductSummary items,
     * filtered with a cap of 10, and bound below the cart. Errors are only logged, so a failed
     * load leaves the section in its previous state.
     */
    private void displayCartFavorites(FavoritesLookupKey lookupKey) {

        addSubscription(
            favoriteStore.get(lookupKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    newList -> {
                        if (!CollectionUtils.isNullOrEmpty(newList)) {
                            bindFavoritesToCart(
                                    favoritesHelper.getFilteredFavorites(
                                        ProductSummary.toProductSummaries(newList),
                                        TOTAL_FAVS_ALLOWED_IN_CART
                                    )
                            );
                        }
                    },
                    throwable -> {
                        com.bridabex.android.log.Log.e(TAG, "Couldn't load favorites below cart.", throwable);
                    }
                )
        );
    }

    /**
     * Null checks are needed because this can run after onDestroyView, when ButterKnife's unbind
     * has cleared the bound views. The 100 passed to fadeViewOut is the fade duration argument,
     * and the callback sets GONE once the fade has run.
     */
    private void hideCartFavsSection() {
        if (mCartFavoritesLabel != null) {
            AnimatorUtils.fadeViewOut(mCartFavoritesLabel, 100, view -> view.setVisibility(View.GONE));
        }

        if (mCartFavoritesRecycler != null) {
            AnimatorUtils.fadeViewOut(mCartFavoritesRecycler, 100, view -> view.setVisibility(View.GONE));
        }
    }

    /**
     * An empty filtered list hides the section instead of showing an empty label. Otherwise the
     * label and list fade in and a fresh BaseAdapter with the cart_list_item layout is built over
     * the favorites each time this runs.
     */
    private void bindFavoritesToCart(ObservableArrayList<ProductSummary> favorites) {

        if (favorites.size() > 0) {
            if (mCartFavoritesLabel != null) {
                AnimatorUtils.fadeViewIn(mCartFavoritesLabel);
            }

            if (mCartFavoritesRecycler != null) {
                AnimatorUtils.fadeViewIn(mCartFavoritesRecycler);

                // The lambdas below reach the fragment through this local reference.
                final CartFragment fragment = this;

                new LayoutManagerBuilder(mCartFavoritesRecycler)
                        .orientation(LinearLayoutManager.VERTICAL)
                        .build(LinearLayoutManager.class);

                BaseAdapter
                        .with(favorites)
                        .map(ProductSummary.class, R.layout.cart_list_item, 4)
                        .onBindListener((product, itemView, position, firstFlag, secondFlag) -> {
                            View addToCartButton = itemView.findViewById(R.id.add_cart_favs_to_cart);
                            if (addToCartButton != null) {
                                addToCartButton.setVisibility(View.VISIBLE);
                            }
                        })
                        .onClickListener(R.id.product_info, (ProductSummary product, View view, int position) -> {
                            // A product counts as an e-gift card when either its product name or
                            // its brand name matches. It then opens GiftCardActivity with the asin
                            // extra instead of the normal product click handling.
                            if (GiftCardUtilKt.isEGiftCard(product.realmGet$productName()) || GiftCardUtilKt.isEGiftCard(product.realmGet$brandName())) {
                                Intent intent = new Intent(fragment.getActivity(), GiftCardActivity.class);
                                intent.putExtra("asin", product.realmGet$asin());
                                getActivity().startActivity(intent);
                            } else {
                                new OnCartItemClickListener(fragment.getActivity()).onClick(product, view, position);
                            }
                        })
                        .onClickListener(R.id.add_cart_favs_to_cart, (ProductSummary product, View view, int position) -> {
                            Dortevia.logEvent("Cart fav add to cart clicked");
                            // The snackbar is shown before the add request is made, so it reports
                            // that the add has started, not that it succeeded. The outcome comes
                            // back through cart events.
                            SnackBarUtil.SnackbarManager.showSnackbar(
                                    fragment.getActivity(),
                                    fragment.getActivity().findViewById(android.R.id.content),
                                    fragment.getResources().getString(R.string.message_adding_cart_fav_to_cart),
                                    -1,
                                    SnackBarUtil.SnackbarManager.Style.ALERT
                            );

                            // Only the asin is passed; the first argument is null.
                            fragment.cartHelper.addItemToCart(null, product.realmGet$asin());
                        })
                        .into(mCartFavoritesRecycler);
            }
        } else {
            hideCartFavsSection();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The action view is replaced in onCreateOptionsMenu, so only the current one is
        // unregistered here.
        if (mCartActionView != null) {
            mCartActionView.unregisterFromEventBus();
        }
        // Clears the ButterKnife-bound view fields; code that can run after this point, such as
        // hideCartFavsSection, checks the views for null.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set here instead of in onCreateView; both run before the fragment is
        // shown.
        mCheckoutBtn.setOnClickListener(v -> checkoutButtonClicked());
        // At this point the adapter is still empty, so remove-all starts disabled until bindCart
        // fills the list.
        onPrepareCartToolbarMenu();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than in onCreate, and registered with the bus only in onResume.
        mEventHandler = new EventHandler(this);
    }

    @Override
    public void onClick(View view) {
        // The fragment is registered as the click listener of the cart action view and of the
        // CartAdapter, but only clicks on the current cart action view are handled here.
        if (mCartActionView != null && view.equals(mCartActionView)) {
            EventBus.getDefault().post(new CartTappedEvent());
            maybeUpdateCart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check prevents a second registration of the same subscriber, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler);
        }

        // The subtitle comes from the cart helper's size, so it is refreshed on every resume even
        // if no cart event arrives.
        updateSubtitle();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler);
        }
    }

    /**
     * Remove-all is enabled only when the adapter exists and holds at least one cart item. A
     * NoClassDefFoundError raised while reaching the menu is logged and swallowed, leaving the
     * item's enabled state unchanged.
     */
    private void onPrepareCartToolbarMenu() {
        try {
            mCartToolbar
                    .getMenu()
                    .findItem(R.id.menu_remove_all)
                    .setEnabled(mAdapter != null && mAdapter.getCartItemCount() > 0);
        } catch (NoClassDefFoundError e) {
            com.bridabex.android.log.Log.e(TAG, "NoClassDefFoundError: " , e);
        }
    }

    /**
     * Clears the cart only after the user confirms. On confirm the cart helper clears the cart,
     * the removal is tracked, and the recommendations helper is told with the session id.
     * BadTokenException, thrown when the activity window can no longer host a dialog, is logged
     * and no dialog appears.
     */
    private void removeAll() {
        try{
            new AlertDialog
                    .Builder(getActivity(), R.style.CustomAlertDialogStyle)
                    .setTitle(getString(R.string.cart_remove_all))
                    .setPositiveButton(R.string.btn_txt_ok, (dialog, which) -> {
                        cartHelper.clearCart();
                        AggregatedTracker.logEvent("Remove All", "Cart", MParticle.EventType.Transaction);
                        recommendationsHelper.ingestClearCart(BridabexRestClientConfig.SESSION_ID, null);
                    })
                    .setNegativeButton(R.string.btn_text_cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        } catch (WindowManager.BadTokenException e) {
            com.bridabex.android.log.Log.w(TAG, "Activity reference unusable for creating Dialog", e);
        }
    }

    /**
     * Returns early when the adapter reports the cart is already bound, so repeated sticky or
     * duplicate events do not rebuild the list. A null cart means loading failed: the progress bar
     * still goes away, the existing adapter items stay, and a failure snackbar is shown if an
     * activity is attached. The checkout button and subtitle are updated in both cases.
     */
    public void bindCart(@Nullable Cart cart) {
        if (this.mAdapter.hasFreshData(cart)) {
            return;
        }

        AnimatorUtils.fadeViewOut(mProgress, 100, view -> view.setVisibility(View.GONE));
        AnimatorUtils.fadeViewIn(mRecyclerview);
        // The totals row is shown before the null check, so it appears even when the cart failed
        // to load.
        this.mAdapter.setTotalsViewHolderVisibility(true);

        if (cart != null) {
            // Clears before addAll so items from an earlier cart do not remain.
            this.mAdapter.clear();
            List<CartItem> cartItems = cart.getCartItems();
            // Saved items are bound to the separate out-of-stock list before the active items are
            // added to the main adapter.
            bindCartOOSItems(cart.savedItems);
            this.mAdapter.addAll(cartItems);
            // Re-enables quantity pickers, which an AdjustingItemQuantityEvent turns off while a
            // quantity change is in progress.
            this.mAdapter.setQuantitySelectionEnabled(true);
            this.mAdapter.setCartDetails(cart);
            // Refreshes remove-all now that the adapter count has changed.
            this.onPrepareCartToolbarMenu();
        } else if (getActivity() != null){
            SnackBarUtil.SnackbarManager.showSnackbar(
                    getActivity(),
                    getActivity().findViewById(android.R.id.content),
                    getResources().getString(R.string.message_failed_load_cart),
                    -1,
                    SnackBarUtil.SnackbarManager.Style.ALERT
            );
        }

        // The checkout button uses the adapter count, while updateSubtitle uses the cart helper's
        // size, so the two can be based on different numbers.
        updateCheckoutButtonState();
        updateSubtitle();
    }

    /**
     * The out-of-stock list appears only when both the Dortevia and Firebase providers enable it
     * and the saved-items list is non-empty; any other case hides it. The null check guards
     * against calls after the views were unbound.
     */
    private void bindCartOOSItems(List<CartItem> savedItems) {
        if (cartOosItemsRecycler == null) {
            return;
        }

        if (dorteviaProvider.getCartOOSItemsEnabled() && firebaseProvider.getCartOOSItemsEnabled()) {
            if (!CollectionUtils.isNullOrEmpty(savedItems)) {
                cartOosItemsRecycler.setVisibility(View.VISIBLE);
                ObservableArrayList<ProductSummary> oosItems = ProductSummary.toProductSummaries(savedItems);
                final CartFragment fragment = this;

                new LayoutManagerBuilder(cartOosItemsRecycler)
                        .orientation(LinearLayoutManager.VERTICAL)
                        .build(LinearLayoutManager.class);

                BaseAdapter
                        .with(oosItems)
                        .map(ProductSummary.class, R.layout.cart_list_item, 4)
                        .onBindListener((product, view, position, firstFlag, secondFlag) -> {
                            FlavorFragmentHelper.showViewsForCartOOS(DataBindingUtil.bind(view));
                            drawBorderAroundCartOOSItems(view);
                        })
                        .onClickListener(R.id.product_info, (product, view, position) -> {
                            new OnCartItemClickListener(fragment.getActivity()).onClick(product, view, position);
                        })
                        .onClickListener(R.id.cart_oos_item_notify_me, (product, view, position) -> {
                            Dortevia.logEvent("Cart oos item notify me clicked");
                            // Subscribes the customer to restock alerts by stock id; the second
                            // argument is null.
                            fragment.notifyMeHelper.subscribeCustomerToStockId(product.realmGet$stockId(), null);
                        })
                        .onClickListener(R.id.cart_oos_item_remove, (product, view, position) -> {
                            Dortevia.logEvent("Cart oos item remove clicked");
                            // Removal needs both the asin and the stock id of the saved item.
                            fragment.cartHelper.removeItemFromCart(product.realmGet$asin(), product.realmGet$stockId());
                        })
                        .onClickListener(R.id.oos_move_to_favs, (product, view, position) -> {
                            Dortevia.logEvent("Cart oos item move to favs clicked");
                            fragment.cartHelper.moveOOSItemToFavs(product);
                        })
                        .into(cartOosItemsRecycler);

            } else {
                cartOosItemsRecycler.setVisibility(View.GONE);
            }
        } else {
            cartOosItemsRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the row's existing layout params in place, without calling setLayoutParams, adding a
     * 4 dp margin on every side. The cast assumes the row sits directly in a RecyclerView.
     */
    private void drawBorderAroundCartOOSItems(View itemView) {
        if (itemView != null) {
            itemView.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.rectangle_border_red));
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            int margin = MeasureUtils.dpToPixels(4, itemView.getContext());
            layoutParams.setMargins(margin, margin, margin, margin);
        }
    }

    /**
     * Public with a View parameter so a click handler, such as one set in the layout, can call it.
     * It opens a landing page titled with the tax path string and logs the click.
     */
    public void showTaxVerbiage(View view) {
        Intent taxIntent = new Intent(getActivity(), LandingPageActivity.class)
                .putExtra(Intent.EXTRA_TITLE, getString(R.string.path_tax));
        startActivity(taxIntent);
        AggregatedTracker.logEvent("Tax Information Clicked", "Cart", MParticle.EventType.Navigation);
    }

    private void updateCheckoutButtonState() {
        this.mCheckoutBtn.setEnabled(cartHasItems());
    }

    /**
     * Example: a size of 1 gives "(1 item)", while 0 or 3 give "(0 items)" and "(3 items)".
     */
    private void updateSubtitle() {
        int cartSize = getCartSize();
        mCartToolbar.setSubtitle(
                new StringBuilder()
                        .append("(")
                        .append(cartSize)
                        .append(cartSize==1 ? " item" : " items")
                        .append(")")
                        .toString()
        );
    }

    private int getCartSize() {
        return BridabexApplication.getCartHelper().getActualSize();
    }

    private boolean cartHasItems() {
        return this.mAdapter != null && this.mAdapter.getCartItemCount() > 0;
    }

    /**
     * Checkout is started first; the tracking calls and the proceed-to-checkout website event are
     * sent afterwards through the analytics tracker, Dortevia and the Titanite service.
     */
    private void checkoutButtonClicked() {
        goToCheckout();
        AggregatedTracker.logEvent("Checkout Clicked", "Cart", MParticle.EventType.Navigation);
        Dortevia.logEvent("Checkout Clicked");

        //Create and send proceed to checkout event
        ProceedToCheckout proceedToCheckout = new ProceedToCheckout.Builder().build();
        WebsiteEvent.Builder websiteEvent = new WebsiteEvent.Builder().proceed_to_checkout(proceedToCheckout);
        titaniteService.addEvent(websiteEvent);
    }

    /**
     * Records whether checkout will trigger a login, which is when no account exists. The legacy
     * wizard is used unless the native checkout remote flag is on or the device is an Amazon
     * device, and always when the cart holds an e-gift card. Example: flag off on a non-Amazon
     * device gives the wizard; flag on with no e-gift card gives CheckoutActivity; flag on with an
     * e-gift card gives the wizard.
     */
    private void goToCheckout() {
        BridabexApplication.LOGGING_IN_AS_A_RESULT_OF_CHECKOUT = authProvider.getBridabexAccount() == null;
        boolean useLegacyCheckout = !(
                FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.native_checkout_enabled_v5)) ||
                        DeviceUtils.isAmazonDevice())
                || cartHelper.isEGCPresent();
        Class activityClass = useLegacyCheckout ? ACheckoutWizardActivity.class : CheckoutActivity.class;
        // Hidden menu items are removed just before leaving for checkout.
        removeAllMenuItemsExceptCart();
        startActivity(new Intent(getActivity(), activityClass));
        // The slide-in animation is set right after startActivity, which is the point at which
        // overridePendingTransition takes effect.
        getActivity().overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_left);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_base_cart_activity, menu);
        // The cart action view replaces any earlier one. The old view is unregistered first so it
        // stops receiving bus events.
        MenuItem itemCart = menu.findItem(R.id.menu_cart);
        if (itemCart != null) {
            if (mCartActionView != null) {
                mCartActionView.unregisterFromEventBus();
            }
            mCartActionView = (CartActionView) itemCart.getActionView();
            mCartActionView.setOnClickListener(this);
            mCartActionView.setContentDescription(mCartActionView.getContext().getString(R.string.menu_cart));
            // When the action view shows no text, CheatSheet setup is applied to it.
            if (!mCartActionView.isTextVisible()) {
                CheatSheet.setup(mCartActionView);
            }
        }
        // Stored so removeAllMenuItemsExceptCart can change the same menu later.
        mMenu = menu;
    }

    /**
     * Removes every menu item that is not visible and leaves visible ones, including the cart item
     * when shown. The loop runs from the last index down because each removal shifts the indices
     * of later items.
     */
    private void removeAllMenuItemsExceptCart() {
        Menu menu = mMenu;
        if (menu == null) {
            return;
        }
        for (int i = menu.size() - 1; i >= 0; --i) {
            MenuItem item = mMenu.getItem(i);
            if (!item.isVisible()) {
                mMenu.removeItem(item.getItemId());
            }
        }
    }

    /**
     * Skips everything when the fragment is detached, since the string lookups and tracking need
     * an activity. It ends the app-index view that onDrawerOpened started, using the same title
     * and URL. The close source is chosen in this order: action-view click first, then back
     * button, otherwise swipe.
     */
    private void onDrawerClosed(boolean backButtonClicked, boolean cartActionViewClicked) {
        if (getActivity() == null) {
            return;
        }

        new AppIndexer().endView(getString(R.string.app_name) + " " + getString(R.string.menu_cart),
                getCartUrl(), getActivity());

        AggregatedTracker.logEvent(
                "Cart Closed",
                "Cart",
                TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO,
                        (cartActionViewClicked
                                ? "Cart action item"
                                : (backButtonClicked
                                        ? "Back button"
                                        : "Swipe"
                                ))
                ), MParticle.EventType.Navigation);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem itemAccount = menu.findItem(R.id.menu_my_account);

        if (itemAccount != null) {
            // On extra-large screens the account item also shows its text when there is room.
            if (DeviceUtils.isXLargeScreen(getActivity())) {
                itemAccount.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
            } else {
                itemAccount.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }

        // Runs on every menu preparation, so the cart item is dropped again after each
        // invalidateOptionsMenu while the cart is disabled.
        if (!cartEnabled) {
            menu.removeItem(R.id.menu_cart);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    private void onDrawerOpened(boolean cartActionViewClicked) {
        if (getActivity() == null) {
            return;
        }

        onPrepareCartToolbarMenu(); //refresh the enabled state of the remove-all menu item
        maybeUpdateCart(); //maybe request cart to refresh content (if cart is stale)
        sendCartPageViewedEvent(); // Create event that tells us we viewed cart page

        AggregatedTracker.logAppViewWithScreenName("Cart", getActivity(), TAG);
        AggregatedTracker.logEvent(
                "Cart Opened",
                "Cart",
                TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO, cartActionViewClicked ? "Cart action item" : "Swipe"),
                MParticle.EventType.Navigation
        );
        new AppIndexer().startView(getString(R.string.app_name) + " " + getString(R.string.menu_cart),
                getCartUrl(), getActivity());
    }

    /**
     * Falls back to 0 for both the total and the count when there is no cached cart, and to a
     * total of 0 when the subtotal or its amount is null. Example: a cached cart with a subtotal
     * of 42.50 and three active items sends a grand total of 42.5 and 3 items in the cart. The
     * amount is turned into a float before sending.
     */
    private void sendCartPageViewedEvent() {
        float grandTotalOnCartPage = 0;
        int numberOfUniqueProducts = 0;

        //Grab cached cart, if non-null, get the relevant data for the view event
        Cart cachedCart = BridabexApplication.getCartHelper().getCachedCart();
        if (cachedCart != null) {
            if (cachedCart.subtotal != null && cachedCart.subtotal.amount != null) {
                grandTotalOnCartPage = cachedCart.subtotal.amount.floatValue();
            }
            numberOfUniqueProducts = cachedCart.activeItems.size();

        }

        //Create and send dispatch event
        CartPageView cartPageView = new CartPageView.Builder()
                .grand_total(grandTotalOnCartPage)
                .items_in_cart(numberOfUniqueProducts)
                .build();
        WebsiteEvent.Builder websiteEvent = new WebsiteEvent.Builder().cart_page_view(cartPageView);
        titaniteService.addEvent(websiteEvent);
    }


    /**
     * Builds the cart page URL by adding a "cart" path segment to the secure base URL resource;
     * the same value is used when starting and ending the app-index view.
     */
    private String getCartUrl() {
        return Uri.parse(getString(R.string.base_secure_url)).buildUpon().appendPath("cart").toString();
    }

    /**
     * Receives bus events for the fragment through BaseEventHandler and returns early whenever
     * getFragmentRef gives null. Handlers marked sticky also get the last sticky-posted event of
     * their type when registration happens in onResume, so a cart update posted while paused is
     * still bound on return. The drawer handlers are not sticky and only get events posted while
     * registered.
     */
    private static final class EventHandler extends BaseEventHandler {
        protected EventHandler(CartFragment fragment) {
            super(fragment);
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(AdjustingItemQuantityEvent event) {
            CartFragment ref = (CartFragment) getFragmentRef();
            if (ref == null) {
                return;
            }
            // Disables quantity pickers while an adjustment runs; bindCart turns them back on when
            // the next cart arrives.
            ref.mAdapter.setQuantitySelectionEnabled(false);
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(ItemQuantityAdjustmentFailedEvent event) {
            CartFragment ref = (CartFragment) getFragmentRef();
            if (ref == null) {
                return;
            }
            // Message priority: the event's own string resource first, then the max-cart-size
            // message when the adapter's actual size is at the limit, otherwise a generic failure.
            // The snackbar's Refresh action asks the cart helper to fetch the cart again.
            String message;
            if (event.messageResId != null) {
                message = ref.getResources().getString(event.messageResId);
            } else if (CartFlavorHelper.isMaxCartSize(ref.mAdapter.getActualCartSize())) {
                message = ref.getResources().getString(R.string.message_cart_max_size);
            }else{
                message = ref.getResources().getString(R.string.message_update_cart_failed);
            }
            SnackBarUtil.SnackbarManager.showSnackbar(
                    ref.getActivity(), ref.cartContainer, message,
                    "Refresh",
                    v -> BridabexApplication.getCartHelper().getCart(),
                    -2
            ).show();
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(AccountSyncedEvent event) {
            CartFragment ref = (CartFragment) getFragmentRef();
            if (ref == null) {
                return;
            }
            if (ref.getActivity() != null) {
                // Rebuilding the options menu lets onCreateOptionsMenu and onPrepareOptionsMenu
                // pick up the synced account state.
                ref.getActivity().invalidateOptionsMenu();
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(CustomerLoggedOutEvent event) {
            CartFragment ref = (CartFragment) getFragmentRef();
            if (ref == null) {
                return;
            }
            if (ref.getActivity() != null) {
                ref.getActivity().invalidateOptionsMenu();
            }

            // The cached favorites are cleared before reloading; with no account after logout,
            // displayCartFavorites hides the section.
            ref.favoriteStore.clear();
            ref.displayCartFavorites();
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(ManualLoginSuccessEvent event) {
            CartFragment ref = (CartFragment) getFragmentRef();
            if (ref == null) {
                return;
            }

            // The favorites store is emptied so the reload fetches the newly logged-in user's
            // favorites.
            ref.favoriteStore.clear();
            ref.displayCartFavorites();
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(FavoritesUpdatedEvent event) {
            CartFragment ref = (CartFragment) getFragmentRef();
            if (ref == null) {
                return;
            }

            ref.favoriteStore.clear();
            ref.displayCartFavorites();
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(CartUpdateFailedEvent event) {
            CartFragment ref = (CartFragment) getFragmentRef();
            if (ref == null) {
                return;
            }
            // Null makes bindCart hide the progress bar and show the load-failure snackbar.
            ref.bindCart(null);
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(CouponAddedEvent event) {
            CartFragment ref = (CartFragment) getFragmentRef();
            if (ref == null) {
                return;
            }
            if (ref.getActivity() != null) {
                ref.getActivity().invalidateOptionsMenu();
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(CartUpdatedEvent event) {
            CartFragment ref = (CartFragment) getFragmentRef();
            if (ref == null) {
                return;
            }
            // After binding the new cart, the favorites cache is cleared and the favorites
            // reloaded, since a cached cart is one of the conditions displayCartFavorites checks.
            ref.bindCart(event.getCart());
            ref.favoriteStore.clear();
            ref.displayCartFavorites();
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(ItemQuantityAdjustedEvent event) {
            CartFragment ref = (CartFragment) getFragmentRef();
            if (ref == null || ref.getActivity() == null) {
                return;
            }

            if (event.isAddedToCart()) {
                return;
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CartDrawerOpenedEvent event) {
            CartFragment ref = (CartFragment) getFragmentRef();
            if (ref == null) {
                return;
            }
            // Passes on whether the drawer was opened from the cart action view, which sets the
            // source sent in the "Cart Opened" event.
            ref.onDrawerOpened(event.getCartActionViewClicked());
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CartDrawerClosedEvent event) {
            CartFragment ref = (CartFragment) getFragmentRef();
            if (ref == null) {
                return;
            }
            // Both flags are passed on so onDrawerClosed can report whether the drawer was closed
            // from the action view, by the back button, or by a swipe.
            ref.onDrawerClosed(event.getBackButtonClicked(), event.getCartActionViewClicked());
        }
    }
}
