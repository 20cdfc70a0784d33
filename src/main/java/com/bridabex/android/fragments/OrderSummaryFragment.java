/*
 * Shows the signed-in user's order history as a paged list and loads more pages from OrderService
 * as the user scrolls. onCreateView binds the views, injects the service and wires the adapter and
 * a scroll listener; onUserAuthenticated starts the first load. Each page arrives in a subscriber
 * that stores the latest paging response and appends the page, filtered by date, through
 * bindOrders. mOrders, mAOrderHistoryResponse and mAllPagesLoaded form the shared paging state:
 * the next page number comes from the stored response, and sign-out resets all three. The host
 * activity must implement both listener interfaces, which receive order clicks and the reload
 * requests raised by a sticky OrderReturnedEvent while the fragment is resumed.
 */
package com.bridabex.android.fragments;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.event.OrderReturnedEvent;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.order.AOrder;
import com.bridabex.android.mafiamodel.order.AOrderHistoryResponse;
import com.bridabex.android.mafiamodel.order.AOrderItem;
import com.bridabex.android.model.Order;
import com.bridabex.android.model.OrderItem;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ZOrder;
import com.bridabex.android.model.ZOrderItem;
import com.bridabex.android.retrofit.service.mafia.OrderService;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.trackers.ImpressionTracker;
import com.bridabex.android.util.SlideInUpItemAnimator;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.LayoutManagerBuilder;
import com.bridabex.android.utils.SnackBarUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderSummaryFragment extends BaseAuthenticatedDialogFragment implements ActionBarFragment {

    private static final String TAG = OrderSummaryFragment.class.getName();

    /**
     * Argument keys; ORDER_EXPANDED has the same value as STATE_EXPANDED, but one is read from the
     * arguments and the other from saved state, so they do not collide.
     */
    private static final String ORDER_PERSIST = "persist";
    private static final String ORDER_SELECTED_ID = "selectedId";
    private static final String ORDER_EXPANDED = "expanded";
    private static final String ORDER_SINCE = "since";

    /**
     * Leaves nothing preselected by passing a null product id.
     */
    public static OrderSummaryFragment newInstance(boolean persistSelection, boolean expanded) {
        return newInstance(persistSelection, expanded, null);
    }

    public static OrderSummaryFragment newInstance(boolean persistSelection, boolean expanded, String initiallySelectedProductId) {
        return newInstance(persistSelection, expanded, initiallySelectedProductId, -1, true);
    }

    /**
     * ORDER_SINCE is never set on this path, so bindOrders reads 0 and applies no date filter.
     */
    public static OrderSummaryFragment newInstance(boolean persistSelection, boolean expanded, String initiallySelectedProductId,
                                                   long totalOrderAmount, boolean loadAllOrders) {

            Bundle args = new Bundle();
            args.putBoolean(ORDER_PERSIST, persistSelection);
            args.putBoolean(ORDER_EXPANDED, expanded);
            args.putString(ORDER_SELECTED_ID, initiallySelectedProductId);
            OrderSummaryFragment instance = new OrderSummaryFragment();
            instance.setArguments(args);
            return instance;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public OrderSummaryFragment() {
    }

    /**
     * Offers only the orders placed at or after sinceDateTime (epoch millis). loadAllOrders is
     * taken as newInstance takes it, and likewise unused.
     */
    public OrderSummaryFragment(boolean persistSelection, boolean expanded, long sinceDateTime, boolean loadAllOrders) {
        Bundle args = new Bundle();
        args.putBoolean(ORDER_PERSIST, persistSelection);
        args.putBoolean(ORDER_EXPANDED, expanded);
        // bindOrders drops orders placed before this value; a value of 0 or less turns the filter
        // off.
        args.putLong(ORDER_SINCE, sinceDateTime);
        setArguments(args);
    }

    private static final String STATE_PERSISTENT_SELECTION_ENABLED = "persistentSelectionEnabled";
    private static final String STATE_EXPANDED = "expanded";
    private static final String STATE_ORDER_SUMMARIES = "orderSummaries";
    private static final String STATE_CURRENT_ORDER_SUMMARY_INSTANCE = "currentOrderSummaryInstance";
    /**
     * A page load starts once the last visible row is within this many rows of the end of the
     * list.
     */
    private static final int VISIBLE_THRESHOLD = 10;
    /**
     * Weak references to the host activity; get() returns null once the activity has been
     * collected.
     */
    private WeakReference<OnOrderSelectedListener> mOnOrderSelectedListener;
    private WeakReference<OnOrdersReloadedListener> mOnOrdersReloadedListener;
    private OrderSummaryFragment.EventHandler mEventHandler;

    @BindView(R.id.order_summary_recyclerview)
    RecyclerView mOrderSummaryRv;

    @BindView(R.id.order_summary_empty)
    View mEmptyView;

    @BindView(R.id.progress_container)
    ViewGroup mProgressContainer;

    @BindView(R.id.loading_orders_container)
    LinearLayout mLoadingOrdersContainer;

    protected BaseAdapter<Order> adapter;
    private ObservableArrayList<Order> mOrders;
    private boolean mPersistentSelectionEnabled;

    private boolean mExpanded;

    @Inject
    OrderService mMafiaOrderService;

    private Subscriber<AOrderHistoryResponse> mSubscriber;
    private AOrderHistoryResponse mAOrderHistoryResponse;
    /**
     * Every request asks for this many orders per page.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Set in onCompleted once the stored response reports its current page as the last page; it
     * stops further scroll-triggered loads.
     */
    private boolean mAllPagesLoaded = false;

    /**
     * Static, so it is shared with setOrderItems and with every instance; each onCreate replaces
     * it.
     */
    private static ImpressionTracker sImpressionTracker;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement both interfaces.
        mOnOrderSelectedListener = new WeakReference<>((OnOrderSelectedListener) context);
        mOnOrdersReloadedListener = new WeakReference<>((OnOrdersReloadedListener)context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            mPersistentSelectionEnabled = args.getBoolean(ORDER_PERSIST);
            mExpanded = args.getBoolean(ORDER_EXPANDED);
        }

        AggregatedTracker.logAppViewWithScreenName("Order History", getActivity(), getClass().getName());
        sImpressionTracker = new ImpressionTracker("Order History");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order_summary, container, false);
        ButterKnife.bind(this, v);

        // Injection must come before any load, because loadMafiaAndBridabexOrders uses
        // mMafiaOrderService.
        BridabexApplication.compHolder().zAppComponent().inject(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mOrderSummaryRv.setLayoutManager(layoutManager);
        mOrderSummaryRv.setItemAnimator(new SlideInUpItemAnimator(mOrderSummaryRv));
        mOrderSummaryRv.setHasFixedSize(true);

        // Loads the next page once the list is scrolled close to its end
        mOrderSummaryRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging by scroll only begins after a first page has been loaded and stored.
                if(isAdded() && !CollectionUtils.isNullOrEmpty(mOrders) && mAOrderHistoryResponse != null) {
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)mOrderSummaryRv.getLayoutManager();
                    final int totalItemCount = linearLayoutManager.getItemCount();
                    // Despite its name, this holds the last visible position.
                    final int firstVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    boolean loadNextPage = false;
                    // A request counts as in flight while mSubscriber is subscribed; onCompleted
                    // unsubscribes it, which makes the next load possible.
                    if (mSubscriber == null || mSubscriber.isUnsubscribed()) {
                        // For example, with 20 rows and the last visible row at 10, 20 <= 10 + 10
                        // holds, so the next page loads if the stored current page is below the
                        // total page count.
                        if (totalItemCount <= firstVisibleItem + VISIBLE_THRESHOLD &&
                                mAOrderHistoryResponse.getCurrentPage() < mAOrderHistoryResponse.getTotalPages() && !mAllPagesLoaded) {
                            loadNextPage = true;
                        }
                    }

                    if (loadNextPage) {
                        Log.d(TAG, "attempting to load next page: " +
                                (mAOrderHistoryResponse.getCurrentPage() + 1));
                        loadOrders();
                    }
                }
            }
        });

        // Orders restored from saved state, or kept from an earlier view, are reused, so the list
        // survives view recreation.
        if (mOrders == null) {
            mOrders = new ObservableArrayList<>();
        }
        // Both order types share one row layout; clicks on a row header report the whole order to
        // the host.
        BaseAdapter.with(mOrders)
                .map(ZOrder.class, R.layout.order_summary_list_item, 69)
                .map(AOrder.class, R.layout.order_summary_list_item, 69)
                .onClickListener(R.id.order_summary_item_header, (vm, view, position) -> {
                    mOnOrderSelectedListener.get().onOrderSelected(vm);

                    AggregatedTracker.logEvent("Order Clicked",
                            "Orders",
                            TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ORDER_ID,
                                    vm.orderId), MParticle.EventType.Navigation);
                })
                .into(mOrderSummaryRv);

        AggregatedTracker.logAppViewWithScreenName("Order History", getActivity(), getClass().getName());
        return v;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Replaces the list with the saved orders and restores the paging response, so the next
        // load continues after the saved page.
        if (savedInstanceState != null) {
            mPersistentSelectionEnabled = savedInstanceState.getBoolean(STATE_PERSISTENT_SELECTION_ENABLED);
            mExpanded = savedInstanceState.getBoolean(STATE_EXPANDED);
            if(savedInstanceState.get(STATE_ORDER_SUMMARIES) != null) {
                mOrders = new ObservableArrayList<>();
                mOrders.addAll((Collection) savedInstanceState.getSerializable(STATE_ORDER_SUMMARIES));
            }
            mAOrderHistoryResponse = (AOrderHistoryResponse) savedInstanceState.getSerializable(STATE_CURRENT_ORDER_SUMMARY_INSTANCE);
        }
    }

    @Override
    public void onUserAuthenticated() {
            // On first authentication the list is created; otherwise the progress view shows while
            // the list is empty and the list shows once it has orders.
            if (mOrders == null) {
                mOrders = new ObservableArrayList<>();
            } else if (mOrders.size() == 0) {
                setListShown(false);
            } else {
                setListShown(true);
            }

            loadOrders();
    }

    @Override
    public void onUserAuthenticationInvalidated() {
        // Emptying the list and paging state on sign-out makes the next authentication start at page 1.
        if (mOrders != null) {
            mOrders.clear();
        }
        mAOrderHistoryResponse = null;
        mAllPagesLoaded = false;
    }

    private void loadOrders()  {
        // With no stored response, loading starts at page 1; otherwise it asks for the stored page
        // + 1. For example, a stored page 3 leads to a request for page 4.
        if (mAOrderHistoryResponse == null) {
            loadMafiaAndBridabexOrders(1, PAGE_SIZE);
        } else {
            // The footer spinner appears only for page 3 onward, because page 2 is requested while
            // the stored page is still 1.
            if(mAOrderHistoryResponse.getCurrentPage() > 1) {
                mLoadingOrdersContainer.setVisibility(View.VISIBLE);
            }
            loadMafiaAndBridabexOrders(mAOrderHistoryResponse.getCurrentPage() + 1, PAGE_SIZE);
        }

        AggregatedTracker.logEvent("Load Orders", "My Account", MParticle.EventType.Navigation);
    }

    public void loadMafiaAndBridabexOrders(int pageNumber, int pageSize) {
        getString(R.string.patron_api_key);
        // Each load replaces mSubscriber, which the scroll listener checks to see whether a
        // request is running.
        mSubscriber = new Subscriber<AOrderHistoryResponse>() {
            @Override
            public void onCompleted() {
                // For example, a stored page of 5 out of 5 total pages marks the history as fully
                // loaded.
                if(mAOrderHistoryResponse != null &&
                        mAOrderHistoryResponse.getCurrentPage() == mAOrderHistoryResponse.getTotalPages()) {
                    mAllPagesLoaded = true;
                }
                mLoadingOrdersContainer.setVisibility(View.GONE);
                mSubscriber.unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                // Once the fragment is detached there is no activity to show errors in, so the
                // error is ignored.
                if (getActivity() == null) {
                    return;
                }

                Log.e(TAG, "An error occurred while loading orders", e);
                // The result is neither list nor spinner, only the snackbar; nothing is stored, so
                // a later load retries the same page.
                setListShown(false);
                mProgressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
                mProgressContainer.setVisibility(View.GONE);
                SnackBarUtil.SnackbarManager.showSnackbar(getActivity(), getActivity().findViewById(android.R.id.content), "Sorry! A problem occurred on our end. Please try again later.", -2, SnackBarUtil.SnackbarManager.Style.ALERT);
                mLoadingOrdersContainer.setVisibility(View.GONE);
            }

            @Override
            public void onNext(AOrderHistoryResponse aOrdersResponse) {
                // A page with no orders is neither stored nor bound, so the next load asks for
                // that page again.
                if (getActivity() == null || aOrdersResponse.getOrders() == null) {
                    return;
                }

                mAOrderHistoryResponse = aOrdersResponse;
                bindOrders(mAOrderHistoryResponse.getOrders());
            }
        };
        // The request runs on the IO scheduler and its callbacks run on the main thread, where the
        // views are touched; the subscription is handed to the base class through addSubscription.
        addSubscription(
                mMafiaOrderService.getOrders(pageNumber, pageSize)
                        .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mSubscriber)
        );
    }

    /**
     * Hook for subclasses to drop or reorder the orders of each loaded page before they are shown.
     */
    public ArrayList<Order> modifyOrders(ArrayList<Order> orders) {
        return orders;
    }

    private void bindOrders(List<? extends Order> orders) {
        if (getActivity() == null) {
            Log.d(TAG, "some how activity is NULL, abandoning load orders");
            return;
        }


        // The page is copied, so filtering never changes the response's own list.
        ArrayList<Order> page = new ArrayList<>(orders);
        long since = getArguments() == null ? 0 : getArguments().getLong(ORDER_SINCE);
        // The since > 0 check is in the loop condition, so with no filter the loop exits at once.
        for (Iterator<Order> iterator = page.iterator(); since > 0 && iterator.hasNext(); ) {
            Order order = iterator.next();
            // Orders without a placement date are kept. For example, with since = 1000, an order
            // placed at 999 is removed and one placed at 1000 is kept.
            if (order.getPlacementDate() != null && order.getPlacementDate().getTime() < since) {
                iterator.remove();
            }
        }
        // mOrders is observable, so appending updates the adapter bound to it.
        mOrders.addAll(modifyOrders(page));
        // The check counts the whole list, so a page that filters down to nothing after earlier
        // pages keeps the list shown.
        if (mOrders.size() == 0) {
            mProgressContainer.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            setListShown(true);
            mEmptyView.setVisibility(View.GONE);
            TrackerHelper.bindImpressionTrackerChild(sImpressionTracker, mOrderSummaryRv, "Order");
        }
    }

    @TargetApi(16)
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The handler is created here and registered in onResume, which runs after this point.
        mEventHandler = new OrderSummaryFragment.EventHandler();
        // In dialog mode the dialog gets a title; otherwise the fragment adds to the options menu.
        if (getShowsDialog()) {
            getDialog().setTitle(R.string.dialog_title_select_order);
        } else {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering delivers any sticky OrderReturnedEvent posted while the fragment was paused.
        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler);
        }
    }

    private void setListShown(boolean shown) {
        // Without a view the bound fields may be stale, so nothing is changed.
        if (getView() == null) {
            return;
        }

        if (shown) {
            mProgressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
            mOrderSummaryRv.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));

            mProgressContainer.setVisibility(View.GONE);
            mOrderSummaryRv.setVisibility(View.VISIBLE);
        } else {
            mProgressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            mOrderSummaryRv.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));

            mProgressContainer.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            mOrderSummaryRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(STATE_PERSISTENT_SELECTION_ENABLED, mPersistentSelectionEnabled);
        outState.putBoolean(STATE_EXPANDED, mExpanded);
        // mOrders and the paging response are saved so that onRestoreInstanceState can continue
        // paging from the same point.
        outState.putSerializable(STATE_ORDER_SUMMARIES, mOrders);
        outState.putSerializable(STATE_CURRENT_ORDER_SUMMARY_INSTANCE, mAOrderHistoryResponse);
    }

    public void clearSelection() {
    }

    private class EventHandler {
        /**
         * Removing the sticky event stops it from being delivered again on the next registration
         * in onResume.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(OrderReturnedEvent event) {
            EventBus.getDefault().removeStickyEvent(event);
            reload();
        }
    }

    private void reload() {
        // The reload itself is left to the host activity.
        mOnOrdersReloadedListener.get().onOrdersReloaded();
    }
    @Override
    public void updateActionBar(ActionBar actionBar) {
        actionBar.setTitle(getActivity().getString(R.string.title_order_history));
    }

    public interface OnOrderSelectedListener {
        void onOrderSelected(Order order);
    }

    public interface OnOrdersReloadedListener {
        void onOrdersReloaded();
    }

    /**
     * Binds one order's items as a horizontal strip. The RecyclerView's activity (behind its
     * context's wrappers, as in a dialog) must implement OnOrderSelectedListener, or the cast throws.
     */
    public static void setOrderItems(RecyclerView recyclerView, final List<? extends OrderItem> orderItems, final Order order) {
        new LayoutManagerBuilder(recyclerView)
                .animator(new SlideInUpItemAnimator(recyclerView))
                .orientation(LinearLayoutManager.HORIZONTAL)
                .build(LinearLayoutManager.class);
        // The listener is taken from the RecyclerView's context, not from a fragment, because this
        // method is static.
        final WeakReference<OnOrderSelectedListener> onOrderSelectedListener = new WeakReference<>((OnOrderSelectedListener) OnProductClickListener.activityOf(recyclerView.getContext()));

        BaseAdapter.with(orderItems)
                .map(AOrderItem.class, R.layout.order_item_image, 73)
                .map(ZOrderItem.class, R.layout.order_item_image, 73)
                .onClickListener(R.id.order_item_image_card, (vm, view, position) -> {

                    // A click on any item reports the order that contains it, not the item alone.
                    onOrderSelectedListener.get().onOrderSelected(order);
                    ProductSummary productSummary = vm.toProductSummary();
                    AggregatedTracker.logEvent("Order Item Clicked", "Orders",
                            TrackerHelper.createEventMap(
                                    TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO,
                                    TrackerHelper.getProductContextInfo(vm.productName,
                                            productSummary.realmGet$asin(),
                                            productSummary.realmGet$productId(),
                                            position)
                            ), MParticle.EventType.Navigation);
                    // The strip's hit rectangle in its parent's coordinates is passed to the
                    // shared static tracker, which onCreate must have created first.
                    Rect visibleRect = new Rect();
                    recyclerView.getHitRect(visibleRect);
                    sImpressionTracker.updateImpression(recyclerView, visibleRect, "Order", null);
                })
                .into(recyclerView);
    }
}
