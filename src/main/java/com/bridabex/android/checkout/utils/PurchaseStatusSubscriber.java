/*
 * An Rx subscriber that keeps the purchase status from the response and, on completion, sends each
 * constraint violation to a handler hook, then decides whether to call onSuccess. onCompleted
 * reads the status stored by onNext, so the stream must emit before it completes. Address and
 * instrument violations suppress onSuccess and, when blocking is enabled, end the loop. Promo and
 * gift card violations suppress onSuccess without ending it, and offer listing violations turn it
 * back on.
 */
package com.bridabex.android.checkout.utils;

import com.bridabex.android.event.CheckoutTimedOutEvent;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;
import com.bridabex.android.model.checkout.ConstraintViolations;
import com.bridabex.android.model.checkout.PurchaseStatus;
import com.bridabex.android.model.checkout.PurchaseStatusResponse;
import com.bridabex.android.retrofit.tools.RetrofitException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 *
 * An abstract class that handles Purchase Status Violations.
 * Violations that cannot be deserialized are reported by {@link #onConstraintViolation(ConstraintViolations)}.
 */
public abstract class PurchaseStatusSubscriber extends Subscriber<PurchaseStatusResponse> {

    private static final String TAG = PurchaseStatusSubscriber.class.getSimpleName();

    /**
     * Read by onCompleted, so a stream that completes without emitting throws NullPointerException
     * there.
     */
    protected PurchaseStatus mPurchaseStatus;

    /**
     * onNext only overwrites this with a non-null list, so a response without addresses keeps the
     * previous one; paymentInstruments below works the same way.
     */
    protected List<AmazonAddress> addresses;

    protected List<PaymentInstrument> paymentInstruments;

    /**
     * Starts true, and each handled violation group sets it in list order, so the last match wins.
     * Example: with blocking off, an address violation followed by an offer listing violation
     * leaves it true, and onSuccess runs.
     */
    private boolean allowOnSuccessToBeCalled = true;

    private final boolean shouldAllowErrorsToBlock;

    /**
     * Never reset once true; the loop exits right after the violation that set it.
     */
    private boolean blockError = false;

    public abstract void onSuccess();

    protected PurchaseStatusSubscriber() {
        shouldAllowErrorsToBlock = true;
    }

    public PurchaseStatusSubscriber(boolean shouldAllowErrorsToBlockSuccess){
        shouldAllowErrorsToBlock =shouldAllowErrorsToBlockSuccess;
    }

    @Override
    public void onNext(PurchaseStatusResponse response) {
        // Replaced on every emission, so only the last status is checked at completion.
        mPurchaseStatus = response.purchaseStatus;

        if (response.allAddresses != null && response.allAddresses.addresses != null) {
            addresses = response.allAddresses.addresses;
        }

        if (response.paymentOptions != null && response.paymentOptions.paymentInstruments != null) {
            paymentInstruments = response.paymentOptions.paymentInstruments;
       }

    }

    @Override
    public void onError(Throwable e) {
        // Rx ends a stream with either onError or onCompleted, so on any error onSuccess is not
        // called; only a 404 also posts the timeout event.
        if (RetrofitException.is404(e)) {
            EventBus.getDefault().post(new CheckoutTimedOutEvent());
        }
    }

    @Override
    public void onCompleted() {
        // Null or empty violations skip the loop, and onSuccess runs because the flag starts true.
        if (mPurchaseStatus.constraintViolations != null && mPurchaseStatus.constraintViolations.size() > 0) {
            Log.d(PurchaseStatusSubscriber.class.toString(), "onNext: " + mPurchaseStatus.constraintViolations);
            for (ConstraintViolations violation : mPurchaseStatus.constraintViolations) {

                try {
                    // An IllegalArgumentException from getError or from a hook lands in the catch
                    // below.
                    switch (violation.getError()) {
                        case ADDRESS_ASSOCIATION:
                            onAddressAssociationViolation(violation);
                            allowOnSuccessToBeCalled = false;
                            if(shouldAllowErrorsToBlock){
                                blockError = true;
                            }
                            break;

                        case SHIPMENT_OPTION_INVALID:
                            // Leaves both flags unchanged, so this violation alone never stops
                            // onSuccess.
                            onShipmentOptionInvalidViolation();
                            break;

                        case EXPIRED_INSTRUMENT:
                            onExpiredInstrument(violation);
                            allowOnSuccessToBeCalled = false;
                            if(shouldAllowErrorsToBlock){
                                blockError = true;
                            }
                            break;

                        case INACTIVE_INSTRUMENT_PAYMENT:
                        case INACTIVE_INSTRUMENT_BILLING_ADDRESS_PAYMENT:
                            onInactiveInstrument(violation);
                            allowOnSuccessToBeCalled = false;
                            if(shouldAllowErrorsToBlock){
                                blockError = true;
                            }
                            break;

                        case PROMO_ALREADY_REDEEMED:
                        case PROMO_EXPIRED:
                        case PROMO_USED_BEFORE_START_DATE:
                        case PROMO_INVALID_FOR_PURCHASE:
                        case PROMO_BAD_CODE:
                        case INVALID_COUPON_BALANCE:
                        case GIFT_CARD_CODE_ALREADY_REDEEMED:
                        case GIFT_CARD_CODE_CANCELLED:
                        case GIFT_CARD_CODE_INVALID:
                        case GIFT_CARD_CODE_EXPIRED:
                            onPromoError(violation);
                            allowOnSuccessToBeCalled = false;
                            break;

                        case SHIPPING_ENGINE_PROVIDER_BASED:
                        case ITEM_QUANTITY_UNAVAILABLE:
                        case QUANTITY_LIMITS:
                        case OFFER_LISTING_NA:
                        case FULFILLMENT_NETWORK_MISSING:
                        case OFFER_LISTING_AND_OFFER_SKU_DIFFER:
                        case PRODUCT_MISSING:
                        case MISSING_DIGITAL_DELIVERY_INFORMATION:
                            onOfferListingViolation(violation);
                            // Undoes a suppression set by an earlier promo violation in the same
                            // list.
                            allowOnSuccessToBeCalled = true;
                            break;
                    }
                } catch (IllegalArgumentException e) {
                    // Unmapped violations change no flags and do not end the loop.
                    onConstraintViolation(violation);
                }
                // Checked after each violation, so with blocking on, the first address or
                // instrument violation is the last one handled.
                if (blockError) {
                    break;
                }
            }
        }
        if (allowOnSuccessToBeCalled) {
            onSuccess();
        }
    }

    private void onConstraintViolation(ConstraintViolations violation) {
        Log.e(TAG, "Unknown Violation:-" + violation.name + "\n" + "Add the violation type to ConstraintViolations.ViolationType to handle the deserialization properly");
    }

    protected void onShipmentOptionInvalidViolation() { }

    public void onPromoError(ConstraintViolations violation) {
        Log.e(TAG, violation.name);
    }

    protected abstract void onOfferListingViolation(ConstraintViolations violation);

    protected abstract void onInactiveInstrument(ConstraintViolations violation);

    protected abstract void onExpiredInstrument(ConstraintViolations violation);

    protected abstract void onAddressAssociationViolation(ConstraintViolations violation);

}
