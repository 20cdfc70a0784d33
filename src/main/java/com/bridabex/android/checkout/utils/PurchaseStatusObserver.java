package com.bridabex.android.checkout.utils;

import com.bridabex.android.event.CheckoutTimedOutEvent;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.address.AddressResponse;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;
import com.bridabex.android.mafiamodel.payments.PaymentInstrumentsResponse;
import com.bridabex.android.model.checkout.ConstraintViolations;
import com.bridabex.android.model.checkout.PurchaseStatus;
import com.bridabex.android.model.checkout.PurchaseStatusResponse;
import com.bridabex.android.retrofit.tools.RetrofitException;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * An DisposableObserver wrapper that parses through the ConstraintViolations mapping them
 * into specific events that can be overriden.
 * <p>
 * You must implement onSuccess() for any work that requires a sucessful purchase status to proceed
 * <p>
 * {@link #onNext(PurchaseStatusResponse)} stores the response; {@link #onComplete()} then routes
 * each constraint violation to its respective callback.
 * <p>
 * Order of Events:
 * -----------------
 * If allAddresses or paymentInstruments were provided in PurchaseStatusResponse,
 * this observer will automatically hold on to it and have it available in
 * {@link #onAddressAssociationViolation(ConstraintViolations)} and
 * {@link #onExpiredInstrument(ConstraintViolations)} respectively.
 * ------------------------------------------------------------------------------------------------
 * onNext -> store purchase status, addresses and payment instruments
 * onComplete -> ConstraintViolation[] -> call the matching callback for each violation
 * -------------------------------------------------------------------------------------------------
 */
abstract public class PurchaseStatusObserver extends DisposableObserver<PurchaseStatusResponse> {

    private static final String TAG = "PurchaseStatusObserver";

    // Determines whether onSuccess is called once the violations have been handled.
    private boolean allowOnSuccessToBeCalled = true;
    /**
     * When true, a blocking violation ends the loop in onComplete, and later violations get no
     * callback.
     */
    private final boolean shouldAllowErrorsToBlock;
    /**
     * Set only by violations that also disable onSuccess, and never reset by this class.
     */
    private boolean blockError = false;

    /**
     * These fields are populated from the API response in
     * {@link #onNext(PurchaseStatusResponse)} and can be used by the violation callbacks.
     */
    protected PurchaseStatus mPurchaseStatus;
    /**
     * Both lists stay null until a response carries them.
     */
    protected List<AmazonAddress> addresses;
    protected List<PaymentInstrument> paymentInstruments;

    /**
     * Creates an instance of a PurchaseStatusObserver and determines whether we allow it errors to
     * block
     *
     * @param shouldAllowErrorsToBlock whether a blocking violation stops handling the remaining ones
     */
    public PurchaseStatusObserver(boolean shouldAllowErrorsToBlock) {
        // With false, blocking violations still suppress onSuccess, but every violation in the
        // list is dispatched.
        this.shouldAllowErrorsToBlock = shouldAllowErrorsToBlock;
    }

    /**
     * Creates an instance of a PurchaseStatusObserver and determines errors to block to true
     */
    protected PurchaseStatusObserver() {
        this.shouldAllowErrorsToBlock = true;
    }


    /**
     * This event is fired in response to the PurchaseStatus object containing a
     * ship address violation which requires user input.
     *
     * @param violation The violation deserialized to be sent out
     */
    protected abstract void onAddressAssociationViolation(ConstraintViolations violation);

    /**
     * This event is fired in response to the PurchaseStatus object containing a
     * expired payment instrument violation.
     *
     * @param violation The violation deserialized to be sent out
     */
    protected abstract void onExpiredInstrument(ConstraintViolations violation);

    /**
     * This event is fired in response to the PurchaseStatus object containing an
     * inactive payment instrument or billing address violation.
     *
     * @param violation The violation deserialized to be sent out
     */
    protected abstract void onInactiveInstrument(ConstraintViolations violation);


    /**
     * This event is fired in response to the PurchaseStatus object containing a
     * drop product direct fulfillment or undeliverable violation.
     *
     * @param violation The violation deserialized to be sent out
     */
    protected abstract void onDropDirectFulfillmentViolation(ConstraintViolations violation);

    /**
     * This event is fired in response to the PurchaseStatus object containing a promo code or
     * gift card code that is not valid.
     *
     * @param violation The violation deserialized to be sent out
     */
    public void onPromoError(ConstraintViolations violation) {
        // The default only logs the violation name. Promo errors suppress onSuccess whether or not
        // this is overridden.
        Log.e(TAG, violation.name);
    }

    /**
     * This event is fired in response to the PurchaseStatus object containing an
     * offer listing, quantity or product availability violation.
     *
     * @param violation The violation deserialized to be sent out
     */

    protected abstract void onOfferListingViolation(ConstraintViolations violation);

    /**
     * This event is fired in response to the PurchaseStatus object containing an
     * invalid shipment option.
     */
    protected void onShipmentOptionInvalidViolation() {
    }

    /**
     * Event that is fired when all ConstraintViolations are done being called.
     */
    public abstract void onSuccess();

    /**
     * Stores the purchase status together with any addresses and payment instruments
     * provided in the response.
     *
     * @param response The response we get significant information from.
     */
    @Override
    public void onNext(PurchaseStatusResponse response) {
        // Overwritten on every emission, so onComplete handles only the last stored status.
        mPurchaseStatus = response.purchaseStatus;
        AddressResponse addressResponse = response.allAddresses;
        // A missing response or null list keeps the previously stored addresses rather than
        // clearing them.
        if (addressResponse != null) {
            List<AmazonAddress> addresses = addressResponse.addresses;
            if (addresses != null) {
                this.addresses = addresses;
            }
        }
        // Same rule as for addresses: a null list keeps the earlier payment instruments.
        PaymentInstrumentsResponse paymentInstrumentsResponse = response.paymentOptions;
        if (paymentInstrumentsResponse != null) {
            List<PaymentInstrument> paymentInstruments = paymentInstrumentsResponse.paymentInstruments;
            if (paymentInstruments != null) {
                this.paymentInstruments = paymentInstruments;
            }
        }
    }

    @Override
    public void onComplete() {
        // mPurchaseStatus must have been set by onNext before completion. A null or empty
        // violation list skips dispatch, and onSuccess runs because the flag starts true.
        if (mPurchaseStatus.constraintViolations != null && mPurchaseStatus.constraintViolations.size() > 0) {

            Log.d(TAG, "onNext: " + mPurchaseStatus.constraintViolations);
            // Violations are handled in list order. Order matters because later cases can reset
            // allowOnSuccessToBeCalled.
            for (ConstraintViolations violation : mPurchaseStatus.constraintViolations) {
                try {
                    // An IllegalArgumentException here, or from any callback in the switch, lands
                    // in the catch. It is logged as unknown and both flags are left as they were.
                    switch (violation.getError()) {
                        case ADDRESS_ASSOCIATION:
                            onAddressAssociationViolation(violation);
                            // Address, expired and inactive instrument violations suppress
                            // onSuccess. When blocking is allowed, they also stop the loop.
                            allowOnSuccessToBeCalled = false;
                            if (shouldAllowErrorsToBlock) {
                                blockError = true;
                            }
                            break;
                        case DROP_PRODUCT_DIRECT_FULFILLMENT:
                        case UNDELIVERABLE:
                            onDropDirectFulfillmentViolation(violation);
                            break;
                        case SHIPMENT_OPTION_INVALID:
                            onShipmentOptionInvalidViolation();
                            break;
                        case EXPIRED_INSTRUMENT:
                            onExpiredInstrument(violation);
                            allowOnSuccessToBeCalled = false;
                            if (shouldAllowErrorsToBlock) {
                                blockError = true;
                            }
                            break;
                        case INACTIVE_INSTRUMENT_PAYMENT:
                        case INACTIVE_INSTRUMENT_BILLING_ADDRESS_PAYMENT:
                            onInactiveInstrument(violation);
                            allowOnSuccessToBeCalled = false;
                            if (shouldAllowErrorsToBlock) {
                                blockError = true;
                            }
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
                            // Sets the flag back to true. An offer listing violation after a promo
                            // error, or after a blocking one when blocking is off, therefore lets
                            // onSuccess run. For example, [PROMO_BAD_CODE, QUANTITY_LIMITS] ends
                            // with onSuccess called, but [QUANTITY_LIMITS, PROMO_BAD_CODE] does
                            // not.
                            allowOnSuccessToBeCalled = true;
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
                            // Suppresses onSuccess but never blocks, so the remaining violations
                            // are still dispatched.
                            allowOnSuccessToBeCalled = false;
                            break;
                        // Unlisted types leave both flags unchanged. The same holds for drop
                        // fulfillment, undeliverable and shipment option violations.
                        default:
                            break;
                    }
                } catch (IllegalArgumentException e) {
                    // We did not implement the specific violation error yet
                    onConstraintViolation(violation);
                }
                // A blocking violation stops handling the remaining ones
                if (blockError) {
                    break;
                }
            }
        }

        // onSuccess runs at most once per completion, after all dispatched violations.
        if (allowOnSuccessToBeCalled) {
            onSuccess();
        }

    }

    @Override
    public void onError(Throwable e) {
        // Only a 404 triggers any action. Other errors produce no callback, and onSuccess is not
        // called.
        if (RetrofitException.is404(e)) {
            // A 404 is treated as a timed-out checkout.
            EventBus.getDefault().post(new CheckoutTimedOutEvent());
        }
    }

    /**
     * Reached when reading or handling a violation throws IllegalArgumentException.
     */
    private void onConstraintViolation(ConstraintViolations violation) {
        // Logs violation types that are not handled yet.
        Log.e(TAG, "Unknown Violation:-" + violation.name + "\n" +
                "Add the violation type to ConstraintViolations.ViolationType to handle the deserialization properly");
    }


}
