package com.bridabex.android.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.bridabex.android.R;
import com.bridabex.android.event.GiftCertificateAddedToCartEvent;
import com.bridabex.android.event.ItemQuantityAdjustedEvent;
import com.bridabex.android.fragments.DatePickerDialogFragment;
import com.bridabex.android.fragments.FragmentHideListener;
import com.bridabex.android.fragments.GiftCertPurchaseFragment;
import com.bridabex.android.views.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The gift certificate center. Basically the gift card and gift certificate
 * config screens all rolled into a single view.
 */
public class GiftCertificateCenterActivity extends BaseCartActivity
        implements DatePickerDialogFragment.DatePickerDialogFragmentListener,
        GiftCertPurchaseFragment.GiftCertPurchaseListener {

    /**
     * Intent extra holding a GiftStartState. When it is missing or null, the screen opens on the
     * first page.
     */
    public static final String START_STATE = "start-state";
    ViewPager mPager;
    SlidingTabLayout mTabs;

    /**
     * Starting states
     */
    public enum GiftStartState {
        /** Start at the gift cards landing */
        CARDS,
        /** Start at the gift certificate configuration */
        CERTS
    }

    /**
     * Handles events sent over the EventBus
     */
    private EventHandler mEventHandler;

    /**
     * The list of fragments to place in the panel
     */
    private List<Fragment> mGiftFragments;

    /**
     * The state to start the view in
     */
    GiftStartState mStartState;

    /**
     * Internal list of gift card stock ids for handling cart change events
     */
    private List<String> mGiftCardStockIds;

    /**
     * Handle the number of fragments needed for the view pager.
     */
    private static class GiftCertPagerAdapter extends FragmentPagerAdapter {
        /**
         * Page order is fixed: index 0 is the gift card fragment and index 1 the gift certificate
         * fragment. getPageTitle and the CERTS start page both depend on this order.
         */
        private List<Fragment> giftFragments;

        /** Create a pager adapter for a view pager with card and cert views */
        public GiftCertPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.giftFragments = fragments;
        }

        /** Build the fragment tag from the view id and item id */
        public static String makeFragmentName(int id, long index) {
            // Same tag format FragmentPagerAdapter uses for the fragments it adds. For example,
            // pager id 7 and item 1 give "android:switcher:7:1".
            return "android:switcher:" + id + ":" + index;
        }

        @Override
        public Fragment getItem(int position) {
            return giftFragments.get(position);
        }

        @Override
        public int getCount() {
            return giftFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence retCs;

            // Set up the titles for the sliding tabs
            switch (position) {
                case 0:
                    retCs = "Gift Cards";
                    break;
                case 1:
                    retCs = "Gift Certificates";
                    break;
                default:
                    retCs = super.getPageTitle(position);
            }

            return retCs;
        }
    }

    /**
     * Default constructor
     */
    public GiftCertificateCenterActivity() {
        super(true, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Gifts");

        // The fragment list must exist before the adapter is created below.
        setupFragments();

        setContentView(R.layout.activity_gift_certificate_center);
        // Use butterknife to inject all of the views
        ButterKnife.bind(this);
        // Stock ids whose quantity changes open the cart menu. See the ItemQuantityAdjustedEvent
        // handler.
        mGiftCardStockIds = Arrays.asList(getResources().getStringArray(R.array.gift_card_stock_ids));

        mPager.setAdapter(new GiftCertPagerAdapter(getSupportFragmentManager(), mGiftFragments));
        // Setup the sliding tabs
        mTabs.setDividerColors(getResources().getColor(R.color.abc_primary_text_material_dark));
        mTabs.setSelectedIndicatorColors(getResources().getColor(R.color.abc_primary_text_material_dark));
        mTabs.setTitleColor(getResources().getColor(R.color.abc_primary_text_material_dark));
        mTabs.setViewPager(mPager);

        // Add the listener for slide focus 'lost'
        mTabs.setOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The default 'do nothing'
            }

            @Override
            public void onPageSelected(int position) {
                // Hide the keyboard when switching tabs
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Dismisses the keyboard when the page changes. Otherwise it stays open over a
                // page whose field no longer has focus.
                imm.hideSoftInputFromWindow(mPager.getWindowToken(), 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Handle the different types of start states:
        // Direct startup into 1st view
        // Direct startup into 2nd view
        mStartState = (GiftStartState) getIntent().getSerializableExtra(START_STATE);
        // Safeguard the enum in the intent
        if (mStartState != null) {
            // Only the gift certificate start needs a page change
            if (mStartState == GiftStartState.CERTS) {
                // Page index 1 is the gift certificate fragment.
                mPager.setCurrentItem(1);
            }
        }

        // Build the event handler
        mEventHandler = new EventHandler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(mEventHandler);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(mEventHandler);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);

        ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.setTitle("Gifts");
        }
    }

    @Override
    protected void updateToolbar() {

    }

    /**
     * Prepare the fragments needed to give to the ViewPager adapter.
     */
    private void setupFragments() {
        mGiftFragments = new ArrayList<>(2);

        mGiftFragments.add(new GiftCardActivityFragment());
        mGiftFragments.add(new GiftCertPurchaseFragment());
    }

    @Override
    public void onDateSelected(List<Date> selectedDates) {
        Date selectedDate;
        // A null or empty selection falls back to the current time. Only the first date of a
        // multi-date selection is used.
        if (null != selectedDates && !selectedDates.isEmpty()) {
            selectedDate = selectedDates.get(0);
        } else {
            selectedDate = Calendar.getInstance().getTime();
        }
        GiftCertPagerAdapter adapter = (GiftCertPagerAdapter) mPager.getAdapter();
        int currentPos = mPager.getCurrentItem();
        // FragmentPagerAdapter's default item id is the position, so the tag matches the one the
        // adapter gave the current page.
        long itemId = adapter.getItemId(currentPos);
        // Look up the current page's fragment by its tag and pass the selected date along
        String fragTag = GiftCertPagerAdapter.makeFragmentName(mPager.getId(), itemId);
        GiftCertPurchaseFragment giftcertFragment = (GiftCertPurchaseFragment) getSupportFragmentManager().findFragmentByTag(fragTag);
        if (giftcertFragment != null) {
            giftcertFragment.onDateSelected(selectedDate);
        }
    }

    @Override
    public void onCanceled() {
        // no-op
    }

    @Override
    public void onDismiss() {
        // no-op
    }

    @Override
    public void onDatePickerRequested(int year, int month, int day) {
        Calendar seedToday = new GregorianCalendar();
        // -1 leaves that field at today's value. Month uses Calendar.MONTH numbering, which starts
        // at 0.
        if (year != -1) {
            seedToday.set(Calendar.YEAR, year);
        }
        if (month != -1) {
            seedToday.set(Calendar.MONTH, month);
        }
        if (day != -1) {
            seedToday.set(Calendar.DAY_OF_MONTH, day);
        }

        long time = seedToday.getTimeInMillis();
        // Reuse the date picker if it already exists
        DatePickerDialogFragment dialog = (DatePickerDialogFragment) getSupportFragmentManager().findFragmentByTag(
                DatePickerDialogFragment.class.getName());
        // An existing dialog is reused as is, so the time computed here only applies when a new
        // dialog is created.
        if (dialog == null) {
            dialog = DatePickerDialogFragment.newInstance(time, true);
        }
        // Skips show when the dialog is already added, so it is never added twice.
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), DatePickerDialogFragment.class.getName());
        }
    }

    /**
     * Event Handler for events sent over the EventBus
     */
    private class EventHandler {

        /**
         * Handle when a gift certificate has been added to the cart
         *
         * @param event
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(final GiftCertificateAddedToCartEvent event) {
            showCartSlidingMenu();
        }

        /**
         * Handle if the quantity of the cart item was adjusted. If it was a gift card stock id,
         * show the menu
         *
         * @param event
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(final ItemQuantityAdjustedEvent event) {
            if (mGiftCardStockIds.contains(event.getStockId())) {
                showCartSlidingMenu();
            }
        }
    }
    @Override
    public void hideFragment(String tag) {
        super.hideFragment(tag);
    }
}
