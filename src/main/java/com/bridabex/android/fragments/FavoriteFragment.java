/*
 * Shows the signed-in user's saved favorite products in a grid and loads them one page at a time
 * from the favorites store, starting once the user is authenticated and adding the next page as
 * the user scrolls near the end. Page progress lives in mCurrentPage, mLoadedPages, mLoadingPage
 * and mLoadedAllPages, and is saved to and restored from the instance-state bundle together with
 * the list. The adapter's multi-selection mode drives the options menu, which can delete the
 * selected favorites through FavoriteService or add them to the cart. While the fragment is
 * resumed, a nested event-bus subscriber redraws the grid whenever the cart changes.
 */
package com.bridabex.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.badoo.mobile.util.WeakHandler;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.activities.BaseCartActivity;
import com.bridabex.android.activities.GiftCardActivity;
import com.bridabex.android.adapters.MultiSelectionProductSummaryOnBindListener;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.dagger.BridabexRestClientConfig;
import com.bridabex.android.event.CartUpdatedEvent;
import com.bridabex.android.event.FavoritesUpdatedEvent;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.EventLog;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.retrofit.service.mafia.FavoriteService;
import com.bridabex.android.store.FavoritesStore;
import com.bridabex.android.store.model.FavoritesLookupKey;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.KillSwitchUtilKt;
import com.bridabex.android.util.SlideInUpItemAnimator;
import com.bridabex.android.util.TrackerUtil;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.GiftCardUtilKt;
import com.bridabex.android.utils.HtmlUtils;
import com.bridabex.android.utils.SnackBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment that will display a list of items that are saved by the user.
 * */
public class FavoriteFragment extends BaseAuthenticatedRecyclerViewFragment implements
        BaseAdapter.OnClickListener<ProductSummary>, BaseAdapter.OnItemDeletedListener<ProductSummary>,
        BaseAdapter.SelectionModeOnClickListener<ProductSummary>, ActionBarFragment {

    /**
     * The next page is requested once no more than this many items lie after the first visible
     * position.
     */
    private static final int NEXT_PAGE_THRESHOLD = 5;
    /**
     * Number of favorites asked for per page in each FavoritesLookupKey.
     */
    private static final int PAGE_SIZE = 20;
    private static final String TAG = FavoriteFragment.class.getName();
    /**
     * Bundle keys for the paging state, the loaded list, the share identifier and the load delay;
     * onSaveInstanceState writes them and onRestoreInstanceState reads them back.
     */
    private static final String STATE_CURRENT_PAGE = "currentPage";
    private static final String STATE_LOADED_PAGES = "loadedPage";
    private static final String STATE_LOADED_ALL_PAGES = "loadedAllPages";
    private static final String STATE_LOADING_PAGE = "loadingPage";
    private static final String STATE_FAVORITES = "favorites";
    private static final String STATE_FAVORITES_GUID = "favoritesGuid";
    private static final String STATE_LOAD_DELAY = "loadDelay";
    /**
     * Last page number whose response was applied by handleResponse; onAttach sets it to -1, so
     * the first load asks for page 1.
     */
    private int mCurrentPage;

    @Inject FavoriteService mFavoriteService;
    @Inject FavoritesStore favoriteStore;
    /**
     * Only read to decide whether the share menu item is visible; it is restored from saved state
     * and written back on save.
     */
    private String mFavoritesGuid;
    /**
     * Highest page already held in favoritesList, compared against the requested page so a page
     * that is already loaded is not fetched again.
     */
    private int mLoadedPages;
    /**
     * Set once the store returns an empty page, which stops the scroll listener from asking for
     * more.
     */
    private boolean mLoadedAllPages;
    /**
     * True from the moment a page request starts until handleResponse applies the result; the
     * scroll listener won't start another request while it is set.
     */
    private boolean mLoadingPage;
    private GridLayoutManager mGridManager;
    private FavoriteFragment.EventHandler mEventHandler;
    private ObservableArrayList<ProductSummary> favoritesList;
    private BaseAdapter<ProductSummary> adapter;
    /**
     * Set in onUserAuthenticated; scroll-triggered paging is blocked until then.
     */
    private boolean mAuthenticated;
    private OnProductClickListener onProductClickListener;
    /**
     * Delay in milliseconds before the first load after authentication; it stays 0 unless a saved
     * bundle supplies one.
     */
    private long mLoadDelay;

    /**
     * Bound to the main looper, so the delayed first load runs on the UI thread.
     */
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper());

    /**
     * Puts the load delay into the fragment's arguments under the same key that the state-restore
     * code reads.
     */
    public static FavoriteFragment newInstance(long loadDelay) {

        Bundle args = new Bundle();
        args.putLong(STATE_LOAD_DELAY, loadDelay);

        FavoriteFragment fragment = new FavoriteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injects the dagger dependencies before any load can use favoriteStore or mFavoriteService,
     * logs the screen view and resets both page counters to -1. The click listener is created only
     * once, and only when the host is a BaseActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BridabexApplication.compHolder().zAppComponent().inject(this);

        AggregatedTracker.logAppViewWithScreenName("Favorites", getActivity(), getClass().getName());

        mLoadedPages = -1;
        mCurrentPage = -1;

        if (onProductClickListener == null && context instanceof BaseActivity) {
            onProductClickListener = new OnProductClickListener(getActivity());
        }
    }

    /**
     * Restores paging state and the list from the bundle, with 0 or false as defaults. When a list
     * is restored, onActivityCreated keeps it instead of creating an empty one, and the first load
     * after authentication can then be served from memory.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCurrentPage = savedInstanceState.getInt(STATE_CURRENT_PAGE, 0);
            mLoadedPages = savedInstanceState.getInt(STATE_LOADED_PAGES, 0);
            mLoadedAllPages = savedInstanceState.getBoolean(STATE_LOADED_ALL_PAGES, false);
            mLoadingPage = savedInstanceState.getBoolean(STATE_LOADING_PAGE, false);

            // The saved list is copied into a fresh ObservableArrayList because the adapter needs
            // an observable list to react to later additions.
            if (savedInstanceState.get(STATE_FAVORITES) != null) {
                favoritesList = new ObservableArrayList<>();
                favoritesList.addAll((Collection<ProductSummary>) savedInstanceState.getSerializable(STATE_FAVORITES));
            }
            mFavoritesGuid = savedInstanceState.getString(STATE_FAVORITES_GUID);

            mLoadDelay = savedInstanceState.getLong(STATE_LOAD_DELAY, 0);
        }
    }

    /**
     * Runs the first load after mLoadDelay. Math.max(1, mLoadedPages) asks for page 1 on a fresh
     * start (mLoadedPages -1 gives loadFavoritePage(1, -1), a network fetch). After a restore with
     * 3 pages it gives loadFavoritePage(3, 3), which only shows what is already held.
     */
    @Override
    public void onUserAuthenticated() {
        mAuthenticated = true;

        mHandler.postDelayed(() -> {
            // The delayed task can run after the fragment has been detached, so loading is skipped
            // unless it is still added.
            if (isAdded()) {
                loadFavoritePage(Math.max(1, mLoadedPages), mLoadedPages);
            }
        }, mLoadDelay);
    }

    @Override
    public void onUserAuthenticationInvalidated() {

    }

    /**
     * False until onActivityCreated has built the adapter.
     */
    public boolean isActionModeActivated() {
        return adapter != null && adapter.isSelectionModeActivated();
    }

    public void finishActionMode() {
        if(adapter != null) {
            adapter.disableSelectionMode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        final View view = super.onCreateView(inflater, parent, savedState);

        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);

        // A saved load delay replaces the current one; without a bundle the field keeps its value.
        if (savedState != null) {
            mLoadDelay = savedState.getLong(STATE_LOAD_DELAY, 0);
        }

        return view;
    }

    /**
     * Sets up the grid, the paging scroll listener and the adapter. All three use favoritesList,
     * which must exist by the time the adapter is built, so this must run before any page result
     * arrives.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mGridManager = new GridLayoutManager(getActivity(), 2);
        mGridManager.setOrientation(LinearLayoutManager.VERTICAL);
        getRecyclerView().setItemAnimator(new SlideInUpItemAnimator(getRecyclerView()));
        getRecyclerView().setLayoutManager(mGridManager);

        // The span count depends on the measured width, which is known only after layout. This
        // one-shot listener therefore sets the column count and item spacing on the first layout
        // pass.
        getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Removes itself straight away; otherwise a new item decoration would be
                        // added on every layout pass.
                        getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        final int width = getRecyclerView().getMeasuredWidth();
                        final float cardWidth = getResources().getDimension(R.dimen.card_width);

                        int spanCount;

                        // For example, a width of 1080 px with a 320 px card gives floor(3.375) =
                        // 3 columns. A width narrower than one card gives 0, which is raised to 1.
                        if (width != 0) {
                            // Determine spanCount on width of parent
                            spanCount = (int) Math.floor(width / cardWidth);
                            if (spanCount < 1) {
                                spanCount = 1;
                            }
                        } else {
                            // Parent has no width yet, fall back to a fixed span count
                            if (DeviceUtils.isTablet(getActivity()) &&
                                    DeviceUtils.isInLandscape(getActivity())) {
                                spanCount = 5;
                            } else {
                                spanCount = 3;
                            }
                        }

                        // The offsets decoration is built for the same span count, so spacing
                        // matches the columns, and requestLayout applies the new count.
                        mGridManager.setSpanCount(spanCount);
                        getRecyclerView().addItemDecoration(UIUtils.getDefaultGridViewItemOffset(spanCount, getActivity()));
                        mGridManager.requestLayout();
                    }
                }
        );

        getRecyclerView().setHasFixedSize(true);

        // No restored list means nothing can be shown yet, so the list area stays hidden until the
        // first page arrives.
        if (favoritesList == null) {
            setRecyclerViewShown(false, false);
        }

        // This same list instance is handed to the adapter below; handleResponse appends to it, so
        // it must never be replaced after this point.
        if (favoritesList == null) {
            favoritesList = new ObservableArrayList<>();
        }

        // Paging trigger: after each scroll it checks how close the first visible item is to the
        // end of the data.
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isAdded()) {
                    return;
                }

                // Nothing can be paged before the adapter exists or before the first page has
                // filled it.
                if (adapter == null || adapter.getItemCount() <= 0) return;

                // For example, with 20 items and the first visible at position 14, 20 - 1 - 14 = 5
                // <= 5, so the next page is requested.
                final boolean reachingTheEnd =
                        adapter.getItemCount() - 1 - mGridManager.findFirstVisibleItemPosition() <= NEXT_PAGE_THRESHOLD;

                // All four must hold; mLoadingPage stops repeated scroll events from firing
                // duplicate requests for the same page.
                boolean shouldLoadNextPage =
                    mAuthenticated
                        && !mLoadingPage
                        && !mLoadedAllPages
                        && reachingTheEnd;

                if (shouldLoadNextPage) {
                    Log.d(TAG, "attempting to load next page: " + (mCurrentPage + 1));
                    // The next page is numbered from the last applied page, and the current loaded
                    // count is passed so the duplicate check in loadFavoritePage applies.
                    loadFavoritePage(mCurrentPage + 1, mLoadedPages);
                }
            }
        });

        // Restores the multi-selection made before a configuration change; the key is written only
        // when something was selected.
        List<ProductSummary> selectedItems = new ArrayList<>();
        if (savedInstanceState != null && savedInstanceState.containsKey("state-selected-items")) {
            selectedItems = (List<ProductSummary>) savedInstanceState.getSerializable("state-selected-items");
        }

        FavoriteFragment fragment = this;

        // The adapter is bound to favoritesList, so appending to the list in handleResponse
        // updates the grid. Its toolbar-based selection mode calls back into this fragment.
        adapter = BaseAdapter.with(favoritesList, 4)
                .map(ProductSummary.class, KillSwitchUtilKt.getCardLayout(getContext()))
                .onBindListener(new MultiSelectionProductSummaryOnBindListener(getResources()))
                .selectionModeClickListener(this)
                .onClickListener(((data, view, position) -> {
                    // Items whose product name or brand name counts as an e-gift card open
                    // GiftCardActivity with the asin; every other item goes to the shared product
                    // click listener.
                    if ((data.realmGet$productName() != null && GiftCardUtilKt.isEGiftCard(data.realmGet$productName()))
                            || (data.realmGet$brandName() != null && GiftCardUtilKt.isEGiftCard(data.realmGet$brandName()))) {
                        Intent intent = new Intent(fragment.getActivity(), GiftCardActivity.class);
                        intent.putExtra("asin", data.realmGet$asin());
                        fragment.getActivity().startActivity(intent);
                    } else {
                        onProductClickListener.onClick(data, view, position);

                        // The tracked identifier comes from the list entry at the clicked
                        // position, built from its asin and product id.
                        ProductSummary item = fragment.favoritesList.get(position);
                        AggregatedTracker.logEvent("Product Clicked",
                                "Favorites",
                                TrackerHelper.createEventMap(
                                        TrackerHelper.EventMapKeys.PRODUCT_ID, TrackerHelper.getProductIdentifier(item.realmGet$asin(), item.realmGet$productId())),
                                MParticle.EventType.Navigation);
                    }
                }))
                .enableSelectionMode(((BaseActivity)getActivity()).getToolbar())
                .selectedItems(selectedItems)
                .into(getRecyclerView());

        // Created here and registered in onResume, which runs after this method.
        mEventHandler = new FavoriteFragment.EventHandler();
        // Rebuilds the menu now that the adapter exists, because both menu callbacks read its
        // selection state.
        getActivity().invalidateOptionsMenu();
    }

    /**
     * If the requested page is already held, it just shows the current list. Otherwise it fetches
     * the page from the store on an IO thread and handles the result on the main thread. The
     * subscription is registered through addSubscription.
     */
    private void loadFavoritePage(int nextPage, int loadedPages) {

        // Reached on the restore path, where nextPage equals loadedPages.
        if (nextPage <= loadedPages) {
            Log.d(TAG, "already have page requested, delivering...");
            setRecyclerViewShown(true, favoritesList.isEmpty());
        } else if (nextPage > loadedPages) {
            Log.d(TAG, "need to load new page. loading...");
            // Set before subscribing so that scroll events fired while the request is in flight do
            // not start a second one.
            mLoadingPage = true;

            FavoriteFragment fragment = this;

            addSubscription(
                    favoriteStore.get(new FavoritesLookupKey(nextPage, PAGE_SIZE))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(favoriteResponse -> {
                        // A null result is handled like an error and shows the failure snackbar.
                        if (favoriteResponse == null) {
                            fragment.onLoadFavoritesFailure();
                        } else if (favoriteResponse.isEmpty()) {
                            if (fragment.adapter.getItemCount() == 0) {
                                fragment.setRecyclerViewShown(true, true);
                            }
                            fragment.mLoadedAllPages = true;
                        } else {
                            fragment.handleResponse(favoriteResponse, nextPage);
                        }
                    }, e -> {
                        fragment.onLoadFavoritesFailure();
                    })
            );
        }
    }

    /**
     * Shows an alert snackbar if an activity is still attached, then makes the list area visible
     * in its empty form.
     */
    private void onLoadFavoritesFailure() {
        if (getActivity() != null) {
            SnackBarUtil.SnackbarManager.showSnackbar(
                    getActivity(), getActivity().findViewById(android.R.id.content),
                    "Unable to load your favorites at this time.", 0,
                    SnackBarUtil.SnackbarManager.Style.ALERT
            );
        }

        setRecyclerViewShown(true, true);
    }

    /**
     * Applies a fetched page: it clears the loading flag, moves both page counters to the loaded
     * page and appends the converted products to the shared list. A second delivery for the same
     * page number leaves the list unchanged.
     */
    private void handleResponse(final List<? extends ProductSummaryTransformable> products, int pageLoaded) {
        mLoadingPage = false;
        boolean showEmptyView = false;

        // For example, with mCurrentPage 1 and page 2 arriving, the counters become 2 and its
        // items are appended. If page 2 is delivered again, this check fails and nothing is
        // appended twice.
        if (pageLoaded != mCurrentPage) {
            Log.d(TAG, "pageLoaded != currentPage");
            mCurrentPage = pageLoaded;
            mLoadedPages = pageLoaded;
            if (products == null
                    || products.isEmpty()) {
                Log.d(TAG, "Received empty favorites. Loaded all pages.");
                mLoadedAllPages = true;

                showEmptyView = favoritesList.isEmpty();
            } else {
                // The products are converted to ProductSummary before being added; the observable
                // list notifies the adapter.
                favoritesList.addAll(ProductSummary.toProductSummaries(products));
            }
        } else {
            Log.d(TAG, "pageLoaded != currentPage");
        }

        // The empty view is chosen only when this page was empty and no earlier items exist.
        if (showEmptyView) {
            setRecyclerViewShown(false, true);
        } else {
            setRecyclerViewShown(true, false);
        }

        // The menu depends on the loaded data, so it is rebuilt if the fragment is still attached.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Sets the empty-state text and subscribes the cart-update handler. It checks first because
     * registering a subscriber that is already registered makes EventBus throw.
     */
    @Override
    public void onResume() {
        super.onResume();
        TextView emptyTextView = getEmptyTextView();

        if (emptyTextView != null) {
            emptyTextView.setText(getString(R.string.favorites_empty_view_lbl));
        }

        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler);
        }
    }

    /**
     * Unsubscribes while the fragment is not in the foreground; the sticky subscription
     * re-delivers the last cart event on the next resume.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler);
        }
    }

    /**
     * Saves the paging state and the whole list so a recreated fragment can show it without
     * fetching again. The adapter must already exist when this runs.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(STATE_CURRENT_PAGE, mCurrentPage);
        outState.putInt(STATE_LOADED_PAGES, mLoadedPages);
        outState.putBoolean(STATE_LOADED_ALL_PAGES, mLoadedAllPages);
        outState.putBoolean(STATE_LOADING_PAGE, mLoadingPage);
        outState.putSerializable(STATE_FAVORITES, favoritesList);

        outState.putString(STATE_FAVORITES_GUID, mFavoritesGuid);

        // Selected items are written only when there are some, which matches the containsKey check
        // in onActivityCreated.
        if (!CollectionUtils.isNullOrEmpty(adapter.getSelectedItems())) {
            outState.putSerializable("state-selected-items", (Serializable) adapter.getSelectedItems());
        }
    }

    /**
     * Hides the network indicator that a pending delete may have turned on, so it is not left
     * showing after this fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (getActivity() != null) {
            ((BaseActivity)getActivity()).hideNetworkIndicator();
        }

        super.onDestroy();
    }

    /**
     * Share is visible only when a favorites id is known and the cart panel is closed. Add-to-cart
     * is decided from the first in-stock item in the current selection.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Casts the host to BaseCartActivity, so this fragment expects to live in one.
        boolean isCartMenuShowing = getActivity() != null && ((BaseCartActivity) getActivity()).isCartSlidingMenuShowing();

        MenuItem shareMenuItem = menu.findItem(R.id.menu_share);

        if (shareMenuItem != null) {
            if (!TextUtils.isEmpty(mFavoritesGuid)) {
                shareMenuItem.setVisible(!isCartMenuShowing);
            } else {
                shareMenuItem.setVisible(false);
            }
        }

        // Only the first in-stock selected item is checked; out-of-stock items never make
        // add-to-cart visible.
        ProductSummary favoriteToBeAdded = null;
        for (ProductSummary item : adapter.getSelectedItems()) {
            if (item.isInStock()) {
                favoriteToBeAdded = item;
                break;
            }
        }

        MenuItem addToCartMenuItem = menu.findItem(R.id.menu_add_to_cart);

        if (addToCartMenuItem != null) {
            // Add-to-cart is hidden when nothing selected is in stock or when the chosen item is
            // an e-gift card by name or brand.
            if (favoriteToBeAdded == null
                    || GiftCardUtilKt.isEGiftCard(favoriteToBeAdded.realmGet$productName())
                    || GiftCardUtilKt.isEGiftCard(favoriteToBeAdded.realmGet$brandName())) {
                addToCartMenuItem.setVisible(false);
            } else {
                String stockId = favoriteToBeAdded.realmGet$stockId();

                // asynchronously determine if item is in cart or not
                ProductSummary finalFavoriteToBeAdded = favoriteToBeAdded;
                addSubscription(
                        BridabexAppUtils.isItemInCart(favoriteToBeAdded.realmGet$asin(), favoriteToBeAdded.realmGet$stockId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isItemInCart -> {
                            // Runs on the main thread after the cart lookup. The item is offered
                            // only while the cart holds fewer than 50 entries and does not already
                            // contain it. The result is also stored on the item.
                            addToCartMenuItem.setVisible(BridabexApplication.getCartHelper().getActualSize() < 50 && !isItemInCart);
                            finalFavoriteToBeAdded.realmSet$isItemInCart(isItemInCart);
                        }, e -> {
                            Log.e(TAG, "Unable to determine if item is in cart. stockId: " + stockId);
                        })
                );
            }
        }
    }

    /**
     * Home leaves selection mode if it is active. Delete and add-to-cart act on the adapter's
     * current selection, and add-to-cart then ends selection mode and rebuilds the menu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Returns false outside selection mode so the normal up navigation still happens.
            case android.R.id.home: {
                if (adapter.isSelectionModeActivated()) {
                    adapter.disableSelectionMode();
                    getActivity().invalidateOptionsMenu();
                    return true;
                }
                return false;
            }
            case R.id.menu_delete:
                AggregatedTracker.logEvent("Delete via Action Bar", "Favorites", MParticle.EventType.UserContent);
                deleteSelectedItems();
                return true;
            case R.id.menu_add_to_cart:
                addToCart(adapter.getSelectedItems());
                adapter.disableSelectionMode();
                getActivity().invalidateOptionsMenu();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the selected asins as one comma-separated string in a single remove call, shows the
     * network indicator while it runs, and reports the result on the main thread.
     */
    private void deleteSelectedItems() {
        List<ProductSummary> selectedItems = adapter.getSelectedItems();

        if (!CollectionUtils.isNullOrEmpty(selectedItems)) {
            // For example, asins A1 and B2 become "A1,B2,", and the trailing comma is then
            // removed. The non-empty check above ensures a character exists to remove.
            StringBuilder productIds = new StringBuilder();

            for (ProductSummary item : selectedItems) {
                productIds.append(item.realmGet$asin()).append(",");
            }

            productIds.deleteCharAt(productIds.length() - 1); //remove the last ","

            onTaskBegin();

            FavoriteFragment fragment = this;

            addSubscription(
                    mFavoriteService.performRemoveFavorite(productIds.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        // false means the removal is tracked by asin rather than by product id.
                        fragment.onDeleteFavoritesSuccess(selectedItems, false);
                    }, e -> {
                        fragment.onDeleteFavoritesFailed(e);
                    })
            );
        }
    }

    /**
     * One item is added alone if it is in stock, otherwise an out-of-stock snackbar is shown.
     * Several items are filtered down to those in stock and added in a single call, and tracking
     * covers only the items actually added.
     */
    private void addToCart(final List<ProductSummary> items) {
        if (items != null && items.size() > 0) {
            if (items.size() == 1) {
                final ProductSummary item = items.get(0);

                if (item.isInStock()) {
                    addingToCartSnackbar();
                    // The single-item path passes null as the first argument; the multi-item path
                    // below passes "Items".
                    BridabexApplication.compHolder().zAppComponent().getCartHelper().addItemToCart(null, item.realmGet$asin());
                    trackAddOrDeleteItems(items, "Add Item to Cart", false);
                } else if (getActivity() != null) {
                    SnackBarUtil.SnackbarManager.showSnackbar(
                            getActivity(), getActivity().findViewById(android.R.id.content),
                            HtmlUtils.fromHtml(item.realmGet$productName()) + " is Out of Stock! Unable to Add to Cart.", -1,
                            SnackBarUtil.SnackbarManager.Style.ALERT
                    );
                }
            } else {
                List<String> asins = new ArrayList<>();
                List<ProductSummary> itemsToBeTracked = new ArrayList<>();

                for (ProductSummary item : items) {
                    if (item.isInStock()) {
                        asins.add(item.realmGet$asin());
                        itemsToBeTracked.add(item);
                    }
                }

                if (asins.size() > 0) {
                    // asins.size() > 0 guarantees at least one in-stock item, and the grid is
                    // redrawn afterwards.
                    BridabexApplication.compHolder().zAppComponent().getCartHelper().addItemsToCart("Items", asins.toArray(new String[asins.size()]));
                    adapter.notifyDataSetChanged();

                    addingToCartSnackbar();

                    BridabexApplication.compHolder().zAppComponent().zfcEventLogger().log(new EventLog("Favorites-Page*Add-To-Cart"));
                    trackAddOrDeleteItems(itemsToBeTracked, "Add Items to Cart", false);
                }
            }
        }
    }

    /**
     * Assumes an attached activity, since getActivity() is used without a null check.
     */
    public void addingToCartSnackbar() {
        SnackBarUtil.SnackbarManager.showSnackbar(
                getActivity(), getActivity().findViewById(android.R.id.content),
                getResources().getString(R.string.message_added_to_cart), -1,
                SnackBarUtil.SnackbarManager.Style.ALERT
        );
    }


    @Override
    public void updateActionBar(ActionBar actionBar) {
        actionBar.setTitle(getActivity().getString(R.string.title_favorites));
    }

    /**
     * Shows the activity's network indicator; onDeleteFavoritesFailed and onDeleteFavoritesSuccess
     * hide it again.
     */
    public void onTaskBegin() {
        if (getActivity() != null) {
            ((BaseActivity)getActivity()).showNetworkIndicator();
        }
    }

    /**
     * Posts a sticky FavoritesUpdatedEvent, hides the indicator and removes the selected items
     * from the adapter with this fragment as the deletion listener. It then logs one aggregate
     * event plus a remove-from-favorites event for each deleted product.
     */
    private void onDeleteFavoritesSuccess(List<ProductSummary> deletedProducts, boolean useProductId) {
        Log.d(TAG, "Successfully deleted favorite(s)");

        EventBus.getDefault().postSticky(new FavoritesUpdatedEvent());

        ((BaseActivity)getActivity()).hideNetworkIndicator();

        // Passing this makes onItemsDeleted the callback for the removal.
        adapter.deleteSelectedItems(this);

        trackAddOrDeleteItems(deletedProducts, "Remove Items", useProductId);

        if (!CollectionUtils.isNullOrEmpty(deletedProducts)) {
            for (ProductSummary product : deletedProducts) {
                ProductSummary productSummary = product.toProductSummary();
                AggregatedTracker.logRemoveFromFavorites(
                        TrackerUtil.buildProduct(
                                productSummary,
                                product.realmGet$onHand()
                        ),
                        TrackerUtil.buildEventInfo(
                                productSummary,
                                null
                        )
                );
            }
        }
    }

    /**
     * Hides the indicator and shows an alert only while an activity is attached; the error message
     * goes to the debug log.
     */
    private void onDeleteFavoritesFailed(Throwable error) {
        if (getActivity() != null) {
            ((BaseActivity)getActivity()).hideNetworkIndicator();
            SnackBarUtil.SnackbarManager.showSnackbar(
                    getActivity(), getActivity().findViewById(android.R.id.content),
                    "Unable to delete at this time. Please try again later.", -1,
                    SnackBarUtil.SnackbarManager.Style.ALERT
            );
        }

        if (error != null) {
            Log.d("Error", error.getMessage());
        }
    }

    /**
     * Two-argument form of the product click, without the position used by the adapter's own click
     * lambda.
     */
    @Override
    public void onClick(ProductSummary data, View view, int position) {
        onProductClickListener.onClick(data, view);
    }

    /**
     * The favorites action menu (delete, add to cart) is inflated only in selection mode;
     * refreshViewState and onOptionsItemSelected invalidate the menu when that mode changes.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (adapter.isSelectionModeActivated()) {
            inflater.inflate(R.menu.menu_favorites_fragment, menu);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Rebuilds the menu and redraws the grid after removal. It switches to the empty state when
     * the adapter's item count equals the number of deleted products.
     */
    @Override
    public void onItemsDeleted(List<ProductSummary> deletedProducts) {
        getActivity().invalidateOptionsMenu();
        adapter.notifyDataSetChanged();

        if (adapter.getItemCount() == deletedProducts.size()) {
            setRecyclerViewShown(false, true);
        }
    }

    /**
     * Sends one analytics event listing the products, joined with a leading space each. For
     * example, asins A1 and B2 give " A1 B2". useProductId picks product ids instead, and entries
     * with a null id are skipped.
     */
    public void trackAddOrDeleteItems(List<ProductSummary> products, String actionEvent, boolean useProductId) {

        StringBuilder productIdsString = new StringBuilder();
        StringBuilder asinsString = new StringBuilder();

        for (ProductSummary product : products) {
            if (product.realmGet$productId() != null) {
                productIdsString.append(" ").append(product.realmGet$productId());
            }
            if (product.realmGet$asin() != null) {
                asinsString.append(" ").append(product.realmGet$asin());
            }
        }

        AggregatedTracker.logEvent(actionEvent, "Favorites",
                TrackerHelper.createEventMap(
                        TrackerHelper.EventMapKeys.PRODUCT_ID,
                        useProductId ? productIdsString.toString() : asinsString.toString()), MParticle.EventType.UserContent);
    }

    /**
     * Logs whether selection mode just turned on or off, then rebuilds the menu so the selection
     * actions appear or disappear.
     */
    @Override
    public void refreshViewState() {
        if (adapter != null) {
            if (adapter.isSelectionModeActivated()) {
                AggregatedTracker.logEvent("Multiselection Mode Activated",
                        "Favorites", MParticle.EventType.UserContent);
            } else {
                AggregatedTracker.logEvent("Multiselection Mode Disabled",
                        "Favorites", MParticle.EventType.UserContent);
            }
        }

        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    private void ingestAddToCart(String productId, String asin, String searchKeyword) {
        BridabexApplication.compHolder().zAppComponent().getRecommendationsHelper()
                .ingestRecordCartWithProductId(BridabexRestClientConfig.SESSION_ID, null, productId, asin, searchKeyword);
    }

    /**
     * Sticky subscriber on the main thread for cart updates. On registration, EventBus delivers
     * the latest sticky CartUpdatedEvent right away. Each event triggers a full rebind of the grid
     * while the adapter exists.
     */
    private class EventHandler {

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(CartUpdatedEvent eventResponse) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
