/*
 * Drives a data-bound checkout screen. It holds the cart items, the candidate addresses, delivery
 * options and payment instruments, the current choice in each step, and the latest purchase status
 * from the checkout service, and it exposes derived values that the layout binds to.
 * initializePurchaseId must run first, because every later configuring request needs the purchase
 * id it obtains. Each later choice sends one request, and the returned status is applied only if
 * its version is not older than the stored one. Step flags, loading flags and selections are
 * shared by all handlers, and the callbacks registered in the constructor turn their changes into
 * binding notifications and adapter redraw events. Problems the screen itself must handle (card
 * verification, promo errors, stock issues, order confirmation) are passed to a DataListener.
 */
package com.bridabex.android.checkout.vm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.mparticle.MParticle;
import com.bridabex.amethyst.website.AddressType;
import com.bridabex.amethyst.website.ChangeAddress;
import com.bridabex.amethyst.website.ChangePaymentInstrument;
import com.bridabex.amethyst.website.CheckoutDetails;
import com.bridabex.amethyst.website.PlaceOrder;
import com.bridabex.amethyst.website.ProductIdentifiers;
import com.bridabex.amethyst.website.ShippingSpeed;
import com.bridabex.amethyst.website.WebsiteEvent;
import com.bridabex.android.checkout.BR;
import com.bridabex.android.checkout.R;
import com.bridabex.android.checkout.utils.PurchaseStatusSubscriber;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.mafiamodel.cart.Cart;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;
import com.bridabex.android.model.checkout.ConfigureCheckout;
import com.bridabex.android.model.checkout.ConstraintViolations;
import com.bridabex.android.model.checkout.Coupons;
import com.bridabex.android.model.checkout.InitCheckout;
import com.bridabex.android.model.checkout.Items;
import com.bridabex.android.model.checkout.OrderFailure;
import com.bridabex.android.model.checkout.OrderStatus;
import com.bridabex.android.model.checkout.PaymentMethods;
import com.bridabex.android.model.checkout.PurchaseStatus;
import com.bridabex.android.model.checkout.ShipmentOption;
import com.bridabex.android.model.checkout.ShippingAddress;
import com.bridabex.android.retrofit.service.mafia.CheckoutService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.retrofit.tools.RetrofitException;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.utils.subscribers.RetryWithDelay;
import com.bridabex.android.viewmodel.ViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Every network request goes through the inherited addSubscription. destroy calls the superclass
 * before it unhooks the callbacks added in the constructor.
 */
@SuppressWarnings({"FieldCanBeLocal"})
public class CheckoutViewModel extends ViewModel {

    private static final String TAG = CheckoutViewModel.class.getCanonicalName();
    // Shipment option names that getShippingSpeed maps to analytics shipping speeds; any other
    // name is reported as unknown.
    private static final String SECOND = "second";
    private static final String NEXT_BUSINESS = "next-business";
    private static final String NEXT_WOW = "next-wow";

    // Starts true so the screen shows the global spinner until initializePurchaseId succeeds or
    // fails. Finalizing the order and toggling discounts raise it again.
    public final ObservableBoolean globalLoading = new ObservableBoolean(true);

    // The lists bound to the step adapters. Addresses and payment instruments are filled once from
    // the initial status and grow when the user adds new ones. Delivery options are replaced on
    // each shipment-options load. productList holds the cart items named in the initial status.
    private final ObservableArrayList<AmazonAddress> shippingAddresses = new ObservableArrayList<>();
    private final ObservableArrayList<PaymentInstrument> paymentMethods = new ObservableArrayList<>();
    private final ObservableArrayList<ShipmentOption> deliveryOptions = new ObservableArrayList<>();
    private final ObservableArrayList<CartItem> productList = new ObservableArrayList<>();
    // Format strings are read from resources once, in the constructor. The coupon format takes a
    // description and an amount per coupon; the decimal format takes the single money value used
    // by every charge getter.
    private final String couponFormattedString;
    private final String defaultDecimalFormattedString;
    // Drawable resource ids used as status icons for the delivery, payment and gift message steps.
    // The address step uses its own fixed check icon instead.
    private final int successDrawableRef;
    private final int errorDrawableRef;
    // dataListener is called without null checks from many handlers, so setDataListener must run
    // before any user action or response reaches them. latestCart is stored during initialization
    // so status items can be matched to cart items.
    private DataListener dataListener;
    private Cart latestCart;

    public ObservableArrayList<AmazonAddress> getShippingAddresses() {
        return shippingAddresses;
    }

    public ObservableArrayList<PaymentInstrument> getPaymentMethods() {
        return paymentMethods;
    }

    public ObservableArrayList<ShipmentOption> getDeliveryOptions() {
        return deliveryOptions;
    }

    public ObservableArrayList<CartItem> getProductList() {
        return productList;
    }

    // Any insertion into the address list opens the shipping section. That includes the batch
    // added by initialization and an address added by selectNewShippingAddress.
    private final ListChangeCallbackListener shippingAddressesListChangeCallback = new ListChangeCallbackListener() {
        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            if (!expandedShipping.get()) {
                expandedShipping.set(true);
            }
        }
    };

    // Payment instruments follow the same rule: any insertion opens the payment section.
    private final ListChangeCallbackListener paymentMethodsListChangeCallback = new ListChangeCallbackListener() {
        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            expandedPayment.set(true);
        }
    };
    // Ignores insertions; the other list events only log through the base class.
    private final ListChangeCallbackListener deliveryOptionsListChangeCallback = new ListChangeCallbackListener() {
        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        }
    };

    // Turned on when initialization succeeds, off while an order is being finalized, and back on
    // when finalizing fails.
    public final ObservableBoolean showCheckout = new ObservableBoolean(false);


    public final ObservableBoolean loadingItems = new ObservableBoolean(false);

    // Whether each step shows its full list of choices. Empty lists, list inserts and the reset
    // paths open a section; a successful configuration closes it.
    public final ObservableBoolean expandedShipping = new ObservableBoolean(false);
    public final ObservableBoolean expandedDelivery = new ObservableBoolean(false);
    public final ObservableBoolean expandedPayment = new ObservableBoolean(false);

    // The choice currently shown for each step. It can be set before the server accepts it, so
    // separate flags record whether the step is actually configured.
    public final ObservableField<AmazonAddress> selectedAmazonAddress = new ObservableField<>();
    public final ObservableField<ShipmentOption> selectedShipmentOption = new ObservableField<>();
    public final ObservableField<PaymentInstrument> selectedPaymentMethod = new ObservableField<>();

    // True while a request for that step is in flight. isReadyForCheckout needs all of them false,
    // and each change fires a callback that refreshes icons and adapters.
    public final ObservableBoolean loadingShipping = new ObservableBoolean(false);
    public final ObservableBoolean loadingDelivery = new ObservableBoolean(false);
    public final ObservableBoolean loadingPayment = new ObservableBoolean(false);
    public final ObservableBoolean loadingGiftMessage = new ObservableBoolean(false);

    // The last accepted status from the checkout service, null until initialization succeeds. Only
    // setPurchaseStatus replaces it; finalizePurchase may also overwrite its version number after
    // a conflict.
    private final ObservableField<PurchaseStatus> purchaseStatus = new ObservableField<>();

    // Step completion flags. Only the address flag is observable; changes to the plain booleans
    // are pushed by explicit notifyPropertyChanged calls. paymentMethodFixedOrVerified starts true
    // and drops to false while a payment violation is still open.
    public final ObservableBoolean shippingAddressSelected = new ObservableBoolean(false);
    private boolean shipmentMethodSelected = false;
    private boolean paymentMethodSelected = false;
    private boolean paymentMethodFixedOrVerified = true;

    private TitaniteService titaniteService;
    private CheckoutService checkoutService;
    // The violation that last marked the payment unverified. onPaymentMethodSelected replays it
    // when the same instrument is picked again.
    private ConstraintViolations currentIssueToFix;

    // Blocks a second initializePurchaseId while the first is pending. It is taken on the calling
    // thread and released in the success or error callback.
    private final ReentrantLock initializationLock = new ReentrantLock();

    // Gift text sent by onCheckoutConfirmClick. The send happens only when the stored status
    // already has a non-empty gift message.
    public String giftMessage = "";

    // Click and toggle handlers exposed to the layout; each forwards to a private method below.
    public View.OnClickListener newShippingAddressClickListener = v -> onAddNewShippingAddressClicked();
    public View.OnClickListener newPaymentClickListener = v -> onAddNewPaymentClicked();
    public CompoundButton.OnCheckedChangeListener useDiscountToggleListener = (buttonView, isChecked) -> onApplyDiscountToggled(isChecked);

    // Resolves both format strings at once and hooks the property and list callbacks. destroy
    // removes them, so any callback added here needs a matching removal there.
    public CheckoutViewModel(Context context, int couponsUsedStringFormat,
                             int defaultDecimalStringFormat,
                             int successDrawableRef,
                             int errorDrawableRef) {
        couponFormattedString = context.getString(couponsUsedStringFormat);
        defaultDecimalFormattedString = context.getString(defaultDecimalStringFormat);
        this.successDrawableRef = successDrawableRef;
        this.errorDrawableRef = errorDrawableRef;
        expandedShipping.addOnPropertyChangedCallback(expandedShippingPropertyChangeCallback);
        expandedPayment.addOnPropertyChangedCallback(expandedPaymentPropertyChangeCallback);
        expandedDelivery.addOnPropertyChangedCallback(expandedDeliveryPropertyChangeCallback);
        loadingShipping.addOnPropertyChangedCallback(loadingShippingPropertyChangeCallback);
        loadingPayment.addOnPropertyChangedCallback(loadingPaymentPropertyChangeCallback);
        loadingDelivery.addOnPropertyChangedCallback(loadingShipmentPropertyChangeCallback);
        loadingGiftMessage.addOnPropertyChangedCallback(loadingGiftMessageChangeCallback);

        shippingAddresses.addOnListChangedCallback(shippingAddressesListChangeCallback);
        paymentMethods.addOnListChangedCallback(paymentMethodsListChangeCallback);
    }

    // Both services must be set before initialization or any selection, because they are used
    // without null checks.
    public void setCheckoutService(CheckoutService checkoutService) {
        this.checkoutService = checkoutService;
    }

    public void setTitaniteService(TitaniteService titaniteService) {
        this.titaniteService = titaniteService;
    }

    ///////////////////////////// Dynamic Getters ///////////////////////////////
    @Bindable
    public String getGuaranteedDeliveryDate() {
        // Each charge getter falls back to an empty string, zero or a default while no charge
        // summary exists, so the layout can bind before initialization ends. They are refreshed
        // only through setPurchaseStatus.
        return isChargeSummaryAvailable() ? purchaseStatus.get().deliveryPromise : "";
    }

    @Bindable
    public boolean getUseDiscountStatus() {
        // Defaults to true before a summary exists, so the discount switch starts checked.
        return !isChargeSummaryAvailable() || purchaseStatus.get().useDiscount;
    }

    @Bindable
    public float getCombinedDiscountBalance() {
        return isChargeSummaryAvailable() ? purchaseStatus.get().eligibleBalances.getCombinedDiscountBalance().floatValue() : 0f;
    }

    @Bindable
    public String getCouponTotal() {
        // Every money value goes through the same decimal format string, whatever number type the
        // charge summary returns.
        return isChargeSummaryAvailable() ? String.format(defaultDecimalFormattedString, purchaseStatus.get().chargeSummary.getCouponTotal()) : "";
    }

    @Bindable
    public String getEstimatedTax() {
        return isChargeSummaryAvailable() ? String.format(defaultDecimalFormattedString, purchaseStatus.get().chargeSummary.getEstimatedTax()) : "";
    }

    @Bindable
    public String getSubTotal() {
        return isChargeSummaryAvailable() ? String.format(defaultDecimalFormattedString, purchaseStatus.get().chargeSummary.getSubTotal()) : "";
    }

    @Bindable
    public String getShippingCharge() {
        return isChargeSummaryAvailable() ?
                String.format(defaultDecimalFormattedString, purchaseStatus.get().chargeSummary
                        .getShippingCharge()) : "";
    }

    @Bindable
    public String getShippingDiscount() {
        return isChargeSummaryAvailable() ?
                String.format(defaultDecimalFormattedString, purchaseStatus.get().chargeSummary.getShippingDiscount()) :
                "";
    }

    @Bindable
    public int getShippingDiscountVisibility() {
        // Shown only for a non-null, positive shipping discount. A discount of 0, or no discount,
        // hides the row with GONE.
        return isChargeSummaryAvailable() &&
                purchaseStatus.get().chargeSummary.getShippingDiscount() != null &&
                purchaseStatus.get().chargeSummary.getShippingDiscount().floatValue() > 0 ?
                View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getGiftCardDiscountTotal() {
        // Shows the after-discount total. Its row is visible only when the summary lists at least
        // one after-tax discount.
        return isChargeSummaryAvailable() ? String.format(defaultDecimalFormattedString, purchaseStatus.get().chargeSummary.getAfterDiscountTotal()) : "";
    }

    @Bindable
    public int getGiftCardDiscountVisibility() {
        return isChargeSummaryAvailable() && purchaseStatus.get().chargeSummary
                .getAfterTaxDiscounts() != null &&
                purchaseStatus.get().chargeSummary
                        .getAfterTaxDiscounts()
                        .size() > 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getGrandTotal() {
        return isChargeSummaryAvailable() ? String.format(defaultDecimalFormattedString, purchaseStatus.get().chargeSummary.getGrandTotal()) : "";
    }

    @Bindable
    public boolean getGiftMessageEditable() {
        // The gift message is editable only once address, delivery and payment are configured and
        // the payment has no open violation. Unlike isReadyForCheckout, loading flags play no part
        // here.
        return shippingAddressSelected.get() &&
                paymentMethodSelected &&
                paymentMethodFixedOrVerified &&
                shipmentMethodSelected;
    }

    private boolean isChargeSummaryAvailable() {
        // A status without a charge summary counts as unavailable, so every charge getter stays on
        // its fallback.
        return purchaseStatus.get() != null &&
                purchaseStatus
                        .get().chargeSummary != null;
    }

    private void setPurchaseStatus(PurchaseStatus purchaseStatus) {
        // Drops stale responses by comparing the incoming version with the stored one, or with 0
        // when nothing is stored. With version 5 stored, a response with 4 is ignored and 5 or 6
        // replaces it. Equal versions pass, so re-reading the same document still refreshes the
        // view.
        int lastVersion = this.purchaseStatus.get() != null ? this.purchaseStatus.get().getVersionNumber() : 0;
        if (purchaseStatus.getVersionNumber() >= lastVersion) {
            this.purchaseStatus.set(purchaseStatus);
            // Refreshes every binding that reads the status. A new getter that depends on the
            // status must be added to this list, or it will keep showing old values.
            notifyPropertyChanged(BR.guaranteedDeliveryDate);
            notifyPropertyChanged(BR.useDiscountStatus);
            notifyPropertyChanged(BR.combinedDiscountBalance);
            notifyPropertyChanged(BR.couponToggleVisibility);
            notifyPropertyChanged(BR.couponTotal);
            notifyPropertyChanged(BR.couponsVisibility);
            notifyPropertyChanged(BR.couponsUsed);
            notifyPropertyChanged(BR.estimatedTax);
            notifyPropertyChanged(BR.subTotal);
            notifyPropertyChanged(BR.shippingCharge);
            notifyPropertyChanged(BR.shippingDiscount);
            notifyPropertyChanged(BR.shippingDiscountVisibility);
            notifyPropertyChanged(BR.giftCardDiscountVisibility);
            notifyPropertyChanged(BR.giftCardDiscountTotal);
            notifyPropertyChanged(BR.grandTotal);
            notifyPropertyChanged(BR.giftCardRedemptionCheckboxEnabled);
        }

    }

    private boolean isPurchaseIdAvailable() {
        // A stored status with a non-empty purchase id is the precondition for every request that
        // configures the purchase.
        return purchaseStatus.get() != null && !TextUtils.isEmpty(purchaseStatus.get().purchaseId);
    }

    @Bindable
    public boolean isReadyForCheckout() {
        // Confirm is enabled only when all three steps are configured, the payment is verified and
        // nothing is loading, including the global spinner.
        return shippingAddressSelected.get() &&
                shipmentMethodSelected &&
                paymentMethodSelected &&
                paymentMethodFixedOrVerified &&
                !loadingShipping.get() &&
                !loadingPayment.get() &&
                !loadingDelivery.get() &&
                !loadingGiftMessage.get() &&
                !globalLoading.get();
    }

    @Bindable
    public String getCouponsUsed() {
        // Appends one formatted entry per coupon. When at least one coupon was appended, the last
        // character of the joined text is removed. With an empty coupon list, the empty buffer is
        // returned unchanged.
        if (isPurchaseIdAvailable() && purchaseStatus.get().chargeSummary.getCoupons() != null) {
            StringBuffer sb = new StringBuffer();
            for (Coupons coupons : purchaseStatus.get().chargeSummary.getCoupons()) {
                sb.append(String.format(couponFormattedString, coupons.description, coupons.amountUsed));
            }
            return (purchaseStatus.get().chargeSummary.getCoupons().size() > 0 ? sb.deleteCharAt(sb.length() - 1) : sb).toString();
        }
        return "";
    }

    @Bindable
    public int getCouponToggleVisibility() {
        // Visible only when the combined discount balance is above zero; a balance of 0 hides the
        // switch.
        return isPurchaseIdAvailable() && purchaseStatus.get().eligibleBalances
                .getCombinedDiscountBalance().floatValue() > 0 ?
                View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getCouponsVisibility() {
        return isPurchaseIdAvailable() && purchaseStatus.get().chargeSummary.getCoupons()
                .size() > 0 ?
                View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getAddressVerificationStatus() {
        // The check icon appears once an address is configured and no address request is running.
        // 0 means no icon.
        return !loadingShipping.get() && shippingAddressSelected.get() ? R.drawable.ic_check_circle_24dp : 0;
    }

    @Bindable
    public int getDeliveryVerificationStatus() {
        return !loadingDelivery.get() && shipmentMethodSelected ? successDrawableRef : 0;
    }

    @Bindable
    public int getPaymentVerificationStatus() {
        // When idle with a configured payment, the icon follows the verified flag. Otherwise any
        // selected instrument still shows an icon: during a payment request a verified card keeps
        // the success icon and an unverified one keeps the error icon. With nothing selected the
        // result is 0.
        return !loadingPayment.get() && paymentMethodSelected ?
                (paymentMethodFixedOrVerified ? successDrawableRef : errorDrawableRef) :
                (selectedPaymentMethod.get() == null ? 0 : (paymentMethodFixedOrVerified ? successDrawableRef : errorDrawableRef));
    }

    @Bindable
    public boolean isGiftCardRedemptionCheckboxEnabled() {
        // The redemption switch is enabled only with a verified, configured payment, a configured
        // address, and no payment request running.
        return !loadingPayment.get() && paymentMethodSelected && paymentMethodFixedOrVerified && shippingAddressSelected.get();
    }

    @Bindable
    public int getGiftMessageVerificationStatus() {
        // Success icon only when the stored status carries a non-empty gift message and no gift
        // request is running.
        return !loadingGiftMessage.get() && isPurchaseIdAvailable() && !TextUtils.isEmpty(purchaseStatus.get().giftMessage) ? successDrawableRef : 0;
    }

    @Bindable
    public int getShippingStepVisibility() {
        // Each step hint is visible only while its section is idle and has no selection. INVISIBLE
        // keeps the hint's space in the layout.
        return !loadingShipping.get() && selectedAmazonAddress.get() == null ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getPaymentStepVisibility() {
        return !loadingPayment.get() && selectedPaymentMethod.get() == null ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getShipmentStepVisibility() {
        return !loadingDelivery.get() && selectedShipmentOption.get() == null ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getGiftMessageStepVisibility() {
        // Shown whenever no gift message is stored in the status, including before a purchase id
        // exists.
        return !loadingGiftMessage.get() && (!isPurchaseIdAvailable() || TextUtils.isEmpty(purchaseStatus.get().giftMessage)) ?
                View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getHideShippingAddress() {
        // The paired getters switch between a collapsed summary and the expanded list. The
        // expand-flag callbacks notify both getters of each pair.
        return expandedShipping.get() ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getShowShippingAddress() {
        return expandedShipping.get() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getHidePaymentMethod() {
        return expandedPayment.get() ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getShowPaymentMethod() {
        return expandedPayment.get() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getShowShipmentOptions() {
        // The delivery summary shows only after an address is configured and while the delivery
        // list is collapsed.
        return shippingAddressSelected.get() && !expandedDelivery.get() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getShowWhileLoadingShipping() {
        // Opposite visibilities let a progress view and the address content swap places without
        // changing layout size.
        return loadingShipping.get() ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getHideWhileLoadingShipping() {
        return loadingShipping.get() ? View.INVISIBLE : View.VISIBLE;
    }

    // Selecting the same address id again only repeats the local configuration, with no request. A
    // different address is logged as an event, shown at once, and sent to the service when a
    // purchase id exists. Without a purchase id it stays local and is not marked configured.
    public void onShippingAddressSelected(final AmazonAddress amazonAddress) {
        if (selectedAmazonAddress.get() != null && selectedAmazonAddress.get().getAddressId().equals(amazonAddress.getAddressId())) {
            shippingAddressConfiguredToCheckout();
        } else {
            ChangeAddress changeAddress = new ChangeAddress.Builder()
                    .address_type(AddressType.SHIPPING)
                    .build();
            WebsiteEvent.Builder websiteEvent = new WebsiteEvent.Builder().change_address(changeAddress);
            // The change event is recorded before the request, so it is logged even if the service
            // rejects the address.
            titaniteService.addEvent(websiteEvent);

            selectedAmazonAddress.set(amazonAddress);
            if (isPurchaseIdAvailable()) {
                // Requests run on the io scheduler and deliver on the main thread, so every
                // callback below can touch bindable fields directly.
                addSubscription(checkoutService.addShippingAddress(new ConfigureCheckout.AddShippingAddress(purchaseStatus.get().purchaseId, selectedAmazonAddress.get().addressId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new PurchaseStatusSubscriber() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // loadingShipping goes up at subscription. It comes down in
                                // shippingAddressConfiguredToCheckout on success or in onError.
                                loadingShipping.set(true);
                            }

                            @Override
                            public void onSuccess() {
                                setPurchaseStatus(mPurchaseStatus);
                                // Shipment options are fetched again once the new address is
                                // accepted. loadShipmentOptions keeps the current delivery choice
                                // only if its name is still offered.
                                shippingAddressConfiguredToCheckout();
                                loadShipmentOptions();
                            }

                            @Override
                            public void onAddressAssociationViolation(ConstraintViolations violation) {
                                // Payment problems do not block the address change: the payment is
                                // marked for fixing and the returned status is still applied.
                                fixPaymentMethod(violation);
                                onSuccess();
                            }

                            @Override
                            protected void onShipmentOptionInvalidViolation() {
                                super.onShipmentOptionInvalidViolation();
                                shipmentMethodReset();
                            }

                            @Override
                            protected void onInactiveInstrument(ConstraintViolations violation) {
                                fixPaymentMethod(violation);
                                onSuccess();
                            }

                            @Override
                            protected void onExpiredInstrument(ConstraintViolations violation) {
                                fixPaymentMethod(violation);
                                onSuccess();
                            }

                            @Override
                            protected void onOfferListingViolation(ConstraintViolations violation) {
                                // A stock problem goes to the listener without applying the
                                // returned status.
                                offerListingStockIssue(violation);
                            }

                            @Override
                            public void onError(Throwable error) {
                                super.onError(error);
                                loadingShipping.set(false);
                            }
                        }));
            }
        }
    }

    // Starts the purchase once. After the cart observable emits, that cart is stored and a new
    // checkout purchase is configured. The resulting status then fills the defaults, the cart
    // items and the address and payment lists. A call after a purchase id exists only logs. The
    // lock is held from here until the success or error callback.
    public void initializePurchaseId(rx.Observable<Cart> cart) {
        initializationLock.lock();
        // This early return releases the lock itself, because no subscription will be made to
        // release it.
        if (isPurchaseIdAvailable()) {
            initializationLock.unlock();
            Log.d(TAG, "ViewModel supports only one time initializaiton");
            return;
        }
        // flatMap stores each emitted cart before configuring, so loadItemsFromCart reads from the
        // cart that started this purchase.
        addSubscription(cart.flatMap(latest -> {
            latestCart = latest;
            return checkoutService.configureCheckoutPurchase(new InitCheckout());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PurchaseStatusSubscriber() {
                    @Override
                    public void onStart() {
                        // Raised again at the start; it is lowered at the end of onSuccess and in
                        // onError.
                        globalLoading.set(true);
                    }

                    @Override
                    public void onSuccess() {
                        setPurchaseStatus(mPurchaseStatus);

                        // onSuccess is also reached from the violation hooks below. It unlocks
                        // only when this thread holds the lock; otherwise it logs the thread.
                        if (!initializationLock.isHeldByCurrentThread()) {
                            Log.e(TAG, "Lock not held by current thread " + Thread.currentThread());
                        } else {
                            initializationLock.unlock();
                        }

                        // A missing shipping subtotal becomes 0, which is the price given to the
                        // delivery option built from the status.
                        float shippingPrice = mPurchaseStatus.chargeSummary
                                .getShippingSubtotal() != null ?
                                mPurchaseStatus.chargeSummary
                                        .getShippingSubtotal().floatValue() : 0f;
                        // Order matters for the expanded flags. The defaults collapse the address
                        // and payment sections, and the addAll calls below then fire the insert
                        // callbacks that open them again whenever their lists are non-empty.
                        setDefaultsIfAny(mPurchaseStatus.shippingAddress, mPurchaseStatus
                                        .shippingAddressId, mPurchaseStatus.paymentMethods,
                                mPurchaseStatus.shipmentSpeed,
                                mPurchaseStatus.promise, shippingPrice);
                        loadItemsFromCart(mPurchaseStatus.productList);

                        // addresses and paymentInstruments come from PurchaseStatusSubscriber.
                        // When a list is empty nothing is inserted, so its section is opened here
                        // directly.
                        if (addresses.size() > 0) {
                            shippingAddresses.addAll(addresses);
                        } else {
                            expandedShipping.set(true);
                        }

                        if (paymentInstruments.size() > 0) {
                            paymentMethods.addAll(paymentInstruments);
                        } else {
                            expandedPayment.set(true);
                        }
                        // The body is shown and the spinner lowered only after every list has been
                        // filled.
                        showCheckout.set(true);
                        globalLoading.set(false);
                    }

                    // Maps each status item to the cart item with the same asin. Any exception
                    // ends the loop, keeps the items added so far, and is reported to the
                    // listener.
                    private void loadItemsFromCart(List<Items> productList) {
                        try {
                            for (Items items : productList) {
                                CartItem cartItem = latestCart.getCartItem(items.asin);
                                CheckoutViewModel.this.productList.add(cartItem);
                            }
                        } catch (Exception e) {
                            dataListener.onLoadingUniqueCartItemsFailed(e);
                        }
                    }

                    @Override
                    protected void onOfferListingViolation(ConstraintViolations offerViolation) {
                        // Stock issues are reported, but initialization still completes.
                        offerListingStockIssue(offerViolation);
                        onSuccess();
                    }

                    @Override
                    protected void onInactiveInstrument(ConstraintViolations violation) {
                        // onSuccess runs first so the default payment gets selected, because
                        // fixPaymentMethod does nothing while no payment is selected.
                        onSuccess();
                        fixPaymentMethod(violation);
                    }

                    @Override
                    protected void onExpiredInstrument(ConstraintViolations violation) {
                        onSuccess();
                        fixPaymentMethod(violation);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Lowers the spinner, posts a sticky alert event, and releases the lock.
                        // Since no purchase id was stored, a later call can try initialization
                        // again.
                        super.onError(error);
                        globalLoading.set(false);
                        EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder(R.string
                                .checkout_init_purchase_error)
                                .duration(0)
                                .style(SnackBarUtil.SnackbarManager.Style.ALERT)
                                .build());
                        Log.e(TAG, "onInitializePurchaseIdError" + error.getMessage());
                        initializationLock.unlock();
                    }

                    @Override
                    protected void onAddressAssociationViolation(ConstraintViolations violation) {
                        onSuccess();
                        fixPaymentMethod(violation);
                    }
                }));
    }

    // Applies what the service already holds for the purchase. An address counts only when both
    // the status address id and the separate id are non-empty. Delivery is then prefilled when
    // speed and promise both exist, and the options are fetched. Separately, the first payment
    // method that is not a gift card becomes the selection.
    private void setDefaultsIfAny(ShippingAddress shippingAddress, String shippingAddressId,
                                  List<PaymentMethods> paymentMethods,
                                  String shipmentSpeed, String promise, float shippingPrice) {
        if (shippingAddress != null &&
            !TextUtils.isEmpty(shippingAddress.addressId) && !TextUtils.isEmpty
                (shippingAddressId)) {
            // Raising the flag here and having shippingAddressConfiguredToCheckout lower it fires
            // the loading callbacks twice, which refreshes icons and adapters.
            loadingShipping.set(true);
            selectedAmazonAddress.set(shippingAddress.convertToAmazonAddress());
            shippingAddressConfiguredToCheckout();

            if (!TextUtils.isEmpty(shipmentSpeed) && !TextUtils.isEmpty(promise)) {
                loadingDelivery.set(true);
                // Builds a one-entry delivery list from the status so the current speed shows
                // before real options arrive. For example, speed "second" with a shipping subtotal
                // of 5.99 gives one option named second priced 5.99.
                ShipmentOption shipmentOption = new ShipmentOption();
                shipmentOption.setName(shipmentSpeed);
                shipmentOption.setPromise(promise);
                shipmentOption.setPrice(shippingPrice);
                deliveryOptions.clear();
                deliveryOptions.add(shipmentOption);
                selectedShipmentOption.set(shipmentOption);
                shipmentMethodConfiguredToCheckout();
            }

            // Runs after shipmentMethodConfiguredToCheckout has cleared loadingDelivery, because
            // loadShipmentOptions skips its request while that flag is true.
            loadShipmentOptions();
        }

        PaymentMethods paymentInstrument = getDefaultCreditCardPaymentMethod(paymentMethods);
        if (paymentInstrument != null) {
            loadingPayment.set(true);
            // Raising loadingPayment before paymentMethodConfiguredToCheckout lowers it fires the
            // payment loading callback, which refreshes the icon and the adapter.
            selectedPaymentMethod.set(paymentInstrument.convertToPaymentInstrument());
            paymentMethodConfiguredToCheckout();
        }
    }

    // Returns the first method that is not a gift card. A null list, an empty list, or a list of
    // only gift cards gives null.
    private PaymentMethods getDefaultCreditCardPaymentMethod(List<PaymentMethods> paymentMethods) {
        if (CollectionUtils.isNullOrEmpty(paymentMethods)) return null;
        for (PaymentMethods paymentMethod : paymentMethods) {
            if (!paymentMethod.isGiftCard()) {
                return paymentMethod;
            }
        }
        return null;
    }

    // Fetches delivery options for the stored purchase id, so a status must exist. The
    // loadingDelivery check stops a second request while one is in flight, and synchronized makes
    // that check atomic.
    private synchronized void loadShipmentOptions() {
        if (!loadingDelivery.get()) {
            addSubscription(checkoutService.getShipmentOptions(purchaseStatus.get().purchaseId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(() -> {
                        // The delivery section collapses while options load.
                        loadingDelivery.set(true);
                        expandedDelivery.set(false);
                    })
                    .doOnTerminate(() -> loadingDelivery.set(false))
                    .subscribe(shipmentOptions -> {
                        // Keeps the current choice only if the response offers an option with the
                        // same name. For example, a selected "next-business" against a response of
                        // second and next-wow resets the step and opens the list.
                        boolean found = false;
                        for (ShipmentOption shipmentOption : shipmentOptions) {
                            if (selectedShipmentOption.get() != null &&
                                !TextUtils.isEmpty(selectedShipmentOption.get().getName()) && selectedShipmentOption.get()
                                    .getName().equals(shipmentOption.getName())) {
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            shipmentMethodReset();
                        } else {
                            shipmentMethodConfiguredToCheckout();
                        }
                        // The list is replaced after the match is decided, so the one-entry list
                        // built from the status gives way to the real options.
                        deliveryOptions.clear();
                        deliveryOptions.addAll(shipmentOptions);
                    }, throwable -> {
                        // Lowers the flag itself and posts a sticky alert with a fixed text.
                        loadingDelivery.set(false);
                        Log.d(TAG, "loadShipmentOptions: " + throwable.getMessage());
                        EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder("Error getting shipment options")
                                .duration(0)
                                .style(SnackBarUtil.SnackbarManager.Style.ALERT)
                                .build());
                    }));
        }

    }

    // Marks the selected payment as needing a fix and asks the listener for the matching action.
    // With no payment selected it does nothing, so callers must select first. Violation types
    // other than the three handled here only mark the payment.
    private void fixPaymentMethod(ConstraintViolations violation) {
        if (selectedPaymentMethod.get() != null) {
            setPaymentMethodFixedOrVerified(false);
            currentIssueToFix = violation;
            notifyPropertyChanged(BR.paymentVerificationStatus);
            notifyPropertyChanged(BR.paymentStepVisibility);
            PaymentInstrument paymentInstrument = selectedPaymentMethod.get().copyAsPaymentInstrument();
            switch (violation.getError()) {
                case ADDRESS_ASSOCIATION:
                    // Verification needs an address to bind the card to. Without one, the payment
                    // stays marked but no dialog opens.
                    if (selectedAmazonAddress.get() != null) {
                        dataListener.onVerifyPaymentDialogRequested(paymentInstrument);
                    }
                    break;
                case EXPIRED_INSTRUMENT:
                    dataListener.onExpiredPaymentInstrument(violation.message);
                    break;
                case INACTIVE_INSTRUMENT_BILLING_ADDRESS_PAYMENT:
                    dataListener.onInactiveBillingAddress();
                    break;
            }
        }
    }

    // Closing verification without completing it leaves the payment unverified, which keeps
    // confirm disabled.
    public void paymentVerificationCanceled() {
        setPaymentMethodFixedOrVerified(false);
    }


    // Associates the number entered for verification with the selected address. An address must be
    // selected, and no follow-up callback is passed.
    public void tryVerifyWithPaymentInstrument(PaymentInstrument paymentInstrument) {
        associatePaymentWithAddress(selectedAmazonAddress.get().getAddressId(), paymentInstrument, paymentInstrument.creditCardNumber, null);
    }

    // Binds an instrument to an address using the card number, only when a purchase id exists. A
    // true status clears the open issue and marks the payment verified and configured. A false
    // status or an error posts an alert and raises an address association violation, which reopens
    // verification if an address is selected.
    private void associatePaymentWithAddress(String shippingAddressId, final PaymentInstrument paymentInstrument, String creditCardNumber, Action1<PaymentInstrument> paymentAssociateSuccessCallbackListener) {
        if (isPurchaseIdAvailable()) {
            addSubscription(checkoutService.associatePaymentInstrumentWithShippingAddress(shippingAddressId, paymentInstrument.getPaymentInstrumentId(), creditCardNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> loadingPayment.set(true))
                    .doOnTerminate(() -> {
                        loadingPayment.set(false);
                        if (paymentAssociateSuccessCallbackListener != null) {
                            paymentAssociateSuccessCallbackListener.call(paymentInstrument);
                        }
                    })
                    .subscribe(associatePaymentInstrumentResponse -> {
                        if (associatePaymentInstrumentResponse.status) {
                            currentIssueToFix = null;
                            setPaymentMethodFixedOrVerified(true);
                            paymentMethodConfiguredToCheckout();
                        } else {
                            EventBus.getDefault().postSticky(new SnackBarUtil
                                    .SnackbarEvent.Builder(R.string.checkout_error_verifying_card)
                                    .duration(0)
                                    .style(SnackBarUtil.SnackbarManager.Style.ALERT)
                                    .build());
                            fixPaymentMethod(new ConstraintViolations(ConstraintViolations.ViolationType.ADDRESS_ASSOCIATION.error));
                        }
                    }, throwable -> {
                        EventBus.getDefault().postSticky(new SnackBarUtil
                                .SnackbarEvent.Builder(R.string.checkout_error_verifying_payment)
                                .duration(0)
                                .style(SnackBarUtil.SnackbarManager.Style.ALERT)
                                .build());
                        fixPaymentMethod(new ConstraintViolations(ConstraintViolations.ViolationType.ADDRESS_ASSOCIATION.error));
                    }));
        }
    }

    // Picking the option with the current name refreshes its display fields in place and re-marks
    // the step, without a request. Any other option is shown at once and sent to the service when
    // a purchase id exists.
    public void onShipmentOptionSelected(ShipmentOption shipmentOption) {
        if (selectedShipmentOption.get() != null && selectedShipmentOption
                .get().getName() != null &&
            selectedShipmentOption.get().getName().equals(shipmentOption.getName())) {
            selectedShipmentOption.get().shallowCopyRequiredFieldsForDisplay(shipmentOption);
            // The field still holds the same object, and set() with the same value does not
            // notify, so the in-place copy needs an explicit notifyChange.
            selectedShipmentOption.notifyChange();
            shipmentMethodConfiguredToCheckout();
        } else {
            selectedShipmentOption.set(shipmentOption);
            if (isPurchaseIdAvailable()) {
                addSubscription(checkoutService.addShipmentMethod(
                        new ConfigureCheckout.AddShipmentMethod(purchaseStatus.get().purchaseId, selectedShipmentOption.get().getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PurchaseStatusSubscriber() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                loadingDelivery.set(true);
                            }

                            @Override
                            public void onSuccess() {
                                setPurchaseStatus(mPurchaseStatus);
                                shipmentMethodConfiguredToCheckout();
                            }

                            @Override
                            protected void onOfferListingViolation(ConstraintViolations violation) {
                                // A stock problem goes to the listener without applying the
                                // returned status.
                                offerListingStockIssue(violation);
                            }

                            @Override
                            public void onError(Throwable error) {
                                super.onError(error);
                                loadingDelivery.set(false);
                            }

                            @Override
                            protected void onAddressAssociationViolation(ConstraintViolations violation) {
                                // Payment violations do not stop the delivery change: the status
                                // is applied and delivery is marked configured.
                                onSuccess();
                            }

                            @Override
                            protected void onInactiveInstrument(ConstraintViolations violation) {
                                onSuccess();
                            }

                            @Override
                            protected void onExpiredInstrument(ConstraintViolations violation) {
                                onSuccess();
                            }
                        }));
            }
        }
    }

    // Picking the current instrument again either re-marks it configured or, if it still has an
    // open issue, replays that issue. A new instrument is logged, selected and assumed valid
    // before the request. A violation in the reply then marks it for fixing without applying the
    // returned status.
    public void onPaymentMethodSelected(PaymentInstrument paymentInstrument) {
        if (selectedPaymentMethod.get() != null && selectedPaymentMethod
                .get().getPaymentInstrumentId().equals(paymentInstrument.getPaymentInstrumentId())) {
            // Same object again, so only an explicit notifyChange refreshes its bindings.
            selectedPaymentMethod.notifyChange();
            if (paymentMethodFixedOrVerified) {
                paymentMethodConfiguredToCheckout();
            } else {
                fixPaymentMethod(currentIssueToFix);
            }
        } else {
            ChangePaymentInstrument changePaymentInstrument = new ChangePaymentInstrument();
            WebsiteEvent.Builder websiteEvent = new WebsiteEvent.Builder().change_payment_instrument(changePaymentInstrument);
            titaniteService.addEvent(websiteEvent);
            selectedPaymentMethod.set(paymentInstrument);
            // Set directly rather than through setPaymentMethodFixedOrVerified, so no bindings
            // refresh until the response arrives.
            paymentMethodFixedOrVerified = true;
            if (isPurchaseIdAvailable()) {
                addSubscription(checkoutService.addPayment(
                        new ConfigureCheckout.AddPayment(purchaseStatus.get().
                                purchaseId, selectedPaymentMethod.get().getPaymentInstrumentId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PurchaseStatusSubscriber() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                loadingPayment.set(true);
                            }

                            @Override
                            public void onSuccess() {
                                setPurchaseStatus(mPurchaseStatus);
                                paymentMethodConfiguredToCheckout();
                            }

                            @Override
                            protected void onOfferListingViolation(ConstraintViolations violation) {
                                offerListingStockIssue(violation);
                            }

                            @Override
                            public void onError(Throwable error) {
                                super.onError(error);
                                loadingPayment.set(false);
                            }

                            @Override
                            public void onAddressAssociationViolation(ConstraintViolations violation) {
                                fixNeeded(violation);
                            }

                            @Override
                            protected void onInactiveInstrument(ConstraintViolations violation) {
                                fixNeeded(violation);
                            }

                            @Override
                            protected void onExpiredInstrument(ConstraintViolations violation) {
                                fixNeeded(violation);
                            }

                            private void fixNeeded(ConstraintViolations violation) {
                                // The status is not applied on these violations, so the loading
                                // flag is lowered here before the fix is requested.
                                loadingPayment.set(false);
                                fixPaymentMethod(violation);
                            }
                        }));
            }
        }
    }

    // Needs a view with a context; it opens tax details through the listener and logs an analytics
    // event.
    public void onTaxClick(View v) {
        if (v != null && v.getContext() != null) {
            dataListener.onTaxClick(v.getContext());
            AggregatedTracker.logEvent("Tax Information", "Native Checkout", MParticle.EventType.Other);
        }
    }

    // Finalizes at once when the stored status has no gift message. Otherwise it sends giftMessage
    // first and finalizes only after the service accepts it. Nothing happens without a purchase
    // id, and any violation from the gift request stops before finalizing.
    public void onCheckoutConfirmClick(View v) {
        if (isPurchaseIdAvailable()) {
            if (TextUtils.isEmpty(purchaseStatus.get().giftMessage)) {
                finalizePurchase();
            } else {
                AggregatedTracker.logEvent("Gift Message", "Native Checkout", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.MESSAGE, giftMessage), MParticle.EventType.Other);
                addSubscription(checkoutService.addGift(new ConfigureCheckout.AddGiftMessage(purchaseStatus.get().purchaseId, giftMessage)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> loadingGiftMessage.set(true))
                        .doOnTerminate(() -> loadingGiftMessage.set(false))
                        .subscribe(new PurchaseStatusSubscriber() {
                            @Override
                            public void onSuccess() {
                                setPurchaseStatus(mPurchaseStatus);
                                finalizePurchase();
                            }

                            @Override
                            protected void onOfferListingViolation(ConstraintViolations violation) {

                            }

                            @Override
                            protected void onAddressAssociationViolation(ConstraintViolations violation) {

                            }

                            @Override
                            protected void onInactiveInstrument(ConstraintViolations violation) {

                            }

                            @Override
                            protected void onExpiredInstrument(ConstraintViolations violation) {

                            }
                        }));
            }
        }
    }

    // Submits the order for the stored purchase id and version, hiding the checkout and showing
    // the spinner meanwhile. A reply with an order id is sent to analytics and passed to the
    // listener. A missing order id or any error restores the checkout and posts an alert.
    private void finalizePurchase() {
        AggregatedTracker.logEvent("Submit", "Native Checkout", MParticle.EventType.Transaction);
        addSubscription(checkoutService.finalizePurchase(new ConfigureCheckout.FinalizePurchase(purchaseStatus.get().purchaseId, purchaseStatus.get().versionNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0, throwable -> {
                    if (RetrofitException.is409(throwable)) {
                        RetrofitException exception = (RetrofitException) throwable;
                        try {
                            OrderFailure orderFailure = exception.getErrorBodyAs(OrderFailure.class);
                            purchaseStatus.get().versionNumber = orderFailure.extraInformation.latestVersionNumber;
                            return true;
                        } catch (IOException e) {
                            Log.e(TAG, "Deserialization issue while finalizing order :-", e);
                        }
                    } else if (RetrofitException.is404(throwable)) {
                        dataListener.onCheckoutTimedOut();
                    }
                    return false;
                }))
                .doOnSubscribe(() -> {
                    globalLoading.set(true);
                    showCheckout.set(false);
                })
                .subscribe(new Subscriber<OrderStatus>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        globalLoading.set(true);
                        showCheckout.set(false);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A 404 also means the checkout timed out. The listener is told, and the
                        // screen is still restored below.
                        if (RetrofitException.is404(e)) {
                            dataListener.onCheckoutTimedOut();
                        }
                        globalLoading.set(false);
                        showCheckout.set(true);
                        Log.d(TAG, "onError: " + e.getMessage());
                        // Errors raised by onNext carry a message for the user and are shown as
                        // they are; any other error gets the generic finalizing alert.
                        if (e instanceof UnsupportedOperationException) {
                            EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder(e.getMessage())
                                    .duration(0)
                                    .build());
                        } else {
                            EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder(R.string
                                    .checkout_error_finalizing_order).duration(0).build());
                        }
                    }

                    @Override
                    public void onNext(OrderStatus orderStatus) {
                        // An empty order id means the order failed. The first constraint
                        // violation's message, or a fixed text when there is none, goes through
                        // onError, which also restores the checkout.
                        if (TextUtils.isEmpty(orderStatus.orderId)) {
                            String message = ("Finalize order failed.");
                            if (!CollectionUtils.isNullOrEmpty(orderStatus.constraintViolations)) {
                                message = (orderStatus.constraintViolations.get(0).message);
                            }
                            onError(new UnsupportedOperationException(message));
                        } else {
                            Log.d(TAG, "Confirmation# - " + orderStatus.orderId);
                            // The analytics event is sent before the listener takes over the
                            // confirmed order with the final selections and purchase id.
                            sendPlaceOrderEvent(orderStatus);
                            dataListener.onOrderConfirmed(orderStatus,
                                    selectedAmazonAddress.get(), selectedPaymentMethod.get(),
                                    purchaseStatus.get().purchaseId);
                        }
                    }
                }));
    }

    // Builds the place-order analytics event from every loaded cart item and the stored charge
    // summary. It is skipped when no status or no payment selection exists.
    private void sendPlaceOrderEvent(OrderStatus orderStatus) {
        List<ProductIdentifiers> productIdentifiers = new ArrayList<>();
        for (CartItem cartItem : productList) {
            productIdentifiers.add(new ProductIdentifiers.Builder()
                    .asin(cartItem.asin)
                    .build());
        }

        PurchaseStatus purchaseStatus = this.purchaseStatus.get();
        if (purchaseStatus != null && selectedPaymentMethod.get() != null) {
            CheckoutDetails checkoutDetails = new CheckoutDetails.Builder()
                    .address_id(purchaseStatus.shippingAddressId)
                    .amazon_purchase_id(purchaseStatus.purchaseId)
                    .shipping_speed(getShippingSpeed())
                    .total_item_price(purchaseStatus.chargeSummary.getSubTotal())
                    .total_tax(purchaseStatus.chargeSummary.getEstimatedTax())
                    .shipping_cost(purchaseStatus.chargeSummary.getShippingCharge())
                    .order_total(purchaseStatus.chargeSummary.getGrandTotal())
                    .amazon_physical_order_id(orderStatus.orderId)
                    .amazon_purchase_id(purchaseStatus.purchaseId)
                    .build();
            PlaceOrder placeOrder = new PlaceOrder.Builder()
                    .order_details(checkoutDetails)
                    .ordered_items(productIdentifiers)
                    .build();

            WebsiteEvent.Builder websiteEvent = new WebsiteEvent.Builder()
                    .place_order(placeOrder);

            titaniteService.addEvent(websiteEvent);
        }
    }

    // Maps the selected option's name to a shipping speed: next-business is next day, second is
    // two days, next-wow is three to five days. A missing or unknown name gives the unknown speed.
    private ShippingSpeed getShippingSpeed() {
        if (selectedShipmentOption.get() != null && !TextUtils.isEmpty(selectedShipmentOption.get().getName())) {
            switch (selectedShipmentOption.get().getName()) {
                case NEXT_BUSINESS:
                    return ShippingSpeed.NEXT_DAY;
                case SECOND:
                    return ShippingSpeed.DAYS_2;
                case NEXT_WOW:
                    return ShippingSpeed.DAYS_3_5;
            }
        }
        return ShippingSpeed.UNKNOWN_SHIPPING_SPEED;
    }

    @Override
    public void destroy() {
        // After the superclass teardown, the callbacks added in the constructor are removed, so
        // later flag changes no longer notify bindings or post adapter events.
        super.destroy();
        expandedShipping.removeOnPropertyChangedCallback(expandedShippingPropertyChangeCallback);
        expandedPayment.removeOnPropertyChangedCallback(expandedPaymentPropertyChangeCallback);
        expandedDelivery.removeOnPropertyChangedCallback(expandedDeliveryPropertyChangeCallback);
        loadingShipping.removeOnPropertyChangedCallback(loadingShippingPropertyChangeCallback);
        loadingPayment.removeOnPropertyChangedCallback(loadingPaymentPropertyChangeCallback);
        loadingDelivery.removeOnPropertyChangedCallback(loadingShipmentPropertyChangeCallback);
        loadingGiftMessage.removeOnPropertyChangedCallback(loadingGiftMessageChangeCallback);

        shippingAddresses.removeOnListChangedCallback(shippingAddressesListChangeCallback);
        paymentMethods.removeOnListChangedCallback(paymentMethodsListChangeCallback);
        deliveryOptions.removeOnListChangedCallback(deliveryOptionsListChangeCallback);
    }

    // Re-reads the purchase document and applies it through the version check. Every violation
    // hook is empty, so a violation changes nothing.
    private void refreshPurchaseDoc() {
        if (isPurchaseIdAvailable()) {
            addSubscription(checkoutService.getLatestPurchaseDoc(new ConfigureCheckout.BasePurchaseDoc(purchaseStatus.get().purchaseId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PurchaseStatusSubscriber() {
                        @Override
                        public void onSuccess() {
                            setPurchaseStatus(mPurchaseStatus);
                        }

                        @Override
                        protected void onOfferListingViolation(ConstraintViolations violation) {

                        }

                        @Override
                        protected void onAddressAssociationViolation(ConstraintViolations violation) {

                        }

                        @Override
                        protected void onInactiveInstrument(ConstraintViolations violation) {

                        }

                        @Override
                        protected void onExpiredInstrument(ConstraintViolations violation) {

                        }
                    }));
        }
    }

    private void offerListingStockIssue(ConstraintViolations violation) {
        // Stock problems from any step reach the listener through this one method.
        dataListener.onOfferListingStockIssue(violation);
    }

    public void onCouponClicked(View v) {
        dataListener.onCouponClicked();
    }

    // Sends the switch state and the selected instrument id, or null, under the global spinner.
    // For an inactive or expired payment, the payment is marked for fixing and the returned status
    // is still applied.
    private void onApplyDiscountToggled(boolean isChecked) {
        if (isPurchaseIdAvailable()) {
            addSubscription(
                    checkoutService.toggleDiscounts(new ConfigureCheckout.UseDiscounts(purchaseStatus.get().purchaseId, isChecked, tryGetSelectedPaymentMethod()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PurchaseStatusSubscriber() {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    globalLoading.set(true);
                                }

                                @Override
                                public void onSuccess() {
                                    globalLoading.set(false);
                                    setPurchaseStatus(mPurchaseStatus);
                                }

                                @Override
                                public void onError(Throwable error) {
                                    super.onError(error);
                                    globalLoading.set(false);
                                }

                                @Override
                                protected void onInactiveInstrument(ConstraintViolations violation) {
                                    fixPaymentMethod(violation);
                                    setPurchaseStatus(mPurchaseStatus);
                                }

                                @Override
                                protected void onExpiredInstrument(ConstraintViolations violation) {
                                    fixPaymentMethod(violation);
                                    setPurchaseStatus(mPurchaseStatus);
                                }

                                @Override
                                protected void onAddressAssociationViolation(ConstraintViolations violation) {

                                }

                                @Override
                                protected void onOfferListingViolation(ConstraintViolations violation) {

                                }
                            }));
        }
    }

    private String tryGetSelectedPaymentMethod() {
        // Gives the selected instrument's id, or null when nothing is selected.
        return selectedPaymentMethod != null && selectedPaymentMethod.get() != null ? selectedPaymentMethod.get().paymentInstrumentId : null;

    }

    private void onAddNewShippingAddressClicked() {
        dataListener.onAddNewShippingAddressClicked();
    }

    private void onAddNewPaymentClicked() {
        // A payment can be added only after an address is configured; otherwise the listener is
        // asked to request an address first.
        if (shippingAddressSelected.get()) {
            dataListener.onAddNewPaymentClicked();
        } else {
            dataListener.addressToBeSelectedFirstViolation();
        }
    }

    //////////////// Business Logic ////////////////////
    private final Observable.OnPropertyChangedCallback expandedShippingPropertyChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Each change to the expand flag refreshes both visibility getters that read it.
            notifyPropertyChanged(BR.showShippingAddress);
            notifyPropertyChanged(BR.hideShippingAddress);
        }
    };

    // Marks the address step done: logs city and state to analytics, refreshes the dependent
    // bindings, and collapses the section. loadingShipping is lowered after the flag is set, so
    // its callback reads the final state.
    private void shippingAddressConfiguredToCheckout() {
        if (selectedAmazonAddress != null && selectedAmazonAddress.get() != null) {
            AggregatedTracker.logShippingAddressSelected(selectedAmazonAddress.get().getCity(), selectedAmazonAddress.get().getState());
        }
        shippingAddressSelected.set(true);
        notifyPropertyChanged(BR.showShipmentOptions);
        notifyPropertyChanged(BR.readyForCheckout);
        notifyPropertyChanged(BR.addressVerificationStatus);
        notifyPropertyChanged(BR.paymentVerificationStatus);
        notifyPropertyChanged(BR.giftMessageEditable);
        loadingShipping.set(false);
        expandedShipping.set(false);
    }

    // Marks delivery done and refreshes readiness, the icon and gift editing. It also lowers
    // loadingDelivery, which lets loadShipmentOptions run again.
    private void shipmentMethodConfiguredToCheckout() {
        shipmentMethodSelected = true;
        notifyPropertyChanged(BR.readyForCheckout);
        notifyPropertyChanged(BR.deliveryVerificationStatus);
        notifyPropertyChanged(BR.giftMessageEditable);
        loadingDelivery.set(false);
        expandedDelivery.set(false);
    }

    // Clears the delivery choice and reopens its list, so the user must pick again before checkout
    // is ready.
    private void shipmentMethodReset() {
        selectedShipmentOption.set(null);
        shipmentMethodSelected = false;
        notifyPropertyChanged(BR.readyForCheckout);
        notifyPropertyChanged(BR.deliveryVerificationStatus);
        notifyPropertyChanged(BR.giftMessageEditable);
        loadingDelivery.set(false);
        expandedDelivery.set(true);
    }

    // Marks payment done: logs the instrument type, refreshes readiness and icons, ends payment
    // loading, and collapses the section.
    private void paymentMethodConfiguredToCheckout() {
        if (selectedPaymentMethod != null && selectedPaymentMethod.get() != null) {
            AggregatedTracker.logPaymentMethodSelected(selectedPaymentMethod.get().getType());
        }
        paymentMethodSelected = true;
        notifyPropertyChanged(BR.readyForCheckout);
        notifyPropertyChanged(BR.paymentVerificationStatus);
        notifyPropertyChanged(BR.giftMessageEditable);
        loadingPayment.set(false);
        expandedPayment.set(false);
    }

    // Stores the verified flag and refreshes the bindings that read it. In both cases it also ends
    // payment loading and collapses the payment section.
    private void setPaymentMethodFixedOrVerified(boolean paymentMethodFixedOrVerified) {
        this.paymentMethodFixedOrVerified = paymentMethodFixedOrVerified;
        notifyPropertyChanged(BR.readyForCheckout);
        notifyPropertyChanged(BR.paymentVerificationStatus);
        notifyPropertyChanged(BR.giftMessageEditable);
        loadingPayment.set(false);
        expandedPayment.set(false);

        if (paymentMethodFixedOrVerified) {
            if (!expandedShipping.get()) {
                expandedShipping.set(false);
            }
        }
    }

    //////////////// PropertyChanged Listeners ///////////////////
    private final Observable.OnPropertyChangedCallback expandedPaymentPropertyChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Each change to the payment expand flag refreshes both visibility getters that read
            // it.
            notifyPropertyChanged(BR.showPaymentMethod);
            notifyPropertyChanged(BR.hidePaymentMethod);
        }
    };
    private final Observable.OnPropertyChangedCallback expandedDeliveryPropertyChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The delivery summary depends on this flag and on the address flag.
            notifyPropertyChanged(BR.showShipmentOptions);
        }
    };
    private final Observable.OnPropertyChangedCallback loadingShippingPropertyChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // A loading change alters the step hint and icons, and the adapters are told through
            // EventBus to redraw the list named by the event's id.
            notifyPropertyChanged(BR.shippingStepVisibility);
            notifyPropertyChanged(BR.addressVerificationStatus);
            notifyPropertyChanged(BR.showWhileLoadingShipping);
            notifyPropertyChanged(BR.hideWhileLoadingShipping);
            // 1: shipping address list
            EventBus.getDefault().post(new BaseAdapterNotifyDataSetChangedEventHackery(1));
        }
    };

    private final Observable.OnPropertyChangedCallback loadingPaymentPropertyChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The payment icon and hint depend on the loading flag, and the payment adapter is
            // asked to redraw.
            notifyPropertyChanged(BR.paymentVerificationStatus);
            notifyPropertyChanged(BR.paymentStepVisibility);
            // 2: payment method list
            EventBus.getDefault().post(new BaseAdapterNotifyDataSetChangedEventHackery(2));
        }
    };

    private final Observable.OnPropertyChangedCallback loadingShipmentPropertyChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The delivery hint depends on the loading flag, and the shipment adapter is asked to
            // redraw.
            notifyPropertyChanged(BR.shipmentStepVisibility);
            // 3: shipment option list
            EventBus.getDefault().post(new BaseAdapterNotifyDataSetChangedEventHackery(3));
        }
    };

    private final Observable.OnPropertyChangedCallback loadingGiftMessageChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            Log.d(TAG, "loading gift value changed");
            // The gift message hint and icon both depend on whether a gift request is running.
            notifyPropertyChanged(BR.giftMessageStepVisibility);
            notifyPropertyChanged(BR.giftMessageVerificationStatus);
        }
    };

    // Applies a promo code only when the code is non-empty and a purchase id exists. Success
    // applies the status, tells the listener, and logs an analytics event.
    public void onAddPromotion(String promoCode) {
        if (!TextUtils.isEmpty(promoCode) && isPurchaseIdAvailable()) {
            addSubscription(checkoutService.addCoupon(new ConfigureCheckout.AddCoupon(purchaseStatus.get().purchaseId, promoCode))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new PurchaseStatusSubscriber(false) {
                        @Override
                        public void onSuccess() {
                            setPurchaseStatus(mPurchaseStatus);
                            dataListener.onPromoAddedSuccess();
                            AggregatedTracker.logEvent("Apply Discount", "Native Checkout", MParticle.EventType.Other);
                        }

                        @Override
                        public void onPromoError(ConstraintViolations violation) {
                            super.onPromoError(violation);
                            int msgRef;
                            // Each promo violation maps to a message resource, and unknown types
                            // fall back to a generic message. An invalid coupon balance also
                            // re-reads the purchase document so the shown balances update.
                            switch (violation.getError()) {
                                case INVALID_COUPON_BALANCE:
                                    msgRef = R.string.coupon_balance_invalid;
                                    refreshPurchaseDoc();
                                    break;
                                case PROMO_ALREADY_REDEEMED:
                                    msgRef = R.string.coupon_error_redeemed;
                                    break;
                                case PROMO_EXPIRED:
                                    msgRef = R.string.coupon_error_expired;
                                    break;
                                case PROMO_INVALID_FOR_PURCHASE:
                                    msgRef = R.string.coupon_error_invalid;
                                    break;
                                case PROMO_USED_BEFORE_START_DATE:
                                    msgRef = R.string.coupon_error_before_start;
                                    break;
                                default:
                                    msgRef = R.string.coupon_error_bad;
                            }
                            dataListener.onPromoAddedError(msgRef, violation.message);
                        }

                        @Override
                        protected void onOfferListingViolation(ConstraintViolations violation) {
                            offerListingStockIssue(violation);
                        }

                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            // Any other failure posts a generic coupon alert as a sticky event.
                            EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder(R.string.checkout_error_adding_coupon)
                                    .duration(0).build());
                        }

                        @Override
                        protected void onAddressAssociationViolation(ConstraintViolations violation) {

                        }

                        @Override
                        protected void onExpiredInstrument(ConstraintViolations violation) {

                        }

                        @Override
                        protected void onInactiveInstrument(ConstraintViolations violation) {

                        }
                    }));
        }
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void selectNewShippingAddress(AmazonAddress address) {
        // Adding the address fires the insert callback that opens the shipping section. If the
        // selection below gets configured, it collapses the section again.
        shippingAddresses.add(address);
        onShippingAddressSelected(address);
    }

    // The stored instrument keeps only the last four characters of the number (a 16-digit number
    // keeps digits 13 to 16); the full number stays local and is sent for association. With a
    // selected address, the instrument is associated first and onPaymentMethodSelected runs when
    // that request ends. Otherwise it is selected at once.
    public void selectNewPaymentMethod(PaymentInstrument paymentInstrument) {
        String creditCardNumber = paymentInstrument.getNumber();
        int length = creditCardNumber.length();
        paymentInstrument.setNumber(creditCardNumber.substring(length - 4, length));

        paymentMethods.add(paymentInstrument);
        if (selectedAmazonAddress.get() != null && !TextUtils.isEmpty(creditCardNumber)) {
            associatePaymentWithAddress(selectedAmazonAddress.get().addressId, paymentInstrument, creditCardNumber, this::onPaymentMethodSelected);
        } else {
            onPaymentMethodSelected(paymentInstrument);
        }
    }

    // Base for the list callbacks: every event except insertion only logs, and each subclass
    // decides what an insertion does.
    private abstract class ListChangeCallbackListener extends ObservableList.OnListChangedCallback {
        @Override
        public void onChanged(ObservableList sender) {
            Log.d(TAG, "list changed");
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            Log.d(TAG, "range changed");
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            Log.d(TAG, "range moved");
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            Log.d(TAG, "range removed");
        }
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static void setLongClickListener(View view, final View.OnLongClickListener longClickListener) {
    }

    // Work the view model hands to its host screen: dialogs, navigation, messages and the
    // confirmed order.
    public interface DataListener {
        void onOrderConfirmed(OrderStatus orderStatus, AmazonAddress amazonAddress, PaymentInstrument
                paymentInstrument,
                              String purchaseId);

        void onTaxClick(Context context);

        void addressToBeSelectedFirstViolation();

        void onVerifyPaymentDialogRequested(PaymentInstrument value);

        void onExpiredPaymentInstrument(String message);

        void onInactiveBillingAddress();

        void onCheckoutTimedOut();

        void onPromoAddedSuccess();

        void onPromoAddedError(int messageStringRef, String message);

        void onOfferListingStockIssue(ConstraintViolations violation);

        void onCouponClicked();

        void onAddNewShippingAddressClicked();

        void onAddNewPaymentClicked();

        void onLoadingUniqueCartItemsFailed(Throwable throwable);
    }

    // Posted on the default EventBus whenever a loading flag changes. whichOne names the list to
    // redraw: 1 addresses, 2 payment methods, 3 shipment options.
    public static final class BaseAdapterNotifyDataSetChangedEventHackery {
        private int whichOne = 0;

        BaseAdapterNotifyDataSetChangedEventHackery(int whichOne) {
            this.whichOne = whichOne;
        }

        public int getWhichOne() {
            return whichOne;
        }
    }

}
