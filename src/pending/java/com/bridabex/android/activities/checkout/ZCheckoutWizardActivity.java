/*
 * Runs a checkout wizard on a ViewPager whose steps are shipping address, shipping method, an
 * optional payment method, then review and submit. A CheckoutWizardModel holds the page sequence
 * and the selections. Which model is used depends on whether discounts bring the cart total to
 * zero without store credit, and maybeSwapModel switches models when a cart update changes that.
 * Page fragments report choices through listener callbacks, which update pages, reload the cart
 * and advance the pager. Cart events arriving on the EventBus refresh the buttons and complete
 * deferred steps. Express checkout preloads selections through a loader, and a task fragment
 * submits the order.
 */
package com.bridabex.android.activities.checkout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import androidx.appcompat.app.ActionBar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.RequestFuture;
import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.example.android.wizardpager.wizard.ui.StepPagerStrip;
import com.mparticle.MParticle;
import com.mparticle.commerce.TransactionAttributes;
import com.nanigans.android.sdk.NanigansEventManager;
import com.nanigans.android.sdk.NanigansEventParameter;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseAuthenticatedActivity;
import com.bridabex.android.adapters.NewFragmentStatePagerAdapter;
import com.bridabex.android.concurrent.TaskResult;
import com.bridabex.android.daos.AddressDAO;
import com.bridabex.android.daos.CreditCardDAO;
import com.bridabex.android.event.CartMergedEvent;
import com.bridabex.android.event.CartUpdatedEvent;
import com.bridabex.android.event.CartUpdatingEvent;
import com.bridabex.android.event.ReloadPaymentMethodsEvent;
import com.bridabex.android.event.ReloadShippingAddressesEvent;
import com.bridabex.android.fragments.AddUpdatePaymentMethodFragment;
import com.bridabex.android.fragments.AddUpdateShippingAddressFragment;
import com.bridabex.android.fragments.FragmentHideListener;
import com.bridabex.android.fragments.PaymentMethodFragment;
import com.bridabex.android.fragments.ReviewOrderFragment;
import com.bridabex.android.fragments.ShippingAddressFragment;
import com.bridabex.android.fragments.ShippingMethodFragment;
import com.bridabex.android.fragments.UnsavedChangesDialogFragment;
import com.bridabex.android.fragments.transactional.Callbacks;
import com.bridabex.android.fragments.transactional.SubmitOrderAsyncTaskFragment;
import com.bridabex.android.loaders.UntypedTaskResultLoader;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;
import com.bridabex.android.model.Address;
import com.bridabex.android.model.CreditCard;
import com.bridabex.android.model.EventLog;
import com.bridabex.android.model.Order;
import com.bridabex.android.model.PaymentMethod;
import com.bridabex.android.model.Promotion;
import com.bridabex.android.model.ShippingType;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.model.ZCart;
import com.bridabex.android.model.cart.CartItem;
import com.bridabex.android.model.checkout.CheckoutSelectPaymentMethodPage;
import com.bridabex.android.model.checkout.CheckoutSelectShippingAddressPage;
import com.bridabex.android.model.checkout.CheckoutSelectShippingMethodPage;
import com.bridabex.android.model.checkout.CheckoutWizardModel;
import com.bridabex.android.model.checkout.NoPaymentMethodPageCheckoutWizardModel;
import com.bridabex.android.model.checkout.NormalCheckoutWizardModel;
import com.bridabex.android.model.wrapper.AddressResponse;
import com.bridabex.android.model.wrapper.CreditCardResponse;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.snackbar.SnackbarManager;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.util.VIPSnackbarEligibleActivity;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.dagger.BridabexRestClientConfig;
import com.bridabex.android.util.BridabexConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang3.StringUtils;

import rx.observables.BlockingObservable;

/**
 * Implements the callback interface of each page fragment, editor fragment and dialog used here,
 * plus the order-submission task callbacks, so all of them report straight back to this activity.
 */
public class ZCheckoutWizardActivity extends BaseAuthenticatedActivity implements
        FragmentManager.OnBackStackChangedListener, LoaderManager.LoaderCallbacks<TaskResult>, ModelCallbacks,
        AddUpdatePaymentMethodFragment.OnPaymentMethodOptionSelectedListener,
        AddUpdateShippingAddressFragment.OnShippingAddressOptionSelectedListener,
        PaymentMethodFragment.OnPaymentMethodSelectedListener,
        ReviewOrderFragment.ReviewOrderCallbacks,
        ShippingAddressFragment.OnShippingAddressSelectedListener,
        ShippingMethodFragment.OnShippingMethodSelectedListener,
        UnsavedChangesDialogFragment.OnUnsavedChangesDialogOptionSelectedListener,
        Callbacks<Order>, VIPSnackbarEligibleActivity{

    /**
     * Intent extras read in onUserAuthenticated. Express checkout starts only when the flag is
     * true, both ids are above zero, the shipping type string is non-empty and no address is
     * already selected.
     */
    public static final String EXTRA_EXPRESS_CHECKOUT = "expressCheckout";
    public static final String EXTRA_EXPRESS_CHECKOUT_SHIPPING_ADDRESS_ID = "expressCheckoutShippingAddressId";
    public static final String EXTRA_EXPRESS_CHECKOUT_SHIPPING_METHOD_TYPE = "expressCheckoutShippingMethodType";
    public static final String EXTRA_EXPRESS_CHECKOUT_PAYMENT_METHOD_ID = "expressCheckoutPaymentMethodId";

    private static final String TAG = ZCheckoutWizardActivity.class.getName();

    /**
     * Tags for UnsavedChangesDialogFragment instances. onDiscardChanges compares the returned tag
     * against these to decide whether to cancel an address edit, cancel a payment edit or leave
     * checkout.
     */
    private static final String LEAVING_CHECKOUT_TAG = "leavingCheckout";
    private static final String UNSAVED_SHIPPING_ADDRESS_TAG = "unsavedShippingAddress";
    private static final String UNSAVED_PAYMENT_METHOD_TAG = "unsavedPaymentMethod";

    /**
     * Id of the only loader this activity creates; onCreateLoader and onLoadFinished switch on it.
     */
    private static final int LOADER_EXPRESS_CHECKOUT = 1200;

    /**
     * Bundle keys written in onSaveInstanceState and read in onCreate before the views are bound,
     * so the model already holds its selections when finishModelSetup runs.
     */
    private static final String STATE_WIZARD_MODEL = "wizardModel";
    private static final String STATE_SHOW_UNVERIFIED_SHIPPING_ADDRESS_SNACKBAR = "showUnverifiedShippingAddressSnackbar";
    private static final String STATE_SHOW_USPS_ONLY_SNACKBAR = "showUspsOnlySnackbar";

    /**
     * Bound by ButterKnife's view binder. Only mPageTitle may be absent from the layout, and when
     * it is null updateTitle writes to the action bar subtitle instead.
     */
    @Nullable
    TextView mPageTitle;
    ViewPager mPager;
    StepPagerStrip mStepPagerStrip;
    Button mPreviousBtn;
    Button mNextBtn;
    Button mSubmitOrderBtn;

    /**
     * Replaced by maybeSwapModel, so the cached page fields further down must be refreshed through
     * finishModelSetup after every swap.
     */
    private CheckoutWizardModel mWizardModel;
    private CheckoutWizardPagerAdapter mPagerAdapter;
    /**
     * Set by onEditScreenAfterReview so the next onPageSelected skips the button update and
     * snackbar handling for a jump that was already handled.
     */
    private boolean mConsumePageSelectedEvent;

    /**
     * Set just before finish() after a successful order, so finish skips the slide-out animation
     * and cart reload used for abandoned checkouts.
     */
    private boolean mOrderSubmissionSuccessful;

    private ZCheckoutWizardActivity.EventHandler mEventHandler;

    /**
     * Records whether shipping-method timing should be reported. It is captured in
     * onShippingMethodSelected and read later in goToPaymentStep, after the cart reload completes.
     */
    boolean mReportTiming = false;
    /**
     * Wall-clock time at onCreate. Every checkout timing event reports the time elapsed since this
     * value.
     */
    private long mCheckoutBeganAt;

    /**
     * Set when a shipping method is chosen. The next CartUpdatedEvent clears it and advances the
     * pager, so moving on waits for the reloaded cart.
     */
    boolean mNeedToGoToPaymentStep = false;

    private boolean mIsExpressCheckout;
    private int mExpressCheckoutShippingAddressId;
    private String mExpressCheckoutShippingType;
    private long mExpressCheckoutPaymentMethodId;

    /**
     * The two show flags are saved across recreation, and the page-selected listener uses them to
     * show the matching snackbar again when the user lands on its page.
     */
    private boolean mShowUnverifiedShippingAddressSnackbar;
    private boolean mShowUspsOnlySnackbar;
    private boolean mUnverifiedShippingAddressSnackbarDismissed;
    /**
     * The one snackbar that page changes dispose. Each new persistent snackbar overwrites this
     * reference.
     */
    private Snackbar mPersistentSnackbar;

    /**
     * Cached from the current model by finishModelSetup. Several readers treat mPaymentMethodPage
     * as possibly null, because findByKey may find no payment page in the model in use.
     */
    private CheckoutSelectShippingAddressPage mShippingAddressPage;
    private CheckoutSelectShippingMethodPage mShippingMethodPage;
    private CheckoutSelectPaymentMethodPage mPaymentMethodPage;

    public ZCheckoutWizardActivity() {
        super(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate. All timing thresholds below are measured from this moment.
        mCheckoutBeganAt = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // Fetch the cart if none is cached yet when the user enters the activity
        if (!BridabexApplication.getZCartHelper().hasCachedCart()) {
            BridabexApplication.getZCartHelper().getCachedCart();
        }

        // Create the model we are going to work with
        if (couponCoversTotalBalance()) {
            mWizardModel = new NoPaymentMethodPageCheckoutWizardModel(this);
        } else {
            mWizardModel = new NormalCheckoutWizardModel(this);
        }
        // If states are present then reconstruct them
        if (savedInstanceState != null) {
            // Restores the saved selections into the model just chosen. The model type itself is
            // not saved; it is chosen again from the current cart.
            mWizardModel.load(savedInstanceState.getBundle(STATE_WIZARD_MODEL));
            mShowUnverifiedShippingAddressSnackbar = savedInstanceState.getBoolean(STATE_SHOW_UNVERIFIED_SHIPPING_ADDRESS_SNACKBAR);
            mShowUspsOnlySnackbar = savedInstanceState.getBoolean(STATE_SHOW_USPS_ONLY_SNACKBAR);
        }
        setContentView(R.layout.activity_wizard_bridabex);
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_checkout);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Keep up to four pages on either side of the current page in memory
        mPager.setOffscreenPageLimit(4);

        // Put the step strip into the action bar when the layout has none
        if (mStepPagerStrip == null) {
            // Inflated with no parent because it becomes the action bar's custom view. On large
            // screens in landscape it is centred; otherwise it sits at the right, vertically
            // centred, with a right margin.
            mStepPagerStrip = (StepPagerStrip) getLayoutInflater().inflate(R.layout.include_wizard_step_pager_strip, null);
            ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    DeviceUtils.isInLandscape(this) && DeviceUtils.isLargeScreen(this)? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            lp.rightMargin = getResources().getDimensionPixelSize(R.dimen.wizard_step_pager_margin_right);
            getSupportActionBar().setCustomView(mStepPagerStrip, lp);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
        }

        // The adapter reads mWizardModel through the enclosing instance on each call, so it
        // follows model swaps without being recreated.
        mPagerAdapter = new CheckoutWizardPagerAdapter(getFragmentManager());
        mPager.setAdapter(mPagerAdapter);

        // Must run after the adapter is attached, because finishModelSetup reads the adapter's
        // cut-off page and page title.
        finishModelSetup();
        mEventHandler = new ZCheckoutWizardActivity.EventHandler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard matters because EventBus throws when one subscriber is registered twice. Cart
        // events reach the handler only while the activity is resumed.
        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Events posted while the activity is paused are not delivered to the handler, including a
        // CartUpdatedEvent that mNeedToGoToPaymentStep waits for.
        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler);
        }
    }

    /**
     * Wires listeners, caches the three page objects by key, then recomputes the cut-off page,
     * strip size, buttons and title. It runs at creation and again after each model swap.
     */
    private void finishModelSetup() {
        addListeners();

        mShippingAddressPage = (CheckoutSelectShippingAddressPage) mWizardModel.findByKey(CheckoutSelectShippingAddressPage.PAGE_KEY);
        mShippingMethodPage = (CheckoutSelectShippingMethodPage) mWizardModel.findByKey(CheckoutSelectShippingMethodPage.PAGE_KEY);
        mPaymentMethodPage = (CheckoutSelectPaymentMethodPage) mWizardModel.findByKey(CheckoutSelectPaymentMethodPage.PAGE_KEY);

        onPageTreeChanged();
        // The title is taken from the page at the pager's current index, which may not be page 0
        // after a swap.
        updateTitle(mPagerAdapter.getPageTitle(mPager.getCurrentItem()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The model's own bundle carries the page selections; the two snackbar flags are stored
        // beside it.
        outState.putBundle(STATE_WIZARD_MODEL, mWizardModel.save());
        outState.putBoolean(STATE_SHOW_UNVERIFIED_SHIPPING_ADDRESS_SNACKBAR, mShowUnverifiedShippingAddressSnackbar);
        outState.putBoolean(STATE_SHOW_USPS_ONLY_SNACKBAR, mShowUspsOnlySnackbar);
    }

    @Override
    public void onUserAuthenticated() {
        if (this.getIntent().getBooleanExtra(EXTRA_EXPRESS_CHECKOUT, false)) {
            mIsExpressCheckout = true;
            // Missing extras default to 0 and null, which the condition below rejects.
            mExpressCheckoutShippingAddressId = this.getIntent().getIntExtra(EXTRA_EXPRESS_CHECKOUT_SHIPPING_ADDRESS_ID, 0);
            mExpressCheckoutShippingType = this.getIntent().getStringExtra(EXTRA_EXPRESS_CHECKOUT_SHIPPING_METHOD_TYPE);
            mExpressCheckoutPaymentMethodId = this.getIntent().getLongExtra(EXTRA_EXPRESS_CHECKOUT_PAYMENT_METHOD_ID, 0);
            if (mExpressCheckoutShippingAddressId > 0
                    && StringUtils.isNotEmpty(mExpressCheckoutShippingType)
                    && mExpressCheckoutPaymentMethodId > 0
                    && getSelectedCheckoutShippingAddressOrNull() == null) {
                // LoaderManager.initLoader reconnects to an existing loader with the same id, for
                // example after rotation, instead of starting a second load.
                getLoaderManager().initLoader(LOADER_EXPRESS_CHECKOUT, null, this);
            }
        }
    }

    private void addListeners() {
        mWizardModel.registerListener(this);
        getFragmentManager().addOnBackStackChangedListener(this);
        // Tapping a step in the strip moves the pager there, clamped to the adapter's last page.
        // For example, with three pages a tap on position 3 becomes 2.
        mStepPagerStrip.setOnPageSelectedListener(position -> {
            position = Math.min(mPagerAdapter.getCount() - 1, position);
            if (mPager.getCurrentItem() != position) {
                mPager.setCurrentItem(position);
            }
        });
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The cut-off is the first required page that is not completed, and pages beyond
                // it cannot be viewed. Swiping past it bounces the pager and strip back one page,
                // which fires onPageSelected again. For example, with cut-off 1 a swipe to 2
                // returns to 1.
                if (position > mPagerAdapter.getCutOffPage()) {
                    mStepPagerStrip.setCurrentPage(position-1);
                    mPager.setCurrentItem(position-1);
                } else {
                    mStepPagerStrip.setCurrentPage(position);
                    updateTitle(mPagerAdapter.getPageTitle(position));
                    // A jump made by onEditScreenAfterReview has already updated the buttons, so
                    // this event only clears the flag, and snackbars are not re-evaluated for that
                    // jump.
                    if (mConsumePageSelectedEvent) {
                        mConsumePageSelectedEvent = false;
                    } else {
                        updateButtons();

                        // Dispose of snackbars
                        if (mPersistentSnackbar != null) {
                            SnackbarManager.getInstance().disposeSnackBar(ZCheckoutWizardActivity.this, mPersistentSnackbar);
                        }

                        // Check if snackbar needs to be shown
                        if (mShowUnverifiedShippingAddressSnackbar && !mUnverifiedShippingAddressSnackbarDismissed) {
                            // Each show method displays its snackbar only when the current page is
                            // the matching page; on other pages it just keeps its flag set.
                            showUnverifiedShippingAddressSnackbar();
                        }
                        if (mShowUspsOnlySnackbar) {
                            showUspsOnlySnackbar();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Both buttons move by one page. Next is disabled at the cut-off page, and onPageSelected
        // bounces any swipe that goes past it.
        mNextBtn.setOnClickListener(v -> mPager.setCurrentItem(mPager.getCurrentItem() + 1));
        mPreviousBtn.setOnClickListener(v -> mPager.setCurrentItem(mPager.getCurrentItem() - 1));
    }

    /**
     * Sets the flag first so the snackbar also appears later, when the payment page is selected.
     * The size check keeps the index inside the page sequence. Dismissing the snackbar clears the
     * flag and records the dismissal, so later page changes do not show it again.
     */
    public void showUnverifiedShippingAddressSnackbar() {
        mShowUnverifiedShippingAddressSnackbar = true;
        if (mPager.getCurrentItem() < mWizardModel.getCurrentPageSequence().size()
                && mWizardModel.getCurrentPageSequence().get(mPager.getCurrentItem()) instanceof CheckoutSelectPaymentMethodPage) {
            mPersistentSnackbar = SnackbarManager.showSnackbar(this,
                    findViewById(android.R.id.content),
                    getString(R.string.payment_info_was_cleared_lbl),
                    getString(R.string.dismiss),
                    v -> {
                        SnackbarManager.getInstance().disposeSnackBar(ZCheckoutWizardActivity.this, mPersistentSnackbar);
                        mShowUnverifiedShippingAddressSnackbar = false;
                        mUnverifiedShippingAddressSnackbarDismissed = true;
                    },
                    Snackbar.LENGTH_INDEFINITE,
                    SnackbarManager.Style.ALERT);
        }
    }

    /**
     * Same pattern for the shipping method page. Dismissing the snackbar clears the flag, and
     * choosing an existing address in onShippingAddressSelected also clears it.
     */
    public void showUspsOnlySnackbar() {
        mShowUspsOnlySnackbar = true;
        if (mPager.getCurrentItem() < mWizardModel.getCurrentPageSequence().size()
                && mWizardModel.getCurrentPageSequence().get(mPager.getCurrentItem()) instanceof CheckoutSelectShippingMethodPage) {
            mPersistentSnackbar = SnackbarManager.showSnackbar(this,
                    findViewById(android.R.id.content),
                    getString(R.string.shipping_to_non_one_day_supported_address_message),
                    getString(R.string.dismiss),
                    v -> {
                        SnackbarManager.getInstance().disposeSnackBar(ZCheckoutWizardActivity.this, mPersistentSnackbar);
                        mShowUspsOnlySnackbar = false;
                    },
                    Snackbar.LENGTH_INDEFINITE,
                    SnackbarManager.Style.ALERT);
        }
    }

    /**
     * True only when the grand total is exactly zero, some discount or voucher is applied, and no
     * store credit is applied. For example, a 0.00 total with a 25.00 coupon gives true, while a
     * 0.00 total paid with store credit gives false and keeps the payment page. compareTo makes 0
     * and 0.00 compare equal.
     */
    private boolean couponCoversTotalBalance() {
        ZCart cart = BridabexApplication.getZCartHelper().getCachedCart();
        return cart != null && cart.grandTotal.compareTo(BigDecimal.ZERO) == 0
                && cart.getTotalDiscountsAndVouchers(false).compareTo(BigDecimal.ZERO) > 0
                && !BridabexApplication.getZCartHelper().isStoreCreditApplied();
    }

    /**
     * Swaps between NormalCheckoutWizardModel and NoPaymentMethodPageCheckoutWizardModel
     * when the current model no longer matches whether coupons cover the cart balance,
     * carrying over the model state and its listeners.
     */
    private void maybeSwapModel() {
        Bundle oldModelState = null;
        List<ModelCallbacks> oldListeners = null;
        // A swap happens only when the model type disagrees with the current cart. When they
        // agree, oldModelState stays null and nothing below runs.
        if (mWizardModel instanceof NoPaymentMethodPageCheckoutWizardModel && !couponCoversTotalBalance()) {
            oldModelState = mWizardModel.save();
            oldListeners = mWizardModel.getListeners();
            mWizardModel = new NormalCheckoutWizardModel(this);
        } else if (mWizardModel instanceof NormalCheckoutWizardModel && couponCoversTotalBalance()) {
            oldModelState = mWizardModel.save();
            oldListeners = mWizardModel.getListeners();
            mWizardModel = new NoPaymentMethodPageCheckoutWizardModel(this);
        }

        if (oldModelState != null) {
            // Loading the old state carries the selections over. Copying the listeners keeps
            // fragments and this activity receiving model callbacks.
            mWizardModel.load(oldModelState);
            if (oldListeners != null) {
                //Re-register the listeners with the new model
                for (ModelCallbacks listener : oldListeners) {
                    mWizardModel.registerListener(listener);
                }
            }
            // Makes the adapter ask getCount and getItemPosition again. For example, after moving
            // to the no-payment model the review fragment maps to position 2 and the payment
            // fragment is dropped with POSITION_NONE.
            mPagerAdapter.notifyDataSetChanged();
            // Refreshes the cached page fields, which still point into the old model until this
            // runs.
            finishModelSetup();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated. The Up button still reaches onOptionsItemSelected through
        // android.R.id.home.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // Up behaves exactly like Back, so it also gets the unsaved-changes prompts.
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWizardModel.unregisterListener(this);
    }

    @Override
    public void finish() {
        super.finish();
        // The application-wide flag is cleared on every finish, whether or not the order
        // succeeded.
        BridabexApplication.LOGGING_IN_AS_A_RESULT_OF_CHECKOUT = false;
        // For an abandoned checkout the activity slides out to the right and the cart is reloaded
        // without an address or method. A successful order reloads the cart itself in
        // orderSubmissionSuccessful.
        if (!mOrderSubmissionSuccessful) {
            overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_right);
            reloadCart(getAccessToken(), null, null);
        }
    }

    private void goToNextStep() {
        // ViewPager clamps a target beyond its last page, so calling this on the last step leaves
        // the pager where it is.
        if (mPager.getCurrentItem() < mWizardModel.getCurrentPageSequence().size()) {
            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
        }
    }

    private void updateTitle(CharSequence pageTitle) {
        if (mPageTitle != null) {
            mPageTitle.setText(pageTitle);
        } else {
            getSupportActionBar().setSubtitle(pageTitle);
        }
    }

    @Override
    public void onPageDataChanged(Page page) {
        // Only required pages can move the cut-off, and the buttons are redrawn only when it
        // actually changed.
        if (page.isRequired()) {
            if (recalculateCutOffPage()) {
                updateButtons();
            }
        }
    }

    @Override
    public void onPageTreeChanged() {
        recalculateCutOffPage();
        final int size = mWizardModel.getCurrentPageSequence().size();
        mStepPagerStrip.setPageCount(size);
        updateButtons();
    }

    /**
     * Lets page fragments look up their Page object by key in whichever model is current.
     */
    public Page onGetPage(String key) {
        return mWizardModel.findByKey(key);
    }

    /**
     * Returns whether the cut-off changed. The cut-off is the index of the first required page
     * that is not completed, or size plus one when every page is done, a value no position
     * reaches. For example, with the address done and the method missing, the cut-off is 1: Next
     * is disabled on page 1, and a swipe to page 2 bounces back.
     */
    private boolean recalculateCutOffPage() {
        int cutOffPage = mWizardModel.getCurrentPageSequence().size() + 1;
        for (int i = 0; i < mWizardModel.getCurrentPageSequence().size(); i++) {
            Page page = mWizardModel.getCurrentPageSequence().get(i);
            if (page.isRequired() && !page.isCompleted()) {
                cutOffPage = i;
                break;
            }
        }

        if (mPagerAdapter.getCutOffPage() != cutOffPage) {
            mPagerAdapter.setCutOffPage(cutOffPage);
            return true;
        }

        return false;
    }

    @Override
    public void onShippingAddressSelected(Address shippingAddress) {
        // True only while no shipping method has been chosen, so timing is reported just for the
        // first pass through this step.
        boolean reportTiming = mShippingMethodPage.getCheckoutShippingMethod() == null;
        // A new address opens the editor fragment over the root view and pushes it on the back
        // stack under its class name, the tag that detach pops by. commitAllowingStateLoss avoids
        // an exception when the state has already been saved.
        if (shippingAddress.isNew()) {
            AddUpdateShippingAddressFragment addUpdateShippingAddressFragment
                    = AddUpdateShippingAddressFragment.getInstance(shippingAddress, true);
            FragmentManager fragmentManager = getFragmentManager();
            String tag = AddUpdateShippingAddressFragment.class.getName();
            fragmentManager.beginTransaction()
                    .addToBackStack(tag)
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, android.R.animator.fade_in, android.R.animator.fade_out)
                    .add(R.id.root, addUpdateShippingAddressFragment, tag)
                    .commitAllowingStateLoss();
            // On extra-large screens the wizard's page title is left unchanged while the editor is
            // open.
            if (!DeviceUtils.isXLargeScreen(this)) {
                updateTitle(addUpdateShippingAddressFragment.getFragmentTitle(this));
            }
        } else {
            // Choosing an existing address resets both snackbar flags: the unverified flag follows
            // the address, and the USPS flag is cleared.
            mShowUnverifiedShippingAddressSnackbar = !shippingAddress.isVerified();
            mShowUspsOnlySnackbar = false;
            // Only a different address clears the shipping method and reloads the cart. Because
            // the method was just cleared, the reload passes a null method.
            if (!shippingAddress.equals(mShippingAddressPage.getCheckoutShippingAddress())) {
                Log.d(TAG, "Shipping address changed. Clearing shipping method and reloading shipping methods");
                mShippingAddressPage.setCheckoutShippingAddress(shippingAddress);
                mShippingMethodPage.setCheckoutShippingMethod(null);
                reloadCart(getAccessToken(), getSelectedCheckoutShippingAddressOrNull(), getSelectedCheckoutShippingMethodOrNull());
            }
            // An unverified address clears any chosen payment method. This is the clearing that
            // the payment-page snackbar tells the user about.
            if (!shippingAddress.isVerified() && getSelectedCheckoutPaymentMethodOrNull() != null) {
                if (mPaymentMethodPage != null) {
                    mPaymentMethodPage.setCheckoutPaymentMethod(null);
                }
            }
            reloadPaymentMethods();
            goToNextStep();
            // Timing is logged only on the first selection and only when it took between 0 and 20
            // minutes (1,200,000 ms). For example, 90,000 ms is logged and 1,500,000 ms is
            // dropped.
            if (reportTiming) {
                long timeSpentInMillis = System.currentTimeMillis() - mCheckoutBeganAt;
                if (timeSpentInMillis > 0 && timeSpentInMillis < 1200000L) {
                    mTracker.logEvent("Checkout",
                            "Checkout",
                            "Shipping Address Selected",
                            "Time",
                            MParticle.EventType.Transaction,
                            timeSpentInMillis);
                }
            }
        }
    }

    @Override
    public void onShippingAddressUpdateCanceled(Address shippingAddress) {
        // popBackStackImmediate throws IllegalStateException when called after the activity state
        // is saved. The exception is logged here so the address list still reloads.
        try {
            detachAddUpdateShippingAddressFragment();
        } catch (IllegalStateException ignore) {
            Log.e(TAG, "Unable to remove the fragment", ignore);
        }
        reloadShippingAddresses();
    }

    @Override
    public void onShippingAddressSaved(Address shippingAddress) {
        // Cleared before reselecting, so onShippingAddressSelected takes the existing-address
        // branch instead of reopening the editor.
        shippingAddress.setNew(false);
        try {
            detachAddUpdateShippingAddressFragment();
        } catch (java.lang.IllegalStateException ignore) {
            Log.e(TAG, "Unable to remove the fragment", ignore);
        }
        // Kept on the page as unsaved. These addresses count as user input in onBackPressed's
        // leave-checkout check.
        mShippingAddressPage.addUnsavedShippingAddress(shippingAddress);
        onShippingAddressSelected(shippingAddress);
        reloadShippingAddresses();
    }

    /**
     * Pops the editor and everything above it (inclusive), then restores the title of the current
     * wizard page.
     */
    private void detachAddUpdateShippingAddressFragment() {
        if (getAddUpdateShippingAddressFragment() != null) {
            FragmentManager fm = getFragmentManager();
            fm.popBackStackImmediate(AddUpdateShippingAddressFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            updateTitle(mPagerAdapter.getPageTitle(mPager.getCurrentItem()));
        }
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        // Choices from the list are logged as saved payment methods.
        onPaymentMethodSelected(paymentMethod, false);
    }

    private void onPaymentMethodSelected(PaymentMethod paymentMethod, boolean isNewPaymentMethod) {
        // Same first-selection rule as the address timing, but with a 10-minute window (600,000
        // ms).
        boolean reportTiming = mPaymentMethodPage.getCheckoutPaymentMethod() == null;
        if (paymentMethod.isNew()) {
            AddUpdatePaymentMethodFragment addUpdatePaymentMethodFragment
                    = AddUpdatePaymentMethodFragment.newInstance(paymentMethod, true, true);
            FragmentManager fragmentManager = getFragmentManager();
            String tag = AddUpdatePaymentMethodFragment.class.getName();
            fragmentManager.beginTransaction()
                    .addToBackStack(tag)
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, android.R.animator.fade_in, android.R.animator.fade_out)
                    .add(R.id.root, addUpdatePaymentMethodFragment, tag)
                    .commit();
            if (!DeviceUtils.isXLargeScreen(this)) {
                updateTitle(addUpdatePaymentMethodFragment.getFragmentTitle(this));
            }
            // The editor covers the page, so any persistent snackbar is disposed.
            if (mPersistentSnackbar != null) {
                // Dispose of snackbars
                SnackbarManager.getInstance().disposeSnackBar(ZCheckoutWizardActivity.this, mPersistentSnackbar);
            }
        } else {
            mPaymentMethodPage.setCheckoutPaymentMethod(paymentMethod);
            goToNextStep();
            // The event name ends with the method type, giving "Checkout*New-Payment*" or
            // "Checkout*Saved-Payment*" followed by the type.
            if (isNewPaymentMethod) {
                BridabexApplication.compHolder().patronComponent().getEventLoggerDAO().logEventAsync(new EventLog("Checkout*New-Payment*" + paymentMethod.getType()));
            } else {
                BridabexApplication.compHolder().patronComponent().getEventLoggerDAO().logEventAsync(new EventLog("Checkout*Saved-Payment*" + paymentMethod.getType()));
            }
            if (reportTiming) {
                long timeSpentInMillis = System.currentTimeMillis() - mCheckoutBeganAt;
                if (timeSpentInMillis > 0 && timeSpentInMillis < 600000L) {
                    mTracker.logEvent("Checkout",
                            "Checkout",
                            "Payment Method Selected",
                            "Time",
                            MParticle.EventType.Transaction,
                            timeSpentInMillis);
                }
            }
        }
    }

    @Override
    public void onPaymentMethodUpdateCanceled(PaymentMethod paymentMethod) {
        detachAddUpdatePaymentMethodFragment();
        reloadPaymentMethods();
    }

    @Override
    public void onPaymentMethodSaved(PaymentMethod paymentMethod) {
        // Mirrors onShippingAddressSaved: the method is marked not new, the editor is closed, the
        // method is kept as unsaved and then selected with isNewPaymentMethod true.
        paymentMethod.setIsNew(false);
        detachAddUpdatePaymentMethodFragment();
        mPaymentMethodPage.addUnsavedPaymentMethod(paymentMethod);
        onPaymentMethodSelected(paymentMethod, true);
        reloadPaymentMethods();
    }

    private void detachAddUpdatePaymentMethodFragment() {
        if (getAddUpdatePaymentMethodFragment() != null) {
            FragmentManager fm = getFragmentManager();
            fm.popBackStackImmediate(AddUpdatePaymentMethodFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            updateTitle(mPagerAdapter.getPageTitle(mPager.getCurrentItem()));
        }
    }

    /**
     * With the Mafia preference on, the cart is reloaded with no checkout context. Otherwise the
     * ZCart helper receives the address, cast to ZAddress, and the shipping type; a null address
     * passes through the cast.
     */
    private void reloadCart(String accessToken, Address selectedShippingAddress, ShippingType selectedShippingType) {
        if (BridabexPreferences.get().isMafiaEnabled()) {
            BridabexApplication.getCartHelper().getCart();
        } else {
            BridabexApplication.getZCartHelper().getCart((ZAddress) selectedShippingAddress, selectedShippingType, true);
        }
    }

    private void reloadShippingAddresses() {
        // This activity only posts the reload requests; whatever subscribers receive them refresh
        // their lists.
        EventBus.getDefault().post(new ReloadShippingAddressesEvent());
    }

    private void reloadPaymentMethods() {
        EventBus.getDefault().post(new ReloadPaymentMethodsEvent());
    }

    /**
     * Required by the listener interface; attach and detach need no handling here.
     */
    @Override
    public void onAttachShippingAddressFragment(ShippingAddressFragment shippingAddressFragment, String tag) {
    }

    @Override
    public void onDetachShippingAddressFragment(ShippingAddressFragment shippingAddressFragment, String tag) {
    }

    @Override
    public void onShippingMethodSelected(ShippingType shippingMethod) {
        // Kept in a field because the step advances only after the cart reload, in
        // goToPaymentStep.
        mReportTiming = mShippingMethodPage.getCheckoutShippingMethod() == null;
        mShippingMethodPage.setCheckoutShippingMethod(shippingMethod);
        mNeedToGoToPaymentStep = true; // move on to the payment step once the reloaded cart arrives
        // The cart is reloaded with both the chosen address and the chosen method. The resulting
        // CartUpdatedEvent completes the step.
        reloadCart(getAccessToken(), getSelectedCheckoutShippingAddressOrNull(), getSelectedCheckoutShippingMethodOrNull());
    }


    /**
     * Advances one page from the CartUpdatedEvent handler. In the no-payment model the next page
     * is the review page. Timing uses the 10-minute window.
     */
    private void goToPaymentStep() {
        goToNextStep();
        if (mReportTiming) {
            long timeSpentInMillis = System.currentTimeMillis() - mCheckoutBeganAt;
            if (timeSpentInMillis > 0 && timeSpentInMillis < 600000L) {
                mTracker.logEvent("Checkout",
                        "Checkout",
                        "Shipping Method Selected",
                        "Time",
                        MParticle.EventType.Transaction,
                        timeSpentInMillis);
            }
        }
    }

    @Override
    public void onDiscardChanges(String tag) {
        // Handles the confirmed discard from UnsavedChangesDialogFragment. Discarding an edit
        // closes the editor through the cancel path, which also reloads its list. Confirming a
        // leave logs the event and finishes. Any other tag, including null, does nothing.
        if (StringUtils.equals(UNSAVED_SHIPPING_ADDRESS_TAG, tag)) {
            mTracker.logEvent("Cancel Add/Update Shipping Address", "Checkout", "Discarding Changes", MParticle.EventType.Transaction);
            onShippingAddressUpdateCanceled(null);
        } else if (StringUtils.equals(UNSAVED_PAYMENT_METHOD_TAG, tag)) {
            mTracker.logEvent("Cancel Add/Update Payment Method", "Checkout", "Discarding Changes", MParticle.EventType.Transaction);
            onPaymentMethodUpdateCanceled(null);
        } else if (StringUtils.equals(LEAVING_CHECKOUT_TAG, tag)) {
            sendCheckoutCancelledEvent(true);
            finish();
        }
    }

    /**
     * The label records whether the user left after confirming that existing selections would be
     * discarded or left with none made.
     */
    private void sendCheckoutCancelledEvent(boolean afterConfirmation) {
        if (afterConfirmation) {
            mTracker.logEvent("Cancelled Checkout", "Checkout", "Cancelled checkout after making selections", MParticle.EventType.Transaction);
        } else {
            mTracker.logEvent("Cancelled Checkout", "Checkout", "Cancelled checkout before making selections", MParticle.EventType.Transaction);
        }
    }

    @Override
    public void onGoBack(String tag) {
        //Nothing to do here
    }

    /**
     * Returns the model current at call time, so after a swap callers receive the new one.
     */
    @Override
    public CheckoutWizardModel onGetModel() {
        return mWizardModel;
    }

    @Override
    public void onEditScreenAfterReview(String pageKey) {
        // Searches from the last page backwards for the key and jumps to it without animation. If
        // no page matches, nothing happens.
        for (int i = mWizardModel.getCurrentPageSequence().size() - 1; i >= 0; i--) {
            Page page = mWizardModel.getCurrentPageSequence().get(i);
            if (page.getKey().equals(pageKey)) {
                //Set this to true so we don't receive the corresponding page selected event from the ViewPager
                mConsumePageSelectedEvent = true;
                mPager.setCurrentItem(i, false);
                // Buttons are updated here because the page-selected event for this jump is
                // consumed.
                updateButtons();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in priority order: the open address editor, then the open payment
        // editor, then the previous page, then leaving checkout.
        AddUpdateShippingAddressFragment addUpdateShippingAddressFragment = getAddUpdateShippingAddressFragment();
        if (addUpdateShippingAddressFragment != null) {
            // With unsaved changes, a confirmation dialog tagged for the editor is shown, and its
            // answer comes back through onDiscardChanges.
            if (addUpdateShippingAddressFragment.hasUnsavedChanges()) {
                FragmentManager fm = getFragmentManager();
                fm.beginTransaction()
                        .add(UnsavedChangesDialogFragment.newInstance(UNSAVED_SHIPPING_ADDRESS_TAG), UNSAVED_SHIPPING_ADDRESS_TAG)
                        .commitAllowingStateLoss();
            } else {
                onShippingAddressUpdateCanceled(null);
            }
        } else {
            AddUpdatePaymentMethodFragment addUpdatePaymentMethodFragment = (AddUpdatePaymentMethodFragment) getAddUpdatePaymentMethodFragment();
            if (addUpdatePaymentMethodFragment != null) {
                if (addUpdatePaymentMethodFragment.hasUnsavedChanges()) {
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .add(UnsavedChangesDialogFragment.newInstance(UNSAVED_PAYMENT_METHOD_TAG), UNSAVED_PAYMENT_METHOD_TAG)
                            .commitAllowingStateLoss();
                } else {
                    onPaymentMethodUpdateCanceled(null);
                }
            } else {
                final int currentPage = mPager.getCurrentItem();
                // On any later page, Back steps one page back instead of leaving.
                if (currentPage > 0) {
                    mPager.setCurrentItem(currentPage - 1);
                } else if (getSelectedCheckoutShippingAddressOrNull() == null
                        && getSelectedCheckoutPaymentMethodOrNull() == null
                        && getSelectedCheckoutShippingMethodOrNull() == null
                        && getUnsavedShippingAddresses().size() <= 0
                        && getUnsavedPaymentMethods().size() <= 0) {
                    sendCheckoutCancelledEvent(false);
                    super.onBackPressed();
                } else {
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .add(UnsavedChangesDialogFragment.newInstance(LEAVING_CHECKOUT_TAG,
                                            getString(R.string.title_leave_checkout),
                                            getString(R.string.message_leave_checkout),
                                            getString(R.string.btn_txt_yes),
                                            getString(R.string.btn_txt_nevermind)),
                                    LEAVING_CHECKOUT_TAG)
                            .commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Found by the class-name tag used both when the editor is added and when it is popped.
     */
    private AddUpdateShippingAddressFragment getAddUpdateShippingAddressFragment() {
        return (AddUpdateShippingAddressFragment) getFragmentManager()
                .findFragmentByTag(AddUpdateShippingAddressFragment.class.getName());
    }

    private AddUpdatePaymentMethodFragment getAddUpdatePaymentMethodFragment() {
        return (AddUpdatePaymentMethodFragment) getFragmentManager()
                .findFragmentByTag(AddUpdatePaymentMethodFragment.class.getName());
    }

    public Address getSelectedCheckoutShippingAddressOrNull() {
        return mShippingAddressPage.getCheckoutShippingAddress();
    }

    public ShippingType getSelectedCheckoutShippingMethodOrNull() {
        return mShippingMethodPage.getCheckoutShippingMethod();
    }

    /**
     * In the no-payment model a new dummy coupon method is built on every call, as a
     * PaymentInstrument or a CreditCard depending on the Mafia preference, so the submit check and
     * the order always have a payment method. Otherwise the page's choice is returned, or null
     * when there is no payment page.
     */
    public PaymentMethod getSelectedCheckoutPaymentMethodOrNull() {
        return mWizardModel instanceof NoPaymentMethodPageCheckoutWizardModel
                ? BridabexPreferences.get().isMafiaEnabled() ? PaymentInstrument.buildDummyCouponPaymentMethod() : CreditCard.buildDummyCouponCreditCard()
                : mPaymentMethodPage != null
                ? mPaymentMethodPage.getCheckoutPaymentMethod()
                : null;
    }

    public ArrayList<Address> getUnsavedShippingAddresses() {
        return mShippingAddressPage.getUnsavedShippingAddresses();
    }

    public ArrayList<PaymentMethod> getUnsavedPaymentMethods() {
        // Returns an empty list instead of null so callers can call size() directly.
        return mPaymentMethodPage != null
                ? mPaymentMethodPage.getUnsavedPaymentMethods()
                : new ArrayList<>(0);
    }

    public String getGiftMessage() {
        Fragment currentFragment = mPagerAdapter.getCurrentFragment();
        // The gift message is read only when the pager's primary fragment is the review fragment;
        // on any other page the result is null.
        return currentFragment != null && currentFragment instanceof ReviewOrderFragment
                ? ((ReviewOrderFragment) currentFragment).getGiftMessage()
                : null;
    }

    /**
     * On the last page of the sequence, Next is hidden and Submit is shown, enabled only when
     * address, method and payment are all present. On other pages Next is disabled when the
     * position equals the cut-off. For example, with cut-off 1, Next is off on page 1 and on for
     * page 0.
     */
    private void updateButtons() {
        int position = mPager.getCurrentItem();
        if (position == mWizardModel.getCurrentPageSequence().size() - 1) {
            mNextBtn.setVisibility(View.GONE);

            mSubmitOrderBtn.setVisibility(View.VISIBLE);
            boolean submitEnabled = getSelectedCheckoutShippingAddressOrNull() != null
                    && getSelectedCheckoutShippingMethodOrNull() != null
                    && getSelectedCheckoutPaymentMethodOrNull() != null;
            mSubmitOrderBtn.setEnabled(submitEnabled);
            mSubmitOrderBtn.setOnClickListener(v -> submitOrder());
        } else {
            mNextBtn.setVisibility(View.VISIBLE);
            mSubmitOrderBtn.setVisibility(View.GONE);
            mNextBtn.setEnabled(position != mPagerAdapter.getCutOffPage());
        }

        mPreviousBtn.setEnabled(position > 0);
    }

    @Override
    public void onBackStackChanged() {
        // Opening or closing an editor changes the back stack, so the options menu is rebuilt.
        invalidateOptionsMenu();
    }

    @Override
    public Loader<TaskResult> onCreateLoader(int id, Bundle args) {
        // Only the express checkout id produces a loader; any other id returns null. The progress
        // dialog shown here is removed in onLoadFinished.
        Loader<TaskResult> loader = null;
        switch (id) {
            case LOADER_EXPRESS_CHECKOUT:
                Log.d(TAG, "Loading express checkout stuffs...");
                showInitializingExpressCheckoutDialogFragment();
                // The shipping type is built with a zero price. The loader looks it up among the
                // cart's valid types and keeps the cart's own instance.
                loader = new ExpressCheckoutLoader(this, String.valueOf(mExpressCheckoutShippingAddressId), new ShippingType(mExpressCheckoutShippingType, BigDecimal.ZERO), String.valueOf(mExpressCheckoutPaymentMethodId), getAccessToken());
                break;
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<TaskResult> loader, TaskResult data) {
        switch (loader.getId()) {
            case LOADER_EXPRESS_CHECKOUT: {
                // The model is swapped first so the adapter and cached pages match the cart before
                // the selections are applied.
                maybeSwapModel();
                dismissInitializingExpressCheckoutDialogFragment();
                try {
                    // The loader returns a success result even after an exception, with whatever
                    // fields it filled, so a failed step shows up here as a null field and its
                    // snackbar.
                    ExpressCheckoutLoad expressCheckout = (ExpressCheckoutLoad) data.get();
                    // Each step advances the pager only if the previous one succeeded. For
                    // example, if the address loads but the method is null, the pager stops on
                    // page 1 and the method snackbar appears. In the no-payment model the sequence
                    // ends after the method, with no cart reload here.
                    if (expressCheckout.shippingAddress != null) {
                        mShippingAddressPage.setCheckoutShippingAddress(expressCheckout.shippingAddress);
                        goToNextStep();
                        if (expressCheckout.shippingMethod != null) {
                            mShippingMethodPage.setCheckoutShippingMethod(expressCheckout.shippingMethod);
                            goToNextStep();
                            if (!(mWizardModel instanceof NoPaymentMethodPageCheckoutWizardModel)) {
                                if (expressCheckout.paymentMethod != null) {
                                    mPaymentMethodPage.setCheckoutPaymentMethod(expressCheckout.paymentMethod);
                                    goToNextStep();
                                    reloadCart(getAccessToken(), getSelectedCheckoutShippingAddressOrNull(), getSelectedCheckoutShippingMethodOrNull());
                                } else {
                                    showBadExpressCheckoutPaymentMethodSnackbar();
                                }
                            }
                        } else {
                            showBadExpressCheckoutShippingMethodSnackbar();
                        }
                    } else {
                        showBadExpressCheckoutShippingAddressSnackbar();
                    }

                } catch (ExecutionException e) {
                    // This should never happen
                    Log.e(TAG, "THIS SHOULD NOT HAVE HAPPENED!!!!!!!!", e);
                }
                // Posted whether or not loading succeeded, so the handler refreshes buttons and
                // checks stock. mNeedToGoToPaymentStep is false on this path, so the handler does
                // not advance.
                CartUpdatedEvent event = new CartUpdatedEvent(BridabexApplication.getZCartHelper().getCachedCart());
                EventBus.getDefault().post(event);
                break;
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<TaskResult> loader) {
        //Nothing here
    }

    @Override
    public void onUserAuthenticationFailed() {
        // Any failed, canceled or invalidated authentication ends checkout; finish then reloads
        // the cart.
        super.onUserAuthenticationFailed();
        finish();
    }

    @Override
    public void onUserAuthenticationCanceled() {
        super.onUserAuthenticationCanceled();
        finish();
    }

    @Override
    public void onUserAuthenticationInvalidated() {
        super.onUserAuthenticationInvalidated();
        finish();
    }

    @Override
    public void onTaskBegin() {
        // Start of submission by the order task fragment. The dialog shown here cannot be
        // canceled.
        showOrderProcessingDialog();
    }

    @Override
    public void onTaskComplete(Order order) {
        // Both outcomes remove the processing dialog before acting on the result.
        dismissOrderProcessingDialog();
        orderSubmissionSuccessful(order);
    }

    @Override
    public void onTaskError(Throwable throwable) {
        dismissOrderProcessingDialog();
        // A null throwable becomes an empty message, which matches none of the special cases and
        // gives the generic failure dialog.
        orderSubmissionFailed(throwable != null ? throwable.getMessage() : "");
    }

    private void showBadExpressCheckoutShippingAddressSnackbar() {
        // These alerts are not stored in mPersistentSnackbar, so page changes do not dispose them.
        SnackbarManager.showSnackbar(this,
                findViewById(android.R.id.content),
                getString(R.string.message_unable_to_load_express_checkout_shipping_address),
                0,
                SnackbarManager.Style.ALERT);
    }

    private void showBadExpressCheckoutShippingMethodSnackbar() {
        SnackbarManager.showSnackbar(this,
                findViewById(android.R.id.content),
                getString(R.string.message_unable_to_load_express_checkout_shipping_method),
                0,
                SnackbarManager.Style.ALERT);
    }

    private void showBadExpressCheckoutPaymentMethodSnackbar() {
        SnackbarManager.showSnackbar(this,
                findViewById(android.R.id.content),
                getString(R.string.message_unable_to_load_express_checkout_payment_method),
                0,
                SnackbarManager.Style.ALERT);
    }

    private void submitOrder() {
        // Adds the submission task fragment without a container, passing the current selections
        // and gift message. Results return through onTaskBegin, onTaskComplete and onTaskError.
        getFragmentManager().beginTransaction().add(SubmitOrderAsyncTaskFragment.newInstance(
                getSelectedCheckoutShippingAddressOrNull(),
                getSelectedCheckoutShippingMethodOrNull(),
                getSelectedCheckoutPaymentMethodOrNull(),
                getGiftMessage(),
                getAccessToken()),
                SubmitOrderAsyncTaskFragment.class.getName()
        ).commit();
    }

    /**
     * Builds the confirmation intent and runs analytics inside a try, so a tracking failure cannot
     * block confirmation. It then logs success, starts the confirmation activity, sets
     * mOrderSubmissionSuccessful before finish, logs timing and reloads the cart.
     */
    private void orderSubmissionSuccessful(Order order) {
        Log.d(TAG, "Order successfully submitted.");
        // The cart and gift message are read before finish() runs.
        ZCart cart = BridabexApplication.getZCartHelper().getCachedCart();
        String giftMessage = getGiftMessage();

        //Launch order confirmation activity
        Intent confirmationIntent = new Intent(this, OrderConfirmationActivity.class);
        confirmationIntent.putExtra("orderId", order.orderId);
        Address shippingAddress = getSelectedCheckoutShippingAddressOrNull();
        if (shippingAddress != null) {
            // A ZAddress goes into the intent directly; any other address is deep-cloned and cast
            // to AmazonAddress.
            if (shippingAddress instanceof ZAddress) {
                confirmationIntent.putExtra("checkoutShippingAddress", (ZAddress)shippingAddress);
            } else {
                confirmationIntent.putExtra("checkoutShippingAddress", (AmazonAddress) BridabexAppUtils.deepClone(shippingAddress));
            }
        }
        confirmationIntent.putExtra("checkoutShippingMethod", getSelectedCheckoutShippingMethodOrNull());
        confirmationIntent.putExtra("checkoutPaymentMethod", getSelectedCheckoutPaymentMethodOrNull());
        confirmationIntent.putExtra("giftMessage", giftMessage);

        // Amounts arrive as strings. Every match of the NON_NUMBER pattern is removed, the rest is
        // parsed, and the long cast drops the fraction, so a total of 12.99 after stripping
        // becomes 12.
        long revenue = (long)Double.parseDouble(order.grandTotal.replaceAll(BridabexConstants.NON_NUMBER.pattern(), StringUtils.EMPTY));
        long shippingCost = (long)Double.parseDouble(order.shippingCost.replaceAll(BridabexConstants.NON_NUMBER.pattern(), StringUtils.EMPTY));
        long tax = (long)Double.parseDouble(order.tax.replaceAll(BridabexConstants.NON_NUMBER.pattern(), StringUtils.EMPTY));

        try {
            TransactionAttributes attributes = new TransactionAttributes(order.orderId)
                    .setAffiliation("Android App")
                    .setRevenue(revenue)
                    .setTax(tax)
                    .setShipping(shippingCost);

            for (Promotion discount : order.discounts) {
                attributes.setCouponCode(discount.code);
            }

            // The arrays are sized to all aggregate items but filled only for ZCartItems that are
            // not gift certificates, so skipped indices stay null, while skus and prices hold only
            // included items. For example, with a gift certificate in the middle of three items,
            // itemIds is [a, null, c] and skus is [sa, sc].
            List<CartItem> items = cart.getAggregateCartItems();
            List<String> skus = new ArrayList(items.size());
            List<String> prices = new ArrayList(items.size());
            String[] itemIds = new String[items.size()];
            Float[] itemUnitPrices = new Float[items.size()];
            Double[] pricemap = new Double[items.size()];
            for (int i = 0; i < items.size(); i++) {
                CartItem item = items.get(i);
                // The exact-class comparison excludes GiftCertificate items themselves.
                if (item instanceof ZCart.ZCartItem && item.getClass() != ZCart.GiftCertificate.class) {
                    ZCart.ZCartItem cartItem = (ZCart.ZCartItem)item;
                    mTracker.logProduct(cartItem.productId, cartItem.unitPrice.doubleValue(), cartItem.productName, cartItem.brandName, cartItem.color, "Order Submitted", "purchase", attributes);
                    skus.add(cartItem.stockId);
                    // Prices are rounded half-up to two places, so 19.995 becomes "20.00".
                    prices.add(cartItem.unitPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    itemUnitPrices[i] = cartItem.unitPrice.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    itemIds[i] = cartItem.productId;
                    // pricemap receives each item's quantity as a double.
                    pricemap[i] = new Double((double) cartItem.quantity);
                }
            }
            mTracker.logAppViewWithScreenName("transaction");
            NanigansEventParameter param = new NanigansEventParameter("unique", order.orderId);

            NanigansEventManager.getInstance().trackPurchase(itemUnitPrices, itemIds, pricemap, param);

            // P13N RPP
            BridabexApplication.compHolder().patronComponent().getP13NBehaviourIngestion().ingestRecordPurchase(getAccessToken(),
                    BridabexRestClientConfig.SESSION_ID,
                    null,
                    order.orderId,
                    skus.toArray(new String[skus.size()]),
                    prices.toArray(new String[prices.size()]),
                    StringUtils.isNotEmpty(giftMessage));
        } catch (Exception ex) {
            // Any failure in the tracking calls is logged, and confirmation continues.
            Log.e(TAG, "Failed to add order to e-commerce tracking", ex);
        }

        StringBuilder label = new StringBuilder("Order Submission Successful");
        if (mIsExpressCheckout) {
            label.append(" Using Express Checkout");
        }

        mTracker.logEvent("Order Submission Successful",
                "Checkout",
                label.toString(),
                MParticle.EventType.Transaction);
        startActivity(confirmationIntent);
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_left);
        // Must be set before finish(), which reads it to skip the abandoned-checkout reload.
        mOrderSubmissionSuccessful = true;
        finish();

        // finish() does not end this method, so the timing event and cart reload below still run.
        // The window here is 30 minutes (1,800,000 ms).
        long timeSpentInMillis = System.currentTimeMillis() - mCheckoutBeganAt;
        if (timeSpentInMillis > 0 && timeSpentInMillis < 1800000L) {
            mTracker.logEvent("Checkout",
                    "Checkout",
                    "Checkout Completed",
                    "Time",
                    MParticle.EventType.Transaction,
                    timeSpentInMillis);
        }

        //Reload cart
        reloadCart(getAccessToken(), null, null);
    }

    private void orderSubmissionFailed(String errorMessage) {
        Log.e(TAG, "Order submission failed. Error message: " + errorMessage);

        // Out-of-stock errors are recognised by an exact sentence or a case-insensitive code;
        // merged and empty carts by a substring. Merged and empty carts both get the cart-merged
        // dialog and skip the failure analytics event.
        boolean isItemOutOfStockError = "We're so sorry! One or more of the items in your cart is out of stock. Please edit your cart and try again.".equals(errorMessage) ||
                StringUtils.containsIgnoreCase(errorMessage, "INSUFFICIENT_STOCK_FOR_CART");
        boolean isCartMerged = errorMessage != null && errorMessage.contains("MERGED_CART") ;
        boolean isCartEmpty = errorMessage != null && errorMessage.contains("EMPTY_CART");

        if (isCartMerged) {
            showCartMergedDialog();
        } else if (isCartEmpty) {
            showCartMergedDialog();
        } else {
            String message;
            if (isItemOutOfStockError) {
                message = "We're so sorry! One or more of the items in your cart is out of stock. Please edit your cart and try again.";
            } else {
                // The generic message includes the support phone number.
                message = getString(R.string.message_order_placement_failed, BridabexAppUtils.getSupportPhoneNumber(this));
            }
            // Out-of-stock errors set goToCart, so dismissing the dialog reloads the cart and
            // finishes the activity. Other errors keep the user in checkout.
            getFragmentManager().beginTransaction()
                    .add(CheckoutErrorDialogFragment.newInstance(
                            message,
                            isItemOutOfStockError,
                            getAccessToken(),
                            getSelectedCheckoutShippingAddressOrNull(),
                            getSelectedCheckoutShippingMethodOrNull()),
                            CheckoutErrorDialogFragment.class.getName())
                    .commitAllowingStateLoss();

            StringBuilder label = new StringBuilder("Order Submission Failed");
            if (mIsExpressCheckout) {
                label.append(" Using Express Checkout");
            }
            mTracker.logEvent("Order Submission Failed",
                    "Checkout",
                    label.toString(),
                    MParticle.EventType.Transaction);
        }
    }

    private void showOrderProcessingDialog() {
        // Shown under its class-name tag, which dismissOrderProcessingDialog uses to find it.
        new OrderProcessingDialogFragment().show(getFragmentManager(), OrderProcessingDialogFragment.class.getName());
    }

    private void dismissOrderProcessingDialog() {
        OrderProcessingDialogFragment fragment = (OrderProcessingDialogFragment) getFragmentManager().findFragmentByTag(OrderProcessingDialogFragment.class.getName());
        if (fragment != null) {
            // commitAllowingStateLoss lets removal happen even when the task finishes after the
            // state is saved.
            getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    private void showCartMergedDialog() {
        // The dialog always sends the user back to the cart, carrying the current address and
        // method for the cart reload.
        getFragmentManager().beginTransaction()
                .add(CheckoutErrorDialogFragment.newInstance(
                        getString(R.string.message_cart_merged_during_checkout),
                        true, //Go back to the cart when the dialog is dismissed
                        getAccessToken(),
                        getSelectedCheckoutShippingAddressOrNull(),
                        getSelectedCheckoutShippingMethodOrNull()),
                        CheckoutErrorDialogFragment.class.getName())
                .commitAllowingStateLoss();
    }

    private void showOutOfStockDialog() {
        // The dialog cannot be canceled, and its only button finishes the activity.
        new AlertDialog.Builder(this).setTitle("Oh!")
                .setMessage(getString(R.string.message_cart_item_oos))
                .setPositiveButton(getString(R.string.btn_go_to_cart), (dialog, which) -> finish()).setCancelable(false).create()
                .show();
    }

    private void showInitializingExpressCheckoutDialogFragment() {
        new InitializingExpressCheckoutDialogFragment().show(getFragmentManager(), InitializingExpressCheckoutDialogFragment.class.getName());
    }

    private void dismissInitializingExpressCheckoutDialogFragment() {
        InitializingExpressCheckoutDialogFragment fragment = (InitializingExpressCheckoutDialogFragment) getFragmentManager().findFragmentByTag(InitializingExpressCheckoutDialogFragment.class.getName());
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void hideFragment(String fragmentTag) {
        super.hideFragment(fragmentTag);
    }

    /**
     * Filled in order: address, method, payment. A null field means that step failed or was
     * skipped, and later steps stay null too.
     */
    private static class ExpressCheckoutLoad {
        ZAddress shippingAddress;
        ShippingType shippingMethod;
        CreditCard paymentMethod;
    }

    private static class ExpressCheckoutLoader extends UntypedTaskResultLoader<ExpressCheckoutLoad> {

        private String mAddressId;
        private ShippingType mShippingMethod;
        private String mCreditCardId;
        private String mAccessToken;

        private AddressDAO mAddressDAO;
        private CreditCardDAO mCreditCardDAO;

        public ExpressCheckoutLoader(Context context, String addressId, ShippingType shippingMethod, String creditCardId, String accessToken) {
            super(context);
            mAddressId = addressId;
            mShippingMethod = shippingMethod;
            mCreditCardId = creditCardId;
            mAccessToken = accessToken;

            // Both DAOs are fetched on the thread that creates the loader; only loadInBackground
            // uses them.
            mAddressDAO = BridabexApplication.compHolder().patronComponent().getAddressDAO();
            mCreditCardDAO = BridabexApplication.compHolder().patronComponent().getCreditCardDAO();
        }

        /**
         * Runs blocking calls in sequence on the loader's background thread. Each RequestFuture is
         * passed as both the success and the error listener, so get() waits for the response or
         * throws ExecutionException on a request error.
         */
        @Override
        public TaskResult loadInBackground() {
            ExpressCheckoutLoad load = new ExpressCheckoutLoad();
            try {
                Log.d(TAG, "Loading express checkout shipping address...");
                RequestFuture<AddressResponse> futureAddress = RequestFuture.newFuture();
                mAddressDAO.getAddressById(mAddressId, mAccessToken, futureAddress, futureAddress);
                ZAddress add = futureAddress.get().address;
                // The fetched address is flagged verified before it is stored.
                add.isVerified = true;
                load.shippingAddress = add;
                Log.d(TAG, "Express checkout shipping address loaded.");

                Log.d(TAG, "Loading express checkout shipping method...");
                ZCart cart = BridabexApplication.getZCartHelper().getCachedCart();
                // The method is accepted only if it is in the cached cart's valid types and again
                // in the valid types of a cart reloaded for this address and method. indexOf
                // returns the reloaded cart's own instance, which replaces the zero-price
                // placeholder.
                if (cart != null && cart.validShippingTypes != null && cart.validShippingTypes.size() > 0) {
                    if (cart.validShippingTypes.contains(mShippingMethod)) {
                        // Reload the cart with the requested shipping method to get the current valid shipping types
                        ZCart cartWithZeroSelectedShippingType = BlockingObservable.from(BridabexApplication.getZCartHelper().getCartObservable(load.shippingAddress, mShippingMethod, true)).first();
                        if (cartWithZeroSelectedShippingType != null) {
                            List<ShippingType> types = cartWithZeroSelectedShippingType.validShippingTypes;
                            if (types.contains(mShippingMethod)) {
                                load.shippingMethod = types.get(types.indexOf(mShippingMethod));
                                Log.d(TAG, "Express checkout shipping method loaded");
                            }
                        }
                    }
                }
                // The payment step runs only once a method was found. String.valueOf of a long is
                // never empty, so the method check is what gates this step.
                if (load.shippingMethod != null && StringUtils.isNotEmpty(mCreditCardId)) {
                    Log.d(TAG, "Loading express checkout payment method...");
                    // A zero total covered by store credit uses a synthetic STORE_CREDIT card,
                    // numbered with the credit code, instead of fetching the card.
                    boolean isUsingStoreCreditForOnlyPaymentMethod = BridabexApplication.getZCartHelper().hasCachedCart()
                            && BridabexApplication.getZCartHelper().getCachedCart().grandTotal.compareTo(BigDecimal.ZERO) == 0
                            && BridabexApplication.getZCartHelper().isStoreCreditApplied();
                    if (isUsingStoreCreditForOnlyPaymentMethod) {
                        CreditCard dummyStoreCredit = new CreditCard();
                        dummyStoreCredit.type = "STORE_CREDIT";
                        dummyStoreCredit.number = BridabexApplication.getZCartHelper().getAppliedStoreCredit().code;
                        load.paymentMethod = dummyStoreCredit;
                    } else {
                        RequestFuture<CreditCardResponse> futurePaymentMethod = RequestFuture.newFuture();
                        mCreditCardDAO.getCreditCardById(mCreditCardId, mAccessToken, futurePaymentMethod, futurePaymentMethod);
                        load.paymentMethod = futurePaymentMethod.get().creditCard;
                    }

                    Log.d(TAG, "Express checkout payment method loaded.");
                }
                return successfulLoad(load);
            } catch (Exception ex) {
                Log.e(TAG, "Hit an exception while loading express checkout methods.", ex);
                // Any exception still yields a success result with the partial load, which
                // onLoadFinished reports as the first missing piece.
                return TaskResult.success(load);
            }
        }
    }

    /**
     * Shows an error message. When goToCart is set, its dismissal reloads the cart with the saved
     * address and method and finishes the activity. Its state is kept in arguments and saved
     * state, so it survives recreation.
     */
    public static class CheckoutErrorDialogFragment extends DialogFragment {

        private static final String STATE_MESSAGE = "message";
        private static final String STATE_GO_TO_CART = "goToCart";
        private static final String STATE_ACCESS_TOKEN = "accessToken";
        private static final String STATE_SHIPPING_ADDRESS = "shippingAddress";
        private static final String STATE_SHIPPING_METHOD = "shippingMethod";

        public static CheckoutErrorDialogFragment newInstance(String message, boolean goToCartOnDismiss, String accessToken, Address shippingAddress, ShippingType shippingMethod) {
            Bundle arguments = new Bundle();
            arguments.putString(STATE_MESSAGE, message);
            arguments.putBoolean(STATE_GO_TO_CART, goToCartOnDismiss);
            arguments.putString(STATE_ACCESS_TOKEN, accessToken);
            // A ZAddress is stored as is; any other address is deep-cloned and cast to
            // AmazonAddress before it is stored.
            if (shippingAddress instanceof ZAddress) {
                arguments.putSerializable(STATE_SHIPPING_ADDRESS, (ZAddress)shippingAddress);
            } else {
                arguments.putSerializable(STATE_SHIPPING_ADDRESS, (AmazonAddress) BridabexAppUtils.deepClone(shippingAddress));
            }

            arguments.putSerializable(STATE_SHIPPING_METHOD, shippingMethod);

            CheckoutErrorDialogFragment fragment = new CheckoutErrorDialogFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        private String mMessage;
        private boolean mGoToCart;
        private String mAccessToken;
        private Address mShippingAddress;
        private ShippingType mShippingMethod;

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putString(STATE_MESSAGE, mMessage);
            outState.putBoolean(STATE_GO_TO_CART, mGoToCart);
            outState.putString(STATE_ACCESS_TOKEN, mAccessToken);
            if (mShippingAddress instanceof ZAddress) {
                outState.putSerializable(STATE_SHIPPING_ADDRESS, (ZAddress)mShippingAddress);
            } else {
                outState.putSerializable(STATE_SHIPPING_ADDRESS, (AmazonAddress) BridabexAppUtils.deepClone(mShippingAddress));
            }
            outState.putSerializable(STATE_SHIPPING_METHOD, mShippingMethod);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // On first creation the values come from the arguments; after recreation they come
            // from the saved state.
            if (savedInstanceState == null) {
                savedInstanceState = getArguments();
            }
            mMessage = savedInstanceState.getString(STATE_MESSAGE);
            mGoToCart = savedInstanceState.getBoolean(STATE_GO_TO_CART, false);
            mAccessToken = savedInstanceState.getString(STATE_ACCESS_TOKEN);
            mShippingAddress = (Address) savedInstanceState.getSerializable(STATE_SHIPPING_ADDRESS);
            mShippingMethod = (ShippingType) savedInstanceState.getSerializable(STATE_SHIPPING_METHOD);

            return new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.title_sorry)
                    .setMessage(mMessage)
                    .setNeutralButton(R.string.btn_txt_ok, null)
                    .create();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Acts only when goToCart is set and the fragment is still attached. The cart reload
            // branches on the Mafia preference the same way as reloadCart.
            if (getActivity() != null && mGoToCart) {
                if (BridabexPreferences.get().isMafiaEnabled()) {
                    BridabexApplication.getCartHelper().getCart();
                } else {
                    BridabexApplication.getZCartHelper().getCart((ZAddress) mShippingAddress, mShippingMethod, true);
                }
                getActivity().finish();
            }
            super.onDismiss(dialog);
        }
    }

    public static class InitializingExpressCheckoutDialogFragment extends DialogFragment {

        public String[] mLoadingMessages;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A random message is chosen on each creation, so the array must not be empty:
            // nextInt(0) throws IllegalArgumentException.
            mLoadingMessages = getResources().getStringArray(R.array.loading_messages);
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle("Please wait...");
            Random ran = new Random();
            dialog.setMessage(mLoadingMessages[ran.nextInt(mLoadingMessages.length)]);
            dialog.setIndeterminate(true);
            return dialog;
        }

    }

    /**
     * Both the dialog and the fragment are made non-cancelable, and isCancelable always returns
     * false. Only dismissOrderProcessingDialog removes it.
     */
    public static class OrderProcessingDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getString(R.string.message_processing));
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);

            setCancelable(false);

            return dialog;
        }

        @Override
        public boolean isCancelable() {
            return false;
        }
    }

    /**
     * Builds fragments from the model's current page sequence. getItemId and getItemPosition give
     * each kind of page a fixed id and position, so after a model swap existing fragments are kept
     * or dropped by kind.
     */
    public class CheckoutWizardPagerAdapter extends NewFragmentStatePagerAdapter {

        static final long SHIPPING_ADDRESS = 0;
        static final long SHIPPING_METHOD = 1;
        static final long PAYMENT_METHOD = 2;
        static final long REVIEW_ORDER = 3;
        private int mCutOffPage;
        private Fragment mPrimaryItem;

        public CheckoutWizardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return mWizardModel.getCurrentPageSequence().get(i).createFragment();
        }

        @Override
        public long getItemId(int position) {
            // Position 2 maps to PAYMENT_METHOD in the normal model and to REVIEW_ORDER in the
            // no-payment model, so the review page keeps id 3 in both. Positions beyond 3 use the
            // position itself.
            long itemId = position;
            switch (position) {
                case 0:
                    itemId = SHIPPING_ADDRESS;
                    break;
                case 1:
                    itemId = SHIPPING_METHOD;
                    break;
                case 2:
                    itemId = (mWizardModel instanceof NoPaymentMethodPageCheckoutWizardModel)
                            ? REVIEW_ORDER
                            : PAYMENT_METHOD;
                    break;
                case 3:
                    itemId = REVIEW_ORDER;
                    break;
            }

            return itemId;
        }

        @Override
        public int getItemPosition(Object object) {
            // Any unknown fragment reports POSITION_NONE, so the adapter removes it on
            // notifyDataSetChanged.
            int position = POSITION_NONE;
            Fragment fragment = (Fragment) object;
            if (fragment instanceof ShippingAddressFragment) {
                position = 0;
            } else if (fragment instanceof ShippingMethodFragment) {
                position = 1;
            } else if (fragment instanceof PaymentMethodFragment) {
                position = (mWizardModel instanceof NoPaymentMethodPageCheckoutWizardModel) ? POSITION_NONE : 2;
            } else if (fragment instanceof ReviewOrderFragment) {
                position = (mWizardModel instanceof NoPaymentMethodPageCheckoutWizardModel) ? 2 : 3;
            }

            return position;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // The primary fragment is remembered for getGiftMessage. A fragment that implements
            // the scroll listener is asked to scroll to its selection each time it is set as
            // primary.
            mPrimaryItem = (Fragment) object;
            if (mPrimaryItem != null && mPrimaryItem instanceof OnScrollToSelectedCheckoutItemListener) {
                ((OnScrollToSelectedCheckoutItemListener) mPrimaryItem).scrollToSelectedCheckoutItem();
            }
        }

        @Override
        public int getCount() {
            // Returns four pages for the normal model and three otherwise.
            return (mWizardModel instanceof NormalCheckoutWizardModel) ? 4 : 3;
        }

        public void setCutOffPage(int cutOffPage) {
            // A negative cut-off becomes Integer.MAX_VALUE, which no position reaches, so
            // navigation is unrestricted. Until the first recalculation the field holds 0.
            if (cutOffPage < 0) {
                cutOffPage = Integer.MAX_VALUE;
            }
            mCutOffPage = cutOffPage;
        }

        public int getCutOffPage() {
            return mCutOffPage;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mWizardModel.getCurrentPageSequence().get(position).getTitle();
        }

        public Fragment getCurrentFragment() {
            return mPrimaryItem;
        }
    }

    /**
     * A separate subscriber object, registered in onResume and unregistered in onPause. Every
     * handler runs on the main thread.
     */
    private class EventHandler {

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CartUpdatingEvent event) {
            // Submit stays disabled during a cart update until CartUpdatedEvent runs
            // updateButtons, which enables it again if all selections are present.
            mSubmitOrderBtn.setEnabled(false);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CartUpdatedEvent event) {
            // The buttons are refreshed, the model may be swapped (which can change the page
            // count), and only then is the pending move to the next step made, followed by the
            // stock check.
            updateButtons();
            maybeSwapModel();

            if (mNeedToGoToPaymentStep) {
                mNeedToGoToPaymentStep = false;
                goToPaymentStep();
            }

            if (!BridabexApplication.getZCartHelper().getOutOfStockIdentifiers().isEmpty()) {
                showOutOfStockDialog();
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(CartMergedEvent event) {
            // Logs through the application-wide tracker, then shows the cart-merged dialog, which
            // sends the user back to the cart.
            BridabexApplication.get().getTracker().logEvent("merged", "Cart", "Cart was merged", MParticle.EventType.Transaction);
            showCartMergedDialog();
        }
    }


}
