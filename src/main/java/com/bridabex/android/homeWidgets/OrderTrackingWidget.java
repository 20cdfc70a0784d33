/*
 * Shows a home-screen card listing recent orders that pass a date and status filter, and starts
 * their progress-bar animation once the card scrolls into view. renderInView checks for an account
 * and a remote-config flag, inflates the binding once, then calls getOrders. getOrders fetches
 * orders on an IO thread and hands them on the main thread to bindOrders. bindOrders appends new
 * orders to the shared mOrders list behind the adapter, or removes the card when none qualify. A
 * layout listener on the home scroll view enables the animation once, and detaching cancels a
 * running fetch so the next attach restarts it.
 */
package com.bridabex.android.homeWidgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mparticle.MParticle;
import com.dortevia.sdk.Dortevia;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.OrderActivity;
import com.bridabex.android.activities.OrderSummaryActivity;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.databinding.WidgetTrackingBinding;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.listeners.OrderTrackingProgressBarBindListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.order.AOrder;
import com.bridabex.android.mafiamodel.order.AOrderItem;
import com.bridabex.android.model.Order;
import com.bridabex.android.model.OrderItem;
import com.bridabex.android.retrofit.service.mafia.OrderService;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.SlideInUpItemAnimator;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.LayoutManagerBuilder;
import com.bridabex.android.views.VerticalRecyclerViewDividerItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderTrackingWidget
        extends WidgetDefinition
        implements View.OnAttachStateChangeListener {
    public static final String TAG = OrderTrackingWidget.class.getName();
    /**
     * Backs every adapter built by renderInView; it is created once and kept across renders, so
     * later fetches only append orders whose orderId is not yet present.
     */
    private ObservableArrayList<Order> mOrders;

    @Inject
    OrderService orderService;
    /**
     * Weak references, refreshed on each render, so the widget does not keep the fragment or its
     * container alive; get() can return null once they are gone.
     */
    private WeakReference<HomeFragment> home;
    private WidgetTrackingBinding binding;
    private WeakReference<ViewGroup> parent;
    /**
     * The observer of the home scroll view captured in addViewTreeObserver; the layout listener is
     * removed from this same observer.
     */
    private ViewTreeObserver viewTreeObserver;
    private BaseAdapter<Order> adapter;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * One instance shared by every bound row, so switching its animation flag affects all rows at
     * the next bind.
     */
    private OrderTrackingProgressBarBindListener orderTrackingProgressBarBindListener = new OrderTrackingProgressBarBindListener();
    /**
     * The running fetch, kept so a newer fetch or a detach can cancel it.
     */
    private Subscription ordersSubscription;
    /**
     * Set when a detach cancels a fetch that was still running, so the next attach starts it
     * again.
     */
    private boolean ordersFetchPending;

    public OrderTrackingWidget() {
        // Fills orderService through injection before any render can start a fetch.
        BridabexApplication.compHolder().zAppComponent().inject(this);
    }

    @Override
    public void renderInView(ViewGroup container, HomeFragment fragment, LayoutInflater inflater) {
        // Without an account there is nothing to track, and a card inflated by an earlier render
        // is taken off the screen.
        if (BridabexApplication.getAuthHandler().getBridabexAccount() == null) {
            Log.i(TAG, "No account detected. Loading tracking info aborted!");

            if (binding != null) {
                WidgetUtil.removeWidget(parent, binding.trackingWidgetCardView);
            }
            return;
        }

        // The flag is read under the key held in the order_tracking_widget_enabled string
        // resource; when it is false, nothing is inflated or fetched.
        if (!FirebaseRemoteConfig.getInstance().getBoolean(container.getContext().getString(R.string.order_tracking_widget_enabled))) {
            return;
        }
        parent = new WeakReference<>(container);
        home = new WeakReference<>(fragment);

        // Inflated and attached to the container on the first render only; later renders reuse it.
        if(binding == null){
            binding = WidgetTrackingBinding.inflate(inflater, container, true);
        }
        if (mOrders == null) {
            mOrders = new ObservableArrayList<>();
        }
        if(globalLayoutListener == null){
            // Built once. On each layout pass it checks whether the card is at least partly
            // visible, and on the first pass where it is, it enables the animation, rebinds all
            // rows so they pick up the flag, stops listening and logs a view event.
            globalLayoutListener = () -> {
                HomeFragment current = home.get();
                // The fragment may already be gone when a layout pass runs.
                if (current == null) {
                    return;
                }
                Rect scrollBounds = new Rect();
                current.getScrollView().getHitRect(scrollBounds);
                if (binding.trackingWidgetCardView.getLocalVisibleRect(scrollBounds)) {
                    orderTrackingProgressBarBindListener.setShouldStartAnimation(true);
                    adapter.notifyDataSetChanged();
                    viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
                    Dortevia.logEvent("Order Tracking Widget Viewed");
                }
            };
        }

        // Rebound on each render so the tap uses the current fragment's activity.
        binding.widgetTrackingMoreBtn.setOnClickListener(v -> onMoreClicked(fragment.getActivity()));

        // With nested scrolling off, the list moves with the home scroll view instead of scrolling
        // on its own.
        binding.recentOrdersRecyclerview.setNestedScrollingEnabled(false);
        binding.recentOrdersRecyclerview.setLayoutManager(
                new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));

        // Results are delivered through the main-thread scheduler. So when renderInView runs on
        // the main thread, they arrive only after the adapter below has been assigned.
        getOrders();

        // Each render builds a new adapter over the same mOrders list. Each row bind passes the
        // order's first item to the shared progress-bar listener.
        adapter = BaseAdapter.with(mOrders)
                .map(AOrder.class,R.layout.tracking_widget_list_item, 69)
                .onBindListener((order, view, position, visible, direction)->{
                    OrderItem orderItem = order.getFirstOrderItem();
                    orderTrackingProgressBarBindListener.onBind(orderItem,view,position,visible,direction);
                })
                .into(binding.recentOrdersRecyclerview);
    }

    /**
     * Opens the order summary screen and records the tap with both trackers.
     */
    private void onMoreClicked(final Activity activity) {
        Dortevia.logEvent("Track more orders clicked");
        activity.startActivity(new Intent(activity, OrderSummaryActivity.class));
        AggregatedTracker.logEvent("Track More Orders Clicked", "Order Tracking Widget", MParticle.EventType.Navigation);
    }

    @SuppressLint("RxLeakedSubscription")
    private void getOrders() {
        // Cancelling the previous fetch means only the latest one can change the card.
        if (ordersSubscription != null) {
            ordersSubscription.unsubscribe();
        }
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // views may be changed.
        ordersSubscription = orderService.getOrders(1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orders -> {
                    // A null response, a null order list and an empty one are treated alike: the
                    // card is removed, as it is on any error.
                    if (orders == null || CollectionUtils.isNullOrEmpty(orders.getOrders())) {
                            WidgetUtil.removeWidget(parent, binding.trackingWidgetCardView);
                    } else {
                        bindOrders(orders.getOrders());
                    }
                }, throwable -> {
                    Log.e(TAG, "Unable to retrieve order tracking information", throwable);
                    WidgetUtil.removeWidget(parent, binding.trackingWidgetCardView);
                });
    }

    /**
     * Adds the recent, still active orders that are not shown yet to mOrders,
     * and removes the widget if none are left.
     */
    private void bindOrders(ArrayList<AOrder> orders) {
        // Example: an order placed three days ago with status "In Transit" and an unseen orderId
        // is appended. One placed ten days ago, or one with status "Order Completed", is skipped.
        for (Order order : orders) {
            if (!orderIsWithinTimeFrame(order)) {
                continue;
            }
            // These are case-sensitive substring checks, so any status text containing one of the
            // words is dropped.
            if(order.getStatus().contains("Returning")
                    || order.getStatus().contains("Cancelled")
                    || order.getStatus().contains("Submitted")
                    || order.getStatus().contains("Completed")){
                continue;
            }
            if (isNewOrder(order)) {
                mOrders.add(order);
            }
        }
        // The check covers the whole list, not just this batch, so orders kept from an earlier
        // fetch keep the card shown.
        if (CollectionUtils.isNullOrEmpty(mOrders)) {
            Log.v(TAG, "No valid mOrders, removing widget");
            WidgetUtil.removeWidget(parent, binding.trackingWidgetCardView);

        } else {
            binding.trackingWidgetCardView.setVisibility(View.VISIBLE);
            // This guard stops repeated binds from stacking a second divider.
            if (binding.recentOrdersRecyclerview.getItemDecorationCount() == 0) {
                binding.recentOrdersRecyclerview.addItemDecoration(new VerticalRecyclerViewDividerItemDecoration(parent.get().getContext(), R.drawable.item_divider));
            }
            addViewTreeObserver();
        }
    }

    /**
     * A linear scan by orderId; it calls equals on stored orders, so their orderId must be
     * non-null.
     */
    private boolean isNewOrder(Order newOrder) {
        for (Order order : mOrders) {
            if (order.orderId.equals(newOrder.orderId)){
                return false;
            }
        }
        return true;
    }
    /**
     * Does nothing once the fragment is gone; otherwise it keeps the scroll view's observer so the
     * listener can later be removed from it.
     */
    private void addViewTreeObserver(){
        if(home.get() != null){
            viewTreeObserver = home.get().getScrollView().getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * The cutoff is the current time minus seven calendar days, and an order passes only if it was
     * placed strictly after it. Example: checked at noon on day 10, the cutoff is noon on day 3,
     * so an order placed at 11:00 on day 3 fails and one at 13:00 passes. The placement date must
     * be non-null.
     */
    private boolean orderIsWithinTimeFrame(Order order) {
        final GregorianCalendar sevenDaysAgo = new GregorianCalendar();
        sevenDaysAgo.add(Calendar.DATE, -7);
        long timeframe = sevenDaysAgo.getTimeInMillis();
        Log.v(TAG, " Order date: " + order.getPlacementDate() + " End Date: " + new Date(timeframe));
        return timeframe < order.getPlacementDate().getTime();
    }

    /**
     * Passes the order number in the "orderId" extra to the order detail screen and records the
     * navigation.
     */
    private static void goToOrderDetails(View v, String orderNumber) {
        v.getContext().startActivity(new Intent(v.getContext(), OrderActivity.class).putExtra("orderId", orderNumber));
        AggregatedTracker.logEvent("More Details Clicked", "Order Tracking Widget", MParticle.EventType.Navigation);
    }

    /**
     * Replaces any click listener on the button. A tap logs an event, then opens the details for
     * the orderNumber given here.
     */
    public static void onMoreDetailsClicked(Button moreDetailsButton, String orderNumber) {
        moreDetailsButton.setOnClickListener((v) -> {
            Dortevia.logEvent("More detals clicked");
            goToOrderDetails(moreDetailsButton, orderNumber);
        });
    }

    /**
     * Sets up a horizontal list with a slide-in animator and fills it with the given items.
     * Tapping any item opens the details of the whole order.
     */
    public static void bindOrderItems(RecyclerView recyclerView, List<? extends OrderItem> orderItemList, Order order) {
        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView);
        builder.animator(new SlideInUpItemAnimator(recyclerView))
                .orientation(LinearLayoutManager.HORIZONTAL)
                .build(LinearLayoutManager.class);
        BaseAdapter.with(orderItemList)
                .map(AOrderItem.class, R.layout.order_item_image, 73)
                        .onClickListener((orderItem, view, position) -> {
                            goToOrderDetails(view, order.orderId);
                            AggregatedTracker.logEvent("Order Item Clicked", "Order Tracking Widget", MParticle.EventType.Navigation);
                        })
                .into(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Restarts a fetch that a detach cut short.
        if (ordersFetchPending) {
            ordersFetchPending = false;
            getOrders();
        }
        // Rebuilds the listener cleared on detach, if the fragment still exists. Unlike the one in
        // renderInView it logs no view event, and it is only added to an observer by a later
        // bindOrders.
        if(globalLayoutListener == null && home.get() != null){
            globalLayoutListener = () -> {
                Rect scrollBounds = new Rect();
                home.get().getScrollView().getHitRect(scrollBounds);
                if (binding.trackingWidgetCardView.getLocalVisibleRect(scrollBounds)) {
                    orderTrackingProgressBarBindListener.setShouldStartAnimation(true);
                    adapter.notifyDataSetChanged();
                    viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
                }
            };
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Only a fetch still in progress is marked pending; a finished one is not repeated.
        if (ordersSubscription != null && !ordersSubscription.isUnsubscribed()) {
            ordersSubscription.unsubscribe();
            ordersFetchPending = true;
        }
        // Clearing the field lets the next attach build a fresh listener.
        if(globalLayoutListener != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener);
            globalLayoutListener = null;
        }
    }
}
