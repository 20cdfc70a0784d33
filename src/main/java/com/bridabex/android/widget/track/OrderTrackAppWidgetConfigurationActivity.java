/*
 * Lets the user choose which orders and UPS tracking numbers a home screen order-tracking widget
 * shows, and returns the widget id as the configuration result. Two lists, mOrders and
 * mTrackingNumbers, are split from the widget's stored item list on a fresh start or restored from
 * the saved bundle, and the same list objects are shared with the two pager fragments and their
 * adapters. Edits come from the order picker, the add/edit dialog, dragging and swiping. Each one
 * changes one of those lists in place and then calls saveData, which merges orders before tracking
 * numbers, stores the result, refreshes the widget and sets RESULT_OK. Fragments find each other
 * only through fragment-manager tags and casts to this activity.
 */
package com.bridabex.android.widget.track;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.badoo.mobile.util.WeakHandler;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.activities.BaseAuthenticatedActivity;
import com.bridabex.android.adapters.BaseArrayAdapter;
import com.bridabex.android.adapters.NewFragmentStatePagerAdapter;
import com.bridabex.android.fragments.BaseAuthenticatedListFragment;
import com.bridabex.android.fragments.FragmentHideListener;
import com.bridabex.android.fragments.OrderSummaryFragment;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Order;
import com.bridabex.android.model.OrderItem;
import com.bridabex.android.trackers.MParticleTracker;
import com.bridabex.android.util.SwipeDismissListViewTouchListener;
import com.bridabex.android.views.SlidingTabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class OrderTrackAppWidgetConfigurationActivity extends BaseAuthenticatedActivity implements
        OrderSummaryFragment.OnOrderSelectedListener, OrderSummaryFragment.OnOrdersReloadedListener,
        AddEditTrackingNumberDialogFragment.OnSaveTrackingNumberListener {
    private static final String TAG = OrderTrackAppWidgetConfigurationActivity.class.getName();

    /**
     * Intent flag that onCreate checks only to log that the screen was opened from the widget's
     * add button.
     */
    public static final String EXTRA_LAUNCH_FROM_WIDGET = "launchFromWidget";
    private static final String STATE_ORDERS = "orders";
    private static final String STATE_TRACKING_NUMBERS = "trackingNumbers";
    private static final String STATE_RESULT_OK = "resultOk";
    /**
     * Page indices also serve as the list ids passed to fragments, adapters and the add/edit
     * dialog; onSaveTrackingNumber and onDeleteTrackingNumber switch on them to pick the list.
     */
    private static final int PAGE_ORDER_ITEMS = 0;
    private static final int PAGE_TRACKING_NUMBERS = 1;

    /**
     * Posts to the main thread; used to defer removing the order picker until after
     * onOrderSelected returns.
     */
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper());

    /**
     * Widget being configured; INVALID_APPWIDGET_ID when the launching intent carries none, in
     * which case Done skips saving.
     */
    private int mAppWidgetId;
    /**
     * Written to the saved bundle so onCreate can set RESULT_OK again after recreation.
     */
    private boolean mResultOk;

    /**
     * Order entries shown on page 0; the same list object goes to the page fragment and its
     * adapter, so their edits land here directly.
     */
    private ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem> mOrders;
    /**
     * Standalone tracking-number entries shown on page 1, shared with its fragment in the same
     * way.
     */
    private ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem> mTrackingNumbers;

    @Bind(R.id.order_track_widget_config_indicator)
    SlidingTabLayout mIndicator;
    @Bind(R.id.order_track_widget_config_pager)
    ViewPager mPager;
    private OrderTrackItemListFragmentAdapter mPagerAdapter;

    public OrderTrackAppWidgetConfigurationActivity() {
        super(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAppWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        // A restored bundle supplies both lists; only a fresh start reads them from widget storage
        // through setupData.
        if (savedInstanceState != null) {
            mOrders = (ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem>) savedInstanceState.getSerializable(STATE_ORDERS);
            mTrackingNumbers = (ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem>) savedInstanceState.getSerializable(STATE_TRACKING_NUMBERS);
        } else {
            setupData();
        }

        setContentView(R.layout.activity_order_track_app_widget_configuration);
        // ButterKnife.bind must follow setContentView because it looks the indicator and pager up
        // in the inflated layout, and setupViewPager uses both.
        ButterKnife.bind(this);

        setupActionBar();
        setupViewPager();

        // The default is RESULT_CANCELED, so leaving without saving tells the widget host that
        // configuration did not complete; a save made before recreation switches it back to
        // RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
        if (savedInstanceState != null && savedInstanceState.getBoolean(STATE_RESULT_OK)) {
            mResultOk = true;
            setResult(Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId));
        }

        if (getIntent().getBooleanExtra(EXTRA_LAUNCH_FROM_WIDGET, false)) {
            Log.d(TAG, "Launched from widget");
            mTracker.logEvent("Add Button Click", "Order Track Widget", "Launched Configuration Screen from Add Button Click", MParticle.EventType.UserContent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Each ArrayList is written as a Serializable, so its OrderTrackItem elements are
        // serialized along with it.
        outState.putSerializable(STATE_ORDERS, mOrders);
        outState.putSerializable(STATE_TRACKING_NUMBERS, mTrackingNumbers);
        outState.putBoolean(STATE_RESULT_OK, mResultOk);
    }

    /**
     * Splits the widget's stored items into the two lists by isOrder and keeps the stored order
     * within each; with no stored data both lists start empty. Example: stored [O1, T1, O2] gives
     * mOrders [O1, O2] and mTrackingNumbers [T1].
     */
    private void setupData() {
        OrderTrackAppWidgetPreferences.OrderTrackAppWidgetData data = OrderTrackAppWidgetPreferences.retrieveOrderTrackAppWidgetData(OrderTrackAppWidgetConfigurationActivity.this, mAppWidgetId);

        mOrders = new ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem>();
        mTrackingNumbers = new ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem>();

        if (data != null) {
            for (int i = 0, size = data.orderTrackItems.size(); i < size; i++) {
                OrderTrackAppWidgetPreferences.OrderTrackItem orderTrackItem = data.orderTrackItems.get(i);

                if (orderTrackItem.isOrder) {
                    mOrders.add(orderTrackItem);
                } else {
                    mTrackingNumbers.add(orderTrackItem);
                }
            }
        }
    }

    /**
     * Hides the base activity's extended toolbar and shadow, removes the content padding and
     * inflates a Holo-themed configure bar into the action bar container.
     */
    private void setupActionBar() {
        findViewById(R.id.extended_toolbar).setVisibility(View.GONE);
        findViewById(R.id.drop_shadow).setVisibility(View.GONE);
        findViewById(R.id.base_activity_content).setPadding(0, 0, 0, 0);

        LayoutInflater inflater = (LayoutInflater) new ContextThemeWrapper(this, android.R.style.Theme_Holo).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup actionBarContainer = (ViewGroup) findViewById(R.id.actionbar_container);
        inflater.inflate(R.layout.include_configure_actionbar, actionBarContainer, true);

        View actionBarDone = actionBarContainer.findViewById(R.id.actionbar_done);
        actionBarDone.setOnClickListener(v -> {
            mTracker.logEvent("Done", "Order Track Widget Configuration", "Clicked Done Button", MParticle.EventType.UserContent);

            // Data is saved only for a valid widget id; finish then returns whichever result was
            // last set.
            if (mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                saveData();
            }

            finish();
        });
    }

    private void setupViewPager() {
        // Uses the framework FragmentManager, which is also where getOrderItemFragment and
        // getTrackingNumberFragment search.
        mPagerAdapter = new OrderTrackItemListFragmentAdapter(getFragmentManager());
        // Keeping both pages alive lets the tag lookups find the off-screen page's fragment, so
        // its adapter can be notified after a change.
        mPager.setOffscreenPageLimit(OrderTrackItemListFragmentAdapter.NUM_PAGES);
        mPager.setAdapter(mPagerAdapter);

        mIndicator.setDividerColors(getResources().getColor(R.color.abc_primary_text_material_dark));

        mIndicator.setSelectedIndicatorColors(getResources().getColor(R.color.abc_primary_text_material_dark));
        mIndicator.setTitleColor(getResources().getColor(R.color.abc_primary_text_material_dark));
        mIndicator.setViewPager(mPager);
    }

    /**
     * Called when the user picks an order in the picker dialog. A single-item order becomes one
     * entry named from its unescaped brand and product names. A multi-item order becomes one entry
     * per distinct tracking number among its shipped UPS items. New entries go to the top of
     * mOrders, replacing any equal entry, and are then saved.
     */
    @Override
    public void onOrderSelected(final Order order) {
        mTracker.logEvent("Added Order", "Order Track Widget Configuration", "Added Order to Track", MParticle.EventType.UserContent);

        // remove OrderSummaryFragment
        final androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentByTag(OrderSummaryFragment.class.getName());
        if (fragment != null) {
            // Removal is posted rather than committed inline, so it runs after this callback
            // returns.
            mHandler.post(() -> {
                getSupportFragmentManager().beginTransaction()
                        .remove(fragment)
                        .commit();
            });
        }

        List<? extends OrderItem> orderItems = order.getOrderItems();

        if (orderItems.size() == 1) {
            OrderTrackAppWidgetPreferences.OrderTrackItem newOrderTrackItem = new OrderTrackAppWidgetPreferences.OrderTrackItem();
            OrderItem orderItem = orderItems.get(0);
            newOrderTrackItem.trackingNumber = orderItem.getTrackingNumber();
            newOrderTrackItem.imageUrls = new ArrayList<>(Collections.singletonList(orderItem.getImageUrl()));
            newOrderTrackItem.nickname = StringEscapeUtils.unescapeHtml4(orderItem.brandName) + " " + StringEscapeUtils.unescapeHtml4(orderItem.productName);
            newOrderTrackItem.isOrder = true;
            newOrderTrackItem.orderNumber = order.orderId;
            // Removing an equal entry first (by OrderTrackItem.equals) stops a re-picked order
            // from leaving a duplicate; the entry then moves to the top.
            mOrders.remove(newOrderTrackItem);
            mOrders.add(0, newOrderTrackItem);

            saveData();

            // The lookup returns null when the page fragment is not attached, and then only the
            // stored data changes.
            if (mPagerAdapter.getOrderItemFragment() != null) {
                mPagerAdapter.getOrderItemFragment().getListAdapter().notifyDataSetChanged();
            }
        } else {
            // Groups items by tracking number. Example: A and B share T1 and C has T2, all shipped
            // via UPS. T1 starts with A's product name and image, then B adds its image and
            // renames it to the plural string for 2 items. T2 keeps C's product name.
            Map<String, OrderTrackAppWidgetPreferences.OrderTrackItem> orderTrackItemMap = new HashMap<>();

            for (OrderItem orderItem : orderItems) {
                // Only shipped items with a non-empty tracking number and a UPS carrier, in any
                // case, are used; all other items are skipped.
                if (orderItem.isShipped() && !StringUtils.isEmpty(orderItem.getTrackingNumber()) && !StringUtils.isEmpty(orderItem.getCarrier()) && StringUtils.equalsIgnoreCase("UPS", orderItem.getCarrier())) {
                    OrderTrackAppWidgetPreferences.OrderTrackItem orderTrackItem = orderTrackItemMap.get(orderItem.getTrackingNumber());

                    if (orderTrackItem == null) {
                        orderTrackItem = new OrderTrackAppWidgetPreferences.OrderTrackItem();
                        orderTrackItem.nickname = orderItem.productName;
                        orderTrackItem.imageUrls = new ArrayList<String>();
                        orderTrackItem.imageUrls.add(orderItem.getImageUrl());
                        orderTrackItem.isOrder = true;
                        orderTrackItem.orderNumber = order.orderId;
                        orderTrackItem.trackingNumber = orderItem.getTrackingNumber();

                        orderTrackItemMap.put(orderItem.getTrackingNumber(), orderTrackItem);
                    } else {
                        orderTrackItem.imageUrls.add(orderItem.getImageUrl());
                        final int size = orderTrackItem.imageUrls.size();
                        // getQuantityString picks the plural form by size and also formats size
                        // into the text.
                        orderTrackItem.nickname = getResources().getQuantityString(R.plurals.items, size, size);
                    }
                }
            }

            // When no item qualifies, nothing is saved or refreshed.
            if (orderTrackItemMap.values().size() > 0) {
                // HashMap iteration order is unspecified, so several new entries end up at the top
                // in no fixed relative order; each one is inserted at index 0 in turn.
                for (OrderTrackAppWidgetPreferences.OrderTrackItem orderTrackItem : orderTrackItemMap.values()) {
                    mOrders.remove(orderTrackItem);
                    mOrders.add(0, orderTrackItem);
                }

                saveData();

                if (mPagerAdapter.getOrderItemFragment() != null) {
                    mPagerAdapter.getOrderItemFragment().getListAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onOrdersReloaded() { }

    /**
     * Called by the add/edit dialog with the page id it was opened for. Builds a fresh entry from
     * the tracking number and nickname. If an equal entry already exists in that page's list, its
     * other fields are carried over and it is replaced in place; otherwise the new entry goes to
     * the top. Example: for mOrders [A, B, C], saving B with a new nickname finds index 1 and
     * gives [A, B', C]; saving an unknown D finds -1 and gives [D, A, B, C].
     */
    @Override
    public void onSaveTrackingNumber(int id, String trackingNumber, String nickname) {
        OrderTrackAppWidgetPreferences.OrderTrackItem orderTrackItem = new OrderTrackAppWidgetPreferences.OrderTrackItem();
        orderTrackItem.trackingNumber = trackingNumber;
        orderTrackItem.nickname = nickname;

        OrderTrackItemListFragment fragment = null;
        boolean nicknamePopulated = StringUtils.isNotEmpty(nickname);

        switch (id) {
            case PAGE_ORDER_ITEMS:
                mTracker.logEvent("Order Item Saved", "Order Track Widget Configuration", "Order Item Saved; Nickname " + (nicknamePopulated ? "is " : "is not ") + "populated", MParticle.EventType.UserContent);
                fragment = mPagerAdapter.getOrderItemFragment();

                // if the order item already exists in this list
                int index = mOrders.indexOf(orderTrackItem);
                if (index >= 0) {
                    OrderTrackAppWidgetPreferences.OrderTrackItem existingOrderTrackItem = mOrders.get(index);
                    // The dialog supplies only the tracking number and nickname, so these fields
                    // are copied over to keep the entry's type, images and order number.
                    orderTrackItem.isOrder = existingOrderTrackItem.isOrder;
                    orderTrackItem.imageUrls = existingOrderTrackItem.imageUrls;
                    orderTrackItem.orderNumber = existingOrderTrackItem.orderNumber;
                }

                // indexOf and remove both act on the first equal element, so re-inserting at index
                // puts the entry back in the same spot.
                mOrders.remove(orderTrackItem);
                mOrders.add(index < 0 ? 0 : index, orderTrackItem);
                break;
            case PAGE_TRACKING_NUMBERS:
                mTracker.logEvent("Tracking Number Saved", "Order Track Widget Configuration", "Tracking Number Saved; Nickname " + (nicknamePopulated ? "is " : "is not ") + "populated", MParticle.EventType.UserContent);

                fragment = mPagerAdapter.getTrackingNumberFragment();

                // if the order item already exists in this list
                index = mTrackingNumbers.indexOf(orderTrackItem);
                if (index >= 0) {
                    OrderTrackAppWidgetPreferences.OrderTrackItem existingOrderTrackItem = mTrackingNumbers.get(index);
                    // Only the images are carried over for tracking-number entries.
                    orderTrackItem.imageUrls = existingOrderTrackItem.imageUrls;
                }

                mTrackingNumbers.remove(orderTrackItem);
                mTrackingNumbers.add(index < 0 ? 0 : index, orderTrackItem);
                break;
        }

        // Saving happens for any id, even one that matches neither case; fragment then stays null
        // and no list is refreshed.
        saveData();

        if (fragment != null) {
            fragment.getListAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Removes the entry equal to one built from the given tracking number from the list chosen by
     * the page id, then saves and refreshes that page.
     */
    @Override
    public void onDeleteTrackingNumber(int id, String trackingNumber) {
        OrderTrackAppWidgetPreferences.OrderTrackItem orderTrackItem = new OrderTrackAppWidgetPreferences.OrderTrackItem();
        orderTrackItem.trackingNumber = trackingNumber;

        OrderTrackItemListFragment fragment = null;

        switch (id) {
            case PAGE_ORDER_ITEMS:
                mTracker.logEvent("Deleted Order Item", "Order Track Widget Configuration", "Deleted Order Item via Dialog", MParticle.EventType.UserContent);
                fragment = mPagerAdapter.getOrderItemFragment();

                // if the order item already exists in this list
                int index = mOrders.indexOf(orderTrackItem);
                if (index >= 0) {
                    OrderTrackAppWidgetPreferences.OrderTrackItem existingOrderTrackItem = mOrders.get(index);
                    orderTrackItem.isOrder = existingOrderTrackItem.isOrder;
                    orderTrackItem.imageUrls = existingOrderTrackItem.imageUrls;
                }

                mOrders.remove(orderTrackItem);
                break;
            case PAGE_TRACKING_NUMBERS:
                mTracker.logEvent("Deleted Tracking Number", "Order Track Widget Configuration", "Deleted Tracking Number via Dialog", MParticle.EventType.UserContent);

                fragment = mPagerAdapter.getTrackingNumberFragment();

                // if the order item already exists in this list
                index = mTrackingNumbers.indexOf(orderTrackItem);
                if (index >= 0) {
                    OrderTrackAppWidgetPreferences.OrderTrackItem existingOrderTrackItem = mTrackingNumbers.get(index);
                    orderTrackItem.imageUrls = existingOrderTrackItem.imageUrls;
                }

                mTrackingNumbers.remove(orderTrackItem);
                break;
        }

        saveData();

        if (fragment != null) {
            fragment.getListAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the widget's stored item list from both in-memory lists, orders first, so setupData
     * can split them again by isOrder. Resets the stored index to 0, marks the widget configured,
     * stores the data and asks the update service to redraw the widget, then records RESULT_OK
     * with the widget id. The list fragments call it through their activity after drag and swipe
     * edits.
     */
    public void saveData() {
        OrderTrackAppWidgetPreferences.OrderTrackAppWidgetData data = OrderTrackAppWidgetPreferences.retrieveOrderTrackAppWidgetData(this, mAppWidgetId);

        // With no stored data yet, a new object is created so the first save still works.
        if(data == null) {
            data = new OrderTrackAppWidgetPreferences.OrderTrackAppWidgetData();
        }

        data.index = 0;
        ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem> orderTrackItems = new ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem>(mOrders.size() + mTrackingNumbers.size());
        orderTrackItems.addAll(mOrders);
        orderTrackItems.addAll(mTrackingNumbers);
        data.orderTrackItems = orderTrackItems;

        OrderTrackAppWidgetPreferences.setConfigured(this, mAppWidgetId, true);
        OrderTrackAppWidgetPreferences.saveOrderTrackAppWidgetData(this, mAppWidgetId, data);
        OrderTrackAppWidgetDataProvider.OrderTrackAppWidgetUpdateService.refreshWidget(this, mAppWidgetId);

        // Make sure we pass back the original appWidgetId
        Intent resultValue = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(Activity.RESULT_OK, resultValue);
        mResultOk = true;
    }

    @Override
     public void hideFragment(String tag) {
        super.hideFragment(tag);
    }

    /**
     * Supplies the two list pages: page 0 shows the orders and page 1 the standalone tracking
     * numbers, each built over the activity's shared list.
     */
    private class OrderTrackItemListFragmentAdapter extends NewFragmentStatePagerAdapter {
        private static final int NUM_PAGES = 2;

        public OrderTrackItemListFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns null for any index other than 0 or 1; getCount keeps the pager within those two.
         */
        @Override
        public OrderTrackItemListFragment getItem(int i) {
            OrderTrackItemListFragment fragment = null;

            switch (i) {
                case 0:
                    fragment = new OrderItemOrderTrackItemListFragment(OrderTrackAppWidgetConfigurationActivity.this, mOrders);
                    break;
                case 1:
                    fragment = new TrackingNumberOrderTrackItemListFragment(OrderTrackAppWidgetConfigurationActivity.this, mTrackingNumbers);
                    break;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String pageTitle = null;

            switch (position) {
                case 0:
                    pageTitle = getString(R.string.widget_config_order_items_header_title);
                    break;
                case 1:
                    pageTitle = getString(R.string.widget_config_tracking_numbers_header_title);
            }

            return pageTitle;
        }

        /**
         * Looks the fragment up by its class name plus "_" plus the page index, and returns null
         * when no fragment with that tag is attached.
         */
        public OrderItemOrderTrackItemListFragment getOrderItemFragment() {
            return (OrderItemOrderTrackItemListFragment) OrderTrackAppWidgetConfigurationActivity.this.getFragmentManager().findFragmentByTag(OrderItemOrderTrackItemListFragment.class.getName() + "_" + PAGE_ORDER_ITEMS);
        }

        public TrackingNumberOrderTrackItemListFragment getTrackingNumberFragment() {
            return (TrackingNumberOrderTrackItemListFragment) OrderTrackAppWidgetConfigurationActivity.this.getFragmentManager().findFragmentByTag(TrackingNumberOrderTrackItemListFragment.class.getName() + "_" + PAGE_TRACKING_NUMBERS);
        }
    }

    /**
     * Orders page; its add button opens the filtered order picker for the last 14 days.
     */
    public static class OrderItemOrderTrackItemListFragment extends OrderTrackItemListFragment {
        public OrderItemOrderTrackItemListFragment() { }

        public OrderItemOrderTrackItemListFragment(Context context, ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem> orders) {
            super(PAGE_ORDER_ITEMS, orders, context.getString(R.string.widget_config_order_items_empty_text));
        }

        @Override
        protected void onAddButtonClick() {
            mTracker.logEvent("Add Order", "Order Track Widget Configuration", "Add Order Clicked", MParticle.EventType.UserContent);

            // Sets the time to midnight at the start of today, then steps back 14 days to get the
            // picker's since-time. Example: any moment during a day yields 00:00:00.000 fourteen
            // days before that day.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, c.getMinimum(Calendar.HOUR_OF_DAY));
            c.set(Calendar.MINUTE, c.getMinimum(Calendar.MINUTE));
            c.set(Calendar.SECOND, c.getMinimum(Calendar.SECOND));
            c.set(Calendar.MILLISECOND, c.getMinimum(Calendar.MILLISECOND));
            c.add(Calendar.DAY_OF_YEAR, -14);

            // Shown under OrderSummaryFragment's class name, the tag onOrderSelected uses to find
            // and remove it.
            new MyOrderSummaryFragment(false, false, c.getTimeInMillis()).show(((FragmentActivity) getActivity()).getSupportFragmentManager(), OrderSummaryFragment.class.getName());
        }
    }

    /**
     * Order picker that keeps only orders with at least one shipped item that has a non-empty
     * tracking number and a UPS carrier, then hands the list to the base modifyOrders.
     */
    public static class MyOrderSummaryFragment extends OrderSummaryFragment {
        public MyOrderSummaryFragment() { }

        public MyOrderSummaryFragment(boolean persistentSelectionEnabled, boolean expanded, long sinceDateTime) {
            super(persistentSelectionEnabled, expanded, sinceDateTime, false);
        }

        @Override
        public ArrayList<Order> modifyOrders(ArrayList<Order> orders) {
            // A null list goes straight to the base method.
            if (orders != null) {
                // A ListIterator lets orders be removed during iteration without a
                // ConcurrentModificationException.
                ListIterator<Order> listIterator = orders.listIterator();

                while (listIterator.hasNext()) {
                    Order order = listIterator.next();

                    // remove this order if it has no items that shipped
                    boolean hasShipped = false;
                    for (OrderItem orderItem : order.getOrderItems()) {
                        if (orderItem.isShipped()) {
                            hasShipped = true;
                            break;
                        }
                    }

                    if(!hasShipped) {
                        listIterator.remove();
                    } else {
                        // remove this order if it has no items with ups tracking numbers
                        boolean hasUpsTrackingNumber = false;
                        for (OrderItem orderItem : order.getOrderItems()) {
                            // equalsIgnoreCase treats a null carrier as unequal to UPS, so such
                            // items do not count.
                            if (orderItem.isShipped() && StringUtils.isNotEmpty(orderItem.getTrackingNumber()) && StringUtils.equalsIgnoreCase(orderItem.getCarrier(), "UPS")) {
                                hasUpsTrackingNumber = true;
                                break;
                            }
                        }

                        if (!hasUpsTrackingNumber) {
                            listIterator.remove();
                        }
                    }
                }
            }

            return super.modifyOrders(orders);
        }
    }

    /**
     * Tracking-numbers page; its add button opens an empty add dialog tagged with this page's id.
     */
    public static class TrackingNumberOrderTrackItemListFragment extends OrderTrackItemListFragment {
        public TrackingNumberOrderTrackItemListFragment() { }

        public TrackingNumberOrderTrackItemListFragment(Context context, ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem> trackingNumbers) {
            super(PAGE_TRACKING_NUMBERS, trackingNumbers, context.getString(R.string.widget_config_tracking_numbers_empty_text));
        }

        @Override
        protected void onAddButtonClick() {
            mTracker.logEvent("Add Tracking Number", "Order Track Widget Configuration", "Add Tracking Number Clicked", MParticle.EventType.UserContent);

            AddEditTrackingNumberDialogFragment fragment = new AddEditTrackingNumberDialogFragment(PAGE_TRACKING_NUMBERS);
            fragment.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), AddEditTrackingNumberDialogFragment.class.getName());
        }
    }

    /**
     * Page showing one shared list of entries in a DragSortListView, with drag-to-reorder through
     * a custom controller and swipe-to-remove through a separate touch listener. Each edit changes
     * the shared list in place, notifies the adapter and calls the activity's saveData.
     */
    public static abstract class OrderTrackItemListFragment extends BaseAuthenticatedListFragment {
        private static final String STATE_ID = "id";
        private static final String STATE_ITEMS = "items";
        private static final String STATE_EMPTY_TEXT = "emptyText";

        private DragSortListView mListView;
        private OrderTrackItemListAdapter mAdapter;
        private ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem> mItems;
        private String mEmptyText;
        private int mId;

        /**
         * Used by the framework on recreation; onCreateView then fills mId, mItems and mEmptyText
         * from the saved state and the activity.
         */
        public OrderTrackItemListFragment() {
            super(false);
        }

        public OrderTrackItemListFragment(int id, ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem> items, String emptyText) {
            super(false);

            mId = id;
            mItems = items;
            mEmptyText = emptyText;
        }

        /**
         * Left empty; saved state is read in onCreateView instead.
         */
        @Override
        public void onRestoreInstanceState(Bundle savedInstanceState) { }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // On recreation the list is re-pointed at the activity's own list for this page, so
            // the fragment and the activity keep sharing one list.
            if (savedInstanceState != null) {
                mId = savedInstanceState.getInt(STATE_ID);
                OrderTrackAppWidgetConfigurationActivity activity = (OrderTrackAppWidgetConfigurationActivity) getActivity();
                mItems = mId == PAGE_ORDER_ITEMS ? activity.mOrders : activity.mTrackingNumbers;
                mEmptyText = savedInstanceState.getString(STATE_EMPTY_TEXT);
            }

            View view = inflater.inflate(R.layout.fragment_order_track_item_list, container, false);
            mListView = (DragSortListView) view.findViewById(android.R.id.list);

            DragSortController controller = new ConfigurationDragSortController(mListView);
            mListView.setFloatViewManager(controller);
            mListView.setItemsCanFocus(false);
            // Only item rows can be dragged (see startDragPosition), so from indexes mItems
            // directly; the item is taken out and re-inserted at to. Example: [A, B, C] with from
            // 0 and to 2 becomes [B, C, A].
            mListView.setDropListener((from, to) -> {
                mTracker.logEvent("Reordered Items", "Order Track Widget Configuration", "Reordered Order Track Items", MParticle.EventType.UserContent);

                OrderTrackAppWidgetPreferences.OrderTrackItem orderItem = mAdapter.getItem(from);
                mItems.remove(from);
                mItems.add(to, orderItem);

                mAdapter.notifyDataSetChanged();
                ((OrderTrackAppWidgetConfigurationActivity) getActivity()).saveData();
            });

            SwipeDismissListViewTouchListener touchListener = new SwipeDismissListViewTouchListener(mListView, new SwipeDismissListViewTouchListener.OnDismissCallback() {
                @Override
                public boolean canDismiss(int position) {
                    // Do not allow any dismissal if items are empty
                    if(mItems.isEmpty()) {
                        return false;
                    }

                    // Do not allow the add button to be removed from the list of items
                    return position < mAdapter.getCount() - 1;
                }

                @Override
                public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                    mTracker.logEvent("Swiped to Remove Items", "Order Track Widget Configuration", "Swiped To Remove Items", MParticle.EventType.UserContent);

                    // Positions arrive highest first, so each removal leaves the indexes still to
                    // be removed unshifted. Example: [A, B, C, D] with positions [3, 1] drops D,
                    // then B, leaving [A, C].
                    for (int position : reverseSortedPositions) {
                        mItems.remove(position);
                    }

                    mAdapter.notifyDataSetChanged();
                    ((OrderTrackAppWidgetConfigurationActivity) getActivity()).saveData();
                }
            });

            // The drag controller sees each event first; the swipe listener gets it only when the
            // controller did not consume it and no drag is in progress, so a drag does not also
            // swipe the row.
            mListView.setOnTouchListener((v, event) -> {
                // use the controller to handle long press - drag to move or swipe to remove
                return controller.onTouch(v, event) || (!isDragging(controller) && touchListener.onTouch(v, event));
            });

            // The anonymous subclass routes the adapter's add-row button to this fragment's
            // onAddButtonClick, which each page subclass defines.
            mAdapter = new OrderTrackItemListAdapter(getActivity(), mId, mItems, mEmptyText, mTracker) {
                @Override
                void onAddButtonClick() {
                    OrderTrackItemListFragment.this.onAddButtonClick();
                }
            };
            mListView.setAdapter(mAdapter);

            return view;
        }

        /**
         * Reads a field named mDragging from the controller by reflection; a null or non-Boolean
         * result counts as not dragging.
         */
        private static boolean isDragging(DragSortController controller) {
            Object isDragging = getField(controller, "mDragging");

            return isDragging != null && isDragging instanceof Boolean ? (boolean) isDragging : false;
        }

        /**
         * Returns the named field's value, or null after printing the stack trace when lookup or
         * access throws.
         */
        private static Object getField(Object object, String fieldName) {
            Object value = null;

            try {
                Field field = object.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);

                value = field.get(object);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return value;
        }

        @Override
        public OrderTrackItemListAdapter getListAdapter() {
            return mAdapter;
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);

            // Saves the page id and empty text that onCreateView reads back on recreation.
            outState.putInt(STATE_ID, mId);
            outState.putSerializable(STATE_ITEMS, mItems);
            outState.putString(STATE_EMPTY_TEXT, mEmptyText);
        }

        protected abstract void onAddButtonClick();

        /**
         * Drag controller that starts drags only from an item row's drag handle and keeps the
         * dragged row on its side of the add row; removal is left to the swipe listener.
         */
        private static class ConfigurationDragSortController extends DragSortController {
            private int mPos;
            private int origHeight = -1;
            private DragSortListView mListView;

            public ConfigurationDragSortController(DragSortListView listView) {
                super(listView, R.id.drag_handle, 0, 0);

                mListView = listView;
                // Controller-driven removal is off; rows are removed by the fragment's swipe
                // listener instead.
                setRemoveEnabled(false);
            }

            @Override
            public int startDragPosition(MotionEvent ev) {
                int res = super.dragHandleHitPosition(ev);
                int viewType = mListView.getAdapter().getItemViewType(res);

                // Do not allow the add button or header row to be placed in same list item
                if (viewType == OrderTrackItemListAdapter.VIEW_TYPE_ADD || viewType == OrderTrackItemListAdapter.VIEW_TYPE_EMPTY) {
                    // -1 refuses the drag for these rows.
                    res = -1;
                }

                return res;
            }

            @Override
            public View onCreateFloatView(int position) {
                // Remembers which row is being dragged so onDragFloatView knows its side of the
                // add row; the float view is a freshly built adapter view for that row.
                mPos = position;

                return mListView.getAdapter().getView(position, null, mListView);
            }

            @Override
            public void onDragFloatView(View floatView, Point floatPoint, Point touchPoint) {
                // addPos is the last adapter position, the add row. div is that row's on-screen
                // child, or null when it is scrolled out of view; no clamping happens then.
                int addPos = mListView.getAdapter().getCount() - 1;
                int first = mListView.getFirstVisiblePosition();
                int lvDivHeight = mListView.getDividerHeight();

                // The height of the first float view is captured and kept as the base for scaling
                // on later drags.
                if (origHeight == -1) {
                    origHeight = floatView.getHeight();
                }

                View div = mListView.getChildAt(addPos - first);

                // Dragging into the right half stretches the float view. Example: width 1000 and
                // touch x 800 give scale (800 - 500) / 200 = 1.5, so the height becomes 1.5 times
                // the base; x 600 gives 0.5, and Math.max keeps the base height.
                if (touchPoint.x > mListView.getWidth() / 2) {
                    float scale = (touchPoint.x - mListView.getWidth() / 2) / (float) (mListView.getWidth() / 5);

                    ViewGroup.LayoutParams lp = floatView.getLayoutParams();
                    lp.height = Math.max(origHeight, (int) (origHeight * scale));
                    floatView.setLayoutParams(lp);
                }

                // Clamps the float's y so the dragged row stays on its own side of the add row,
                // with the list divider as a gap.
                if (div != null) {
                    if (mPos > addPos) {
                        // don't allow floating View to go above
                        // section divider
                        final int limit = div.getBottom() + lvDivHeight;

                        if (floatPoint.y < limit) {
                            floatPoint.y = limit;
                        }
                    } else {
                        // don't allow floating View to go below
                        // section divider
                        final int limit = div.getTop() - lvDivHeight - floatView.getHeight();

                        if (floatPoint.y > limit) {
                            floatPoint.y = limit;
                        }
                    }
                }
            }

            @Override
            public void onDestroyFloatView(View floatView) { }
        }

        /**
         * Adapter over the shared list that adds rows besides the items: a trailing add-button row
         * always, and an empty-text row first when the list is empty. Example: 3 items give 4
         * rows, items at 0-2 and add at 3; 0 items give 2 rows, empty then add.
         */
        public abstract class OrderTrackItemListAdapter extends BaseArrayAdapter<OrderTrackAppWidgetPreferences.OrderTrackItem> {
            /**
             * getViewTypeCount returns 3 to match these types, so ListView offers convertView only
             * from rows of the same type.
             */
            private static final int VIEW_TYPE_ITEM = 0;
            private static final int VIEW_TYPE_ADD = 1;
            private static final int VIEW_TYPE_EMPTY = 2;

            private int mId;
            private String mEmptyText;
            private MParticleTracker mTracker;
            private ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem> mItems;

            public OrderTrackItemListAdapter(Context context, int id, ArrayList<OrderTrackAppWidgetPreferences.OrderTrackItem> items, String emptyText, MParticleTracker tracker) {
                super(context, 0, items);

                mId = id;
                mItems = items;
                mEmptyText = emptyText;
                mTracker = tracker;
            }

            @Override
            public int getViewTypeCount() {
                return 3;
            }

            @Override
            public boolean hasStableIds() {
                return true;
            }

            @Override
            public int getCount() {
                // include an extra room for the empty header row and add button
                return mItems.isEmpty() ? 2 : mItems.size() + 1;
            }

            @Override
            public int getItemViewType(int position) {
                int res = VIEW_TYPE_ITEM;

                // display an empty text when items is empty
                if(mItems.isEmpty()) {
                    // empty text header row, cannot be the same as add button row
                    // because display needs to be solid through entire width of the row
                    if(position == 0) {
                        res = VIEW_TYPE_EMPTY;
                    } else {
                        // the add button row follows the empty text row
                        res = VIEW_TYPE_ADD;
                    }
                } else if(position == getCount() - 1) {
                    res = VIEW_TYPE_ADD;
                }

                return res;
            }

            @Override
            public OrderTrackAppWidgetPreferences.OrderTrackItem getItem(int position) {
                OrderTrackAppWidgetPreferences.OrderTrackItem orderTrackItem = null;

                switch (getItemViewType(position)) {
                    case VIEW_TYPE_ITEM:
                        orderTrackItem = mItems.get(position);
                        break;
                }

                return orderTrackItem;
            }

            @Override
            public long getItemId(int position) {
                long id = 0l;

                switch (getItemViewType(position)) {
                    case VIEW_TYPE_ITEM:
                        id = (long) mItems.get(position).hashCode();
                        break;
                    default:
                        id = -1;
                }

                return id;
            }

            @Override
            public boolean isEnabled(int position) {
                return false;
            }

            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = null;

                switch (getItemViewType(position)) {
                    case VIEW_TYPE_ITEM:
                        // only reuse converView if it is genuinely an order track item and not the add button
                        if (convertView == null || convertView.findViewById(R.id.text1) == null) {
                            convertView = getLayoutInflater().inflate(R.layout.order_track_app_widget_config_item, parent, false);
                        }

                        TextView text1 = (TextView) convertView.findViewById(R.id.text1);
                        TextView text2 = (TextView) convertView.findViewById(R.id.text2);

                        // orderTrackItem is captured final, so the edit listener opens the dialog
                        // for the item this row showed when it was bound.
                        final OrderTrackAppWidgetPreferences.OrderTrackItem orderTrackItem = getItem(position);
                        String nickname = orderTrackItem.nickname;

                        if (StringUtils.isNotEmpty(nickname)) {
                            text1.setText(nickname);
                            text2.setText(orderTrackItem.trackingNumber);
                        } else {
                            text1.setText(orderTrackItem.trackingNumber);
                            // Clearing text2 matters because a recycled row may still show an
                            // earlier item's tracking number.
                            text2.setText(null);
                        }

                        ImageButton editButton = (ImageButton) convertView.findViewById(R.id.edit_button);
                        editButton.setOnClickListener(v -> {
                            mTracker.logEvent("Edit Tracking Info", "Order Track Widget Configuration", "Edit Order Track ItemClicked", MParticle.EventType.UserContent);

                            // The dialog carries this page's id back to the activity's save or
                            // delete callback, which uses it to pick the list.
                            AddEditTrackingNumberDialogFragment fragment = new AddEditTrackingNumberDialogFragment(mId, orderTrackItem.trackingNumber, orderTrackItem.nickname);
                            fragment.show(((FragmentActivity) OrderTrackItemListFragment.this.getActivity()).getSupportFragmentManager(), AddEditTrackingNumberDialogFragment.class.getName());
                        });

                        view = convertView;
                        break;
                    case VIEW_TYPE_ADD:
                        if (convertView == null || convertView.findViewById(R.id.add_btn) == null) {
                            convertView = getLayoutInflater().inflate(R.layout.list_item_add_footer, parent, false);
                        }

                        View addButton = convertView.findViewById(R.id.add_btn);
                        // The listener is set on every bind, so a recycled add row also calls the
                        // abstract onAddButtonClick, which the fragment's anonymous subclass
                        // forwards.
                        addButton.setOnClickListener(v -> onAddButtonClick());

                        view = convertView;
                        break;
                    case VIEW_TYPE_EMPTY:
                        if (convertView == null || convertView.findViewById(R.id.empty) == null) {
                            convertView = getLayoutInflater().inflate(R.layout.list_item_empty_view, parent, false);
                        }

                        TextView emptyView = (TextView) convertView.findViewById(R.id.empty);
                        emptyView.setText(mEmptyText);

                        view = convertView;
                        break;
                }

                return view;
            }

            abstract void onAddButtonClick();
        }
    }
}
