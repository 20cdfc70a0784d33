/*
 * Shows the confirmation screen for the order id passed as "orderId". It relies on a
 * ConfirmationViewModel already held in ViewModelRepository for that same id; if there is none, it
 * logs and finishes. onCreate posts CheckoutSuccessful, injects dependencies, binds the layout and
 * subscribes to the view model's three click streams. It also records a screen view and a titanite
 * order-confirmation event. Subscriptions are gathered in one UnSubscriber and cancelled on
 * destroy. The view model is destroyed and removed from the repository only when the activity is
 * actually finishing. Back and keep-shopping both return to HomeActivity.
 */
package com.bridabex.android.activities.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mparticle.MParticle;
import com.bridabex.amethyst.website.CheckoutDetails;
import com.bridabex.amethyst.website.OrderConfirmationPageView;
import com.bridabex.amethyst.website.WebsiteEvent;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.checkout.databinding.ActivityConfirmationBinding;
import com.bridabex.android.checkout.vm.ConfirmationViewModel;
import com.bridabex.android.event.CheckoutSuccessful;
import com.bridabex.android.log.Log;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.retrofit.service.titanite.util.TitaniteUtilKt;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions;
import com.bridabex.android.utils.subscribers.UnSubscriber;
import com.bridabex.android.viewmodel.ViewModelRepository;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ConfirmationActivity extends AppCompatActivity implements MemSafeSubscriptions {

    public static final String TAG = ConfirmationActivity.class.getName();
    /**
     * Gathers every Rx subscription so onDestroy can cancel them all with one call.
     */
    private final UnSubscriber unSubscriber = new UnSubscriber();
    @Inject
    ViewModelRepository viewModelRepository;
    @Inject
    TitaniteService titaniteService;

    private ConfirmationViewModel viewModel;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no check on savedInstanceState, so this is posted on every creation, including
        // recreation after rotation.
        EventBus.getDefault().post(new CheckoutSuccessful());
        // Must come before loadViewModel and the titanite call, which use the injected fields.
        BridabexApplication.compHolder().zAppComponent().inject(this);

        // orderId stays null without the extra. onRestoreInstanceState runs only after onCreate,
        // so lookups below use the intent's value.
        if (getIntent() != null && getIntent().hasExtra("orderId")) {
            orderId = getIntent().getStringExtra("orderId");
        }

        ActivityConfirmationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_confirmation);

        // Must run before setupEvents and setModel. If no matching model exists, viewModel stays
        // null, setupEvents does nothing and the binding receives null.
        loadViewModel();
        setupEvents();
        binding.setModel(viewModel);

        AggregatedTracker.logAppViewWithScreenName("Order Confirmation Page", this, getClass().getName());

        // The event carries orderId as-is, so it is null when the extra was absent.
        titaniteService.addEvent(new WebsiteEvent.Builder()
            .website_domain(TitaniteUtilKt.getWebsiteDomain())
            .order_confirmation_page_view(new OrderConfirmationPageView.Builder()
                    .order_details(new CheckoutDetails.Builder()
                            .amazon_physical_order_id(orderId)
                            .build())
            .build()));
    }

    private void setupEvents() {
        // Null when loadViewModel found no matching model and finished the activity.
        if (viewModel != null) {
            // Each stream is observed on the main thread because its handler starts activities.
            // Errors are logged and the subscription ends.
            addSubscription(viewModel.getKeepShoppingEventObservable().
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe((aVoid) -> onKeepShoppingClicked(), (e) -> Log.e(TAG, "failed to respond to keepShoppingEvent", e)));

            addSubscription(viewModel.getRatingEventObservable().
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe((aVoid) -> onRateTheApp(), (e) -> Log.e(TAG, "Failed to responde to ratingEvent", e)));

            addSubscription(viewModel.getViewOrderDetailsEventObservable().
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe((aVoid) -> onViewOrderDetails(), (e) -> Log.e(TAG, "Failed to responde to viewOrderDetailsEvent", e)));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the id across recreation; the repository lookup in onCreate still reads the
        // intent.
        outState.putString("orderId", orderId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState != null) {
            if(savedInstanceState.containsKey("orderId")) {
                orderId = savedInstanceState.getString("orderId");
            }
        }
    }

    private void loadViewModel() {
        // TextUtils.equals treats two nulls as equal, so a missing orderId matches a stored model
        // whose orderId is also null. A stored model for order "A" does not match an intent
        // carrying "B".
        if (viewModelRepository.has(ConfirmationViewModel.class) &&
                TextUtils.equals(viewModelRepository.get(ConfirmationViewModel.class).orderId, orderId)) {
            viewModel = viewModelRepository.get(ConfirmationViewModel.class);
        } else {
            Log.e(TAG, "ViewModel not loaded. This should never happen");
            // finish() does not stop onCreate, so the remaining setup still runs with a null
            // viewModel.
            finish();
        }
    }

    private void onRateTheApp() {
        BridabexAppUtils.goToRateApp(this);
    }

    private void onViewOrderDetails() {
        // CLEAR_TOP closes the activities above an existing OrderConfirmationActivity in the task
        // instead of stacking a new one.
        startActivity(new Intent(this, OrderConfirmationActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("orderId", viewModel.orderId));
    }

    private void onKeepShoppingClicked() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Dropped from the repository so a later confirmation cannot pick up this order's model;
        // onDestroy's remove then finds nothing.
        viewModelRepository.remove(ConfirmationViewModel.class);
    }

    @Override
    public void onBackPressed() {
        AggregatedTracker.logEvent("Back Pressed", "Order Confirmation Page",  MParticle.EventType.Navigation);
        // super.onBackPressed is not called, so back never just pops this screen; it always goes
        // home and clears the model.
        onKeepShoppingClicked();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing separates a real exit from a configuration change, so on rotation the model
        // stays in the repository for the recreated activity.
        if (viewModel != null && isFinishing()) {
            viewModel.destroy();
            viewModelRepository.remove(ConfirmationViewModel.class);
        }
        // Runs on every destroy, including rotation, so no subscription outlives this instance.
        unSubscriber.unsubscribe();
    }

    @Override
    public void addSubscription(Subscription subscription) {
        unSubscriber.addSubscription(subscription);
    }
}
