/*
 * A view model for an order confirmation screen. It exposes click listeners that log a navigation
 * event and then signal a matching BehaviorSubject, plus a primary flag whose changes swap the
 * button label resource. Subscribers to the three subjects get the click signals, and a subscriber
 * that joins late still gets the latest click, since BehaviorSubject replays its last value. The
 * optional address and payment instrument decide whether the primary checkbox shows.
 */
package com.bridabex.android.checkout.vm;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.mparticle.MParticle;
import com.bridabex.android.checkout.R;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.viewmodel.ViewModel;

import rx.subjects.BehaviorSubject;

public class ConfirmationViewModel extends ViewModel {

    /**
     * Starts at keep_shopping to match primary starting false; only the callback below changes it.
     */
    public final ObservableInt buttonStringResId = new ObservableInt(R.string.keep_shopping);
    public final ObservableBoolean primary = new ObservableBoolean(false);

    private final BehaviorSubject<Void> rateObservable = BehaviorSubject.create();
    private final BehaviorSubject<Void> keepShopping= BehaviorSubject.create();
    private final BehaviorSubject<Void> viewOrderDetails = BehaviorSubject.create();

    public final String orderId;
    public AmazonAddress address;
    public PaymentInstrument paymentInstrument;

    public ConfirmationViewModel(final String orderId) {
        this.orderId = orderId;
        // Keeps the label in step with primary: true selects save_keep_shopping and false switches
        // back to keep_shopping.
        primary.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(sender instanceof ObservableBoolean){
                    final boolean primaryValue = ((ObservableBoolean)sender).get();
                    buttonStringResId.set(primaryValue ? R.string.save_keep_shopping : R.string.keep_shopping);
                }
            }
        });
    }

    /**
     * Chains to the one-argument constructor, so the label callback is registered before address
     * and instrument are set.
     */
    public ConfirmationViewModel(final String orderId, AmazonAddress address, PaymentInstrument paymentInstrument) {
        this(orderId);
        this.address = address;
        this.paymentInstrument = paymentInstrument;
    }

    public BehaviorSubject<Void> getRatingEventObservable() {
        return rateObservable;
    }

    public BehaviorSubject<Void> getKeepShoppingEventObservable() {
        return keepShopping;
    }

    public BehaviorSubject<Void> getViewOrderDetailsEventObservable(){
        return viewOrderDetails;
    }

    public boolean shouldSetPrimary(){
        return primary.get();
    }

    public int getPrimaryCheckBoxVisibility(){
        // Visible only when both are present and the instrument id is non-empty; for example, a
        // null address gives GONE whatever the instrument holds.
        if (address != null && paymentInstrument != null) {
            return TextUtils.isEmpty(paymentInstrument.paymentInstrumentId) ? View.GONE : View.VISIBLE;
        }
        return View.GONE;
    }

    public View.OnClickListener rateAppClickListener = view -> handleOnClickRateAppRequest();
    private void handleOnClickRateAppRequest() {
        AggregatedTracker.logEvent("Rate", "Order Confirmation Page", MParticle.EventType.Navigation);
        // The subject carries Void, so null is the signal itself; the same holds for the other two
        // subjects.
        rateObservable.onNext(null);
    }

    public View.OnClickListener keepShoppingClickListener = view -> handleOnClickKeepShopping();
    private void handleOnClickKeepShopping() {
        AggregatedTracker.logEvent("Keep Shopping", "Order Confirmation Page", MParticle.EventType.Navigation);
        keepShopping.onNext(null);
    }

    public View.OnClickListener viewOrderDetailsClickListener = view-> handleOnClickViewOrderDetails();
    private void handleOnClickViewOrderDetails() {
        AggregatedTracker.logEvent("View Order Details", "Order Confirmation Page", MParticle.EventType.Navigation);
        viewOrderDetails.onNext(null);
    }
}
