/*
 * Native checkout screen. Once the user is authenticated, it builds a CheckoutViewModel through a
 * Loader, binds it into ActivityCheckoutBinding and lists its shipping addresses, payment methods,
 * delivery options and cart items in RecyclerViews. The view model reports back through the
 * DataListener overrides, which open dialogs, post snackbar events or, in onOrderConfirmed, log
 * conversions and move to ConfirmationActivity. Adding an address or payment opens
 * CheckoutSecondaryActivity for a result, and the returned item becomes the model's selection.
 * Dialog outcomes and list refresh requests arrive as EventBus events on EventHandler, which is
 * registered only between onResume and onPause.
 */
package com.bridabex.android.activities.checkout

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.mparticle.MParticle
import com.dortevia.sdk.Dortevia
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.BaseAuthenticatedActivity
import com.bridabex.android.activities.LandingPageActivity
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.checkout.databinding.ActivityCheckoutBinding
import com.bridabex.android.checkout.databinding.ItemCheckoutPaymentBinding
import com.bridabex.android.checkout.databinding.ItemCheckoutShipmentOptionBinding
import com.bridabex.android.checkout.databinding.ItemCheckoutShippingAddressBinding
import com.bridabex.android.checkout.view.UpdateBillingAddressDialogFragment
import com.bridabex.android.checkout.view.VerifyPaymentDialogFragment
import com.bridabex.android.checkout.vm.CheckoutViewModel
import com.bridabex.android.checkout.vm.ConfirmationViewModel
import com.bridabex.android.daos.CartHelper
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.event.CheckoutTimedOutEvent
import com.bridabex.android.event.UpdateBillingAddressEvent
import com.bridabex.android.event.VerifyPaymentDialogCancelledEvent
import com.bridabex.android.event.VerifyPaymentDialogVerifyEvent
import com.bridabex.android.factory.IntentFactory
import com.bridabex.android.fragments.AddPromotionDialogFragment
import com.bridabex.android.fragments.AlertDialogFragment
import com.bridabex.android.helpers.DorteviaHelper
import com.bridabex.android.listeners.OnAddPromotionListener
import com.bridabex.android.listeners.ZFCAppLifecycleListener
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.address.AmazonAddress
import com.bridabex.android.mafiamodel.cart.CartItem
import com.bridabex.android.mafiamodel.order.AOrder
import com.bridabex.android.mafiamodel.payments.PaymentInstrument
import com.bridabex.android.model.EventLog
import com.bridabex.android.model.Order
import com.bridabex.android.model.checkout.ConstraintViolations
import com.bridabex.android.model.checkout.OrderStatus
import com.bridabex.android.model.checkout.ShipmentOption
import com.bridabex.android.model.giftcards.EGCCartItem
import com.bridabex.android.protobuf.ZFCEventManager
import com.bridabex.android.retrofit.service.mafia.CheckoutService
import com.bridabex.android.retrofit.service.mafia.OrderService
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.TrackerUtil
import com.bridabex.android.utils.LayoutManagerBuilder
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.viewmodel.ViewModelRepository
import com.bridabex.amethyst.website.AddressType
import com.bridabex.amethyst.website.SelectAddress
import com.bridabex.amethyst.website.WebsiteEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import javax.inject.Inject

import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Identifies the checkout loader in LoaderManager; initLoader with an id that already has a loader
 * reuses that loader instead of creating a new one.
 */
private const val CHECKOUT_VIEWMODEL_LOADER_ID = 1987

class CheckoutActivity : BaseAuthenticatedActivity(), LoaderManager.LoaderCallbacks<CheckoutViewModel>, Loader.OnLoadCanceledListener<CheckoutViewModel>, CheckoutViewModel.DataListener, OnAddPromotionListener {
    /**
     * binding.model holds the loaded CheckoutViewModel. It stays null until onLoadFinished and is
     * cleared in onLoaderReset.
     */
    private lateinit var binding: ActivityCheckoutBinding
    private lateinit var eventHandler: EventHandler
    /**
     * Set once by startViewModelLoader, so repeated authentication callbacks don't start the
     * loader or log the view events again.
     */
    private var loaded: Boolean = false

    @Inject
    lateinit var cartHelper: CartHelper

    @Inject
    lateinit var checkoutService: CheckoutService

    @Inject
    lateinit var orderService: OrderService

    @Inject
    lateinit var dorteviaHelper: DorteviaHelper

    @Inject
    lateinit var titaniteService: TitaniteService

    @Inject
    lateinit var viewModelRepository: ViewModelRepository

    @Inject
    lateinit var zfcAppLifecycleListener: ZFCAppLifecycleListener

    @Inject
    lateinit var zfcEventManager: ZFCEventManager

    private val TAG = CheckoutActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the forced day mode is in place when the activity is
        // first created.
        delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        BridabexApplication.compHolder().zAppComponent().inject(this)
        // Created here but registered with EventBus only in onResume.
        eventHandler = EventHandler(this)
        binding = ActivityCheckoutBinding.inflate(LayoutInflater.from(this))
        appCompatSetContentView(binding.root)

        // Animates size changes of the constraint layout's children with no start delay, so
        // sections that grow or shrink follow layout updates at once.
        val transition = LayoutTransition()
        transition.enableTransitionType(LayoutTransition.CHANGING)
        transition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0)
        transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)

        linkifyTermsOfUse(binding.termsOfUse)

        binding.constraintLayout.setLayoutTransition(transition)

        // The selected-item summaries reuse the list row layouts. Their radio buttons lose
        // drawable, background and clickability so they only display the choice.
        disableInteraction(binding.selectedShippingAddress.itemCheckoutShippingAddressId)
        disableInteraction(binding.selectedShipmentMethod.itemCheckoutShipmentOptionId)
        disableInteraction(binding.selectedPaymentMethod.itemCheckoutPaymentId)

        // Drop the focus once the gift message field loses it
        binding.giftMessageContainer.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                view.clearFocus()
            }
        }

        // All four lists use a vertical LinearLayoutManager with the default item animator.
        useVerticalLinearLayoutManager(binding.shippingAddresses)
        useVerticalLinearLayoutManager(binding.paymentMethod)
        useVerticalLinearLayoutManager(binding.deliveryMethod)
        useVerticalLinearLayoutManager(binding.cartItems)
    }

    /**
     * The clickable ranges come from integer-array resources as [start, end] offsets into the
     * formatted sentence, so they must match where the three phrases fall once product_name is
     * inserted. For example, an array of [10, 24] makes characters 10 to 24 bold and clickable.
     * Offsets past the end of the text make setSpan throw.
     */
    private fun linkifyTermsOfUse(termsOfUse: TextView) {
        val ssb = SpannableStringBuilder()

        val productName = resources.getString(R.string.product_name)
        val termsString = String.format("By submitting this order, you agree to the %s Privacy Policy, License Agreement and Terms of Use.", productName)
        ssb.append(termsString)

        // Privacy
        val privacy = resources.getIntArray(R.array.checkout_span_privacy_start_end)
        ssb.setSpan(PrivacySpan(this), privacy[0], privacy[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(StyleSpan(Typeface.BOLD), privacy[0], privacy[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // License
        val license = resources.getIntArray(R.array.checkout_span_license_start_end)
        ssb.setSpan(LicenseSpan(this), license[0], license[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(StyleSpan(Typeface.BOLD), license[0], license[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // Terms
        val terms = resources.getIntArray(R.array.checkout_span_terms_start_end)
        ssb.setSpan(TermsSpan(this), terms[0], terms[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(StyleSpan(Typeface.BOLD), terms[0], terms[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        termsOfUse.text = ssb
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpans.
        termsOfUse.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun useVerticalLinearLayoutManager(recyclerView: RecyclerView) {
        LayoutManagerBuilder(recyclerView)
                .animator(DefaultItemAnimator())
                .orientation(RecyclerView.VERTICAL)
                .build(LinearLayoutManager::class.java)
    }

    /**
     * Null-safe: a missing radio button is skipped.
     */
    internal fun disableInteraction(radioButton: RadioButton?) {
        radioButton?.buttonDrawable = null
        radioButton?.isClickable = false
        radioButton?.background = null
    }

    override fun onUserAuthenticated() {
        super.onUserAuthenticated()
        // The view model is requested only after authentication succeeds; the loader itself still
        // cancels if no account email is available.
        startViewModelLoader()
    }

    override fun onUserAuthenticationCanceled() {
        super.onUserAuthenticationCanceled()
        userIsUnableToLogin()
    }

    override fun onUserAuthenticationFailed() {
        super.onUserAuthenticationFailed()
        userIsUnableToLogin()
    }

    override fun onUserAuthenticationInvalidated() {
        super.onUserAuthenticationInvalidated()
        userIsUnableToLogin()
    }

    /**
     * Every failed, cancelled or invalidated authentication ends checkout.
     */
    private fun userIsUnableToLogin() {
        finish()
    }

    /**
     * Synchronized together with loaded, so only the first caller starts the loader and logs the
     * checkout view.
     */
    @Synchronized
    private fun startViewModelLoader() {
        if (!loaded) {
            loaded = true
            // Loader id of the checkout view model
            LoaderManager.getInstance(this).initLoader(CHECKOUT_VIEWMODEL_LOADER_ID, null, this)
            Dortevia.logEvent("Checkout Viewed")
            AggregatedTracker.logAppViewWithScreenName("Native Checkout", this, javaClass.name)
            // The product list event is logged only when a cart is already cached.
            if (null != cartHelper.cachedCart) {
                AggregatedTracker.logCheckoutViewed(TrackerUtil.getProductList(cartHelper.cachedCart?.cartItems))
            }
        }
    }

    override fun onDestroy() {
        // Drops the focus listener set in onCreate before the activity is destroyed.
        binding.giftMessageContainer.onFocusChangeListener = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled: 25 comes from onAddNewShippingAddressClicked and 26
        // from onAddNewPaymentClicked. The returned item becomes the model's selection, and the
        // list is redrawn so its radio buttons show it. A missing or null extra changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                25 -> {
                    if (data != null && data.hasExtra("shipping_address")) {
                        val shippingAddress = data.getSerializableExtra("shipping_address") as AmazonAddress?
                        shippingAddress?.let {
                            binding.model?.selectNewShippingAddress(it)
                            binding.shippingAddresses.adapter?.notifyDataSetChanged()
                        }
                    }
                }
                26 -> {
                    if (data != null && data.hasExtra("payment")) {
                        val paymentMethod = data.getSerializableExtra("payment") as PaymentInstrument?
                        paymentMethod?.let {
                            binding.model?.selectNewPaymentMethod(it)
                            binding.paymentMethod.adapter?.notifyDataSetChanged()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onAddNewPaymentClicked() {
        AggregatedTracker.logEvent("Create Payment Method", "Native Checkout", MParticle.EventType.Other)
        val intent = Intent(this@CheckoutActivity, CheckoutSecondaryActivity::class.java)
        // Fragment type 2 with request code 26 pairs with the payment branch of onActivityResult.
        intent.putExtra("extra-fragment-type", 2)
        startActivityForResult(intent, 26)
    }

    /**
     * Change buttons of the payment pager pages (AmazonPayFragment, CreditCardFragment): both open
     * the payment screen, as the add-payment button does.
     */
    fun amazonPayChangeClicked(type: AmazonPayChangeType) {
        when (type) {
            AmazonPayChangeType.PAYMENT -> onAddNewPaymentClicked()
        }
    }

    fun handlePaymentChange(context: Context) {
        // Ignores context and follows the same add-payment path.
        onAddNewPaymentClicked()
    }

    enum class AmazonPayChangeType { PAYMENT }

    override fun onAddNewShippingAddressClicked() {
        AggregatedTracker.logEvent("Create New Address", "Native Checkout", MParticle.EventType.Other)
        val intent = Intent(this@CheckoutActivity, CheckoutSecondaryActivity::class.java)
        // Fragment type 1 with request code 25 pairs with the shipping-address branch of
        // onActivityResult.
        intent.putExtra("extra-fragment-type", 1)
        startActivityForResult(intent, 25)
    }

    override fun onOrderConfirmed(orderStatus: OrderStatus, address: AmazonAddress, paymentId: PaymentInstrument, purchaseId: String) {
        Log.d(TAG, "Order successfully submitted.")
        // Started before the next screen opens. The order lookup behind it is asynchronous and not
        // tied to this activity.
        logConversionEvents(orderStatus.orderId, purchaseId)
        // The confirmation model goes into viewModelRepository before ConfirmationActivity starts;
        // the activity itself gets only the order id as an extra.
        viewModelRepository.put(ConfirmationViewModel(orderStatus.orderId, address, paymentId))
        val intent = Intent(this, ConfirmationActivity::class.java)
        intent.putExtra("orderId", orderStatus.orderId)
        startActivity(intent)
        // Finishing removes checkout from the back stack, so back from the confirmation does not
        // return to the submitted order.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws when a subscriber registers twice, hence the isRegistered check. Sticky
        // events posted while paused reach the sticky handlers on the next register.
        if (!EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().register(eventHandler)
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, non-sticky events such as CheckoutTimedOutEvent are not received.
        if (EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().unregister(eventHandler)
        }
    }

    /**
     * Purchase tracking needs the full order, so it is fetched again by id. On success, purchase,
     * ZFC and Dortevia events are logged, and the checkout event is queued before
     * onApplicationEnteredBackground is called. On failure, Dortevia gets a null conversion and
     * purchase tracking is skipped.
     */
    private fun logConversionEvents(orderId: String, purchaseId: String?) {
        // Both scheduling calls use the IO scheduler, so the success and error callbacks run off
        // the main thread. The Subscription is not kept, so the request runs on after
        // onOrderConfirmed finishes the activity.
        orderService.getOrder(orderId, null, false)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(Action1<AOrder> { aOrder ->
                    val transactionInfo = TrackerUtil.getTransactionInfo(aOrder as Order, purchaseId, BridabexApplication.getAuthHandler().getSystemAccountEmail())

                    AggregatedTracker.logPurchase(TrackerUtil.getProductListFromOrder(aOrder.orderItems), transactionInfo, aOrder.itemBrands)

                    val eventData = String.format("Product-Page*Pageview*%s*%s", "/session-glue", transactionInfo.total)
                    AggregatedTracker.logZfcEvent(EventLog(eventData))

                    dorteviaHelper.conversion(transactionInfo.total)

                    zfcEventManager.addPendingEvent(TrackerUtil.buildZfcCheckoutEvent(transactionInfo))
                    zfcAppLifecycleListener.onApplicationEnteredBackground()
                }, Action1<Throwable> {
                    dorteviaHelper.conversion(null)
                    Log.e(TAG, "Failed to retrieve order for logging conversion events", it)
                })
    }

    override fun onBackPressed() {
        // The abandon event is logged after super has handled the back press.
        super.onBackPressed()
        AggregatedTracker.logEvent("Abandon Checkout", "Native Checkout", MParticle.EventType.Other)
    }

    override fun onCouponClicked() {
        // The dialog reports the entered code to onAddPromotion, which forwards it to the model.
        val dialog = AddPromotionDialogFragment.newInstance("")
        dialog.setOnAddPromotionListener(this)
        dialog.show(supportFragmentManager, TAG)
        AggregatedTracker.logEvent("Discount", "Native Checkout", MParticle.EventType.Navigation)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating a menu, so the toolbar shows no options.
        return true
    }

    override fun onOfferListingStockIssue(error: ConstraintViolations) {
        // Falls back to the generic stock message when the violation carries none. Each dialog
        // here uses its own fragment tag.
        AlertDialogFragment.newInstance(error.message ?: getString(R.string.order_submit_error_stock),
                getString(R.string.checkout_go_back))
                .show(supportFragmentManager, "listing")
    }

    override fun onTaxClick(context: Context) {
        // Opens the tax page with the context passed in, not with the activity.
        context.startActivity(
                Intent(context, LandingPageActivity::class.java)
                        .putExtra(Intent.EXTRA_TITLE, context.getString(R.string.path_tax)))
    }

    override fun onLoadingUniqueCartItemsFailed(t: Throwable) {
        AlertDialogFragment.newInstance(
                getString(R.string.checkout_error_loading_cart),
                getString(R.string.view_cart))
                .show(supportFragmentManager, "unique")
    }

    override fun onCheckoutTimedOut() {
        AlertDialogFragment.newInstance(getString(R.string.checkout_error_timed_out),
                getString(R.string.view_cart))
                .show(supportFragmentManager, "timeout")
    }

    override fun onExpiredPaymentInstrument(error: String) {
        // postSticky keeps the snackbar event stored, so a subscriber that registers after the
        // post still receives it.
        EventBus.getDefault().postSticky(SnackBarUtil.SnackbarEvent.Builder(error).duration(Snackbar.LENGTH_LONG).build())
    }

    override fun addressToBeSelectedFirstViolation() {
        EventBus.getDefault().postSticky(SnackBarUtil.SnackbarEvent.Builder("Select a shipping address first").duration(Snackbar.LENGTH_LONG).build())
    }

    override fun onVerifyPaymentDialogRequested(paymentInstrument: PaymentInstrument) {
        VerifyPaymentDialogFragment.newInstance(paymentInstrument).show(supportFragmentManager, "verify")
    }

    override fun onInactiveBillingAddress() {
        UpdateBillingAddressDialogFragment().show(supportFragmentManager, "update")
    }

    override fun onPromoAddedSuccess() {
        EventBus.getDefault().postSticky(SnackBarUtil.SnackbarEvent.Builder("Coupon Applied").duration(Snackbar.LENGTH_LONG).style(SnackBarUtil.SnackbarManager.Style.INFO).build())
    }

    override fun onPromoAddedError(messageStringRes: Int, message: String?) {
        // The message argument wins over the string resource. RETRY reopens the coupon flow
        // through the model with the clicked view.
        SnackBarUtil.SnackbarManager.showSnackbar(this@CheckoutActivity, binding.root, message
                ?: getString(messageStringRes), "RETRY", View.OnClickListener {
            binding.model?.onCouponClicked(it)
        }, Snackbar.LENGTH_LONG)
    }

    /*
     * ----------------------------------------------------------------------------------------------
     * Special Spans stuff
     * ----------------------------------------------------------------------------------------------
     */
    private class PrivacySpan(private val mContext: Context) : ClickableSpan() {
        override fun onClick(v: View) {
            IntentFactory.startPrivacyPage(v.context)
            AggregatedTracker.logEvent("Privacy Policy Clicked", "Checkout", MParticle.EventType.Navigation)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(mContext, R.color.dark_gray)
            ds.isUnderlineText = false
        }
    }

    private class LicenseSpan(private val mContext: Context) : ClickableSpan() {
        override fun onClick(v: View) {
            // Unlike the other spans, this one starts the license page from the stored context
            // rather than the clicked view's.
            mContext.startActivity(
                    Intent(mContext, LandingPageActivity::class.java)
                            .putExtra(Intent.EXTRA_TITLE, mContext.getString(R.string.path_license)))
            AggregatedTracker.logEvent("License Clicked", "Checkout", MParticle.EventType.Navigation)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(mContext, R.color.dark_gray)
            ds.isUnderlineText = false
        }
    }

    private class TermsSpan(private val mContext: Context) : ClickableSpan() {
        override fun onClick(v: View) {
            IntentFactory.startTermsPage(v.context)
            AggregatedTracker.logEvent("Terms of Use Clicked", "Checkout", MParticle.EventType.Navigation)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(mContext, R.color.dark_gray)
            ds.isUnderlineText = false
        }
    }


    /**
     * Registers the activity for cancellation, so deliverCancellation in the loader ends up in
     * onLoadCanceled.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<CheckoutViewModel> =
            CheckoutViewModelLoader(this).apply { registerOnLoadCanceledListener(this@CheckoutActivity) }

    override fun onLoadFinished(loader: Loader<CheckoutViewModel>, viewModel: CheckoutViewModel?) {
        // Only the first delivered model is bound. A later delivery of the cached model, as
        // onStartLoading makes on restart, leaves adapters and listeners as they are.
        if (binding.model == null && viewModel != null) {
            binding.model = viewModel
            // Services and the listener are attached before the lists are bound and the purchase
            // id is initialised.
            viewModel.setCheckoutService(checkoutService)
            viewModel.setTitaniteService(titaniteService)
            viewModel.setDataListener(this)

            // Each BaseAdapter maps an item class to its row layout and renders into the matching
            // RecyclerView.
            BaseAdapter.with(binding.model?.shippingAddresses)
                    .map(AmazonAddress::class.java, R.layout.item_checkout_shipping_address, 41)
                    .onBindListener { item: AmazonAddress, view: View, position: Int, recycled: Boolean, viaPayload: Boolean ->
                        val rbBinding = DataBindingUtil.bind<ItemCheckoutShippingAddressBinding>(view)
                        if (null != rbBinding) {
                            // enabledState is linked to the model's loading flag once per row
                            // binding and then kept.
                            if (null == rbBinding.enabledState) {
                                rbBinding.enabledState = binding.model?.loadingShipping
                            }
                            // The checked state is recomputed on every bind by comparing ids with
                            // the current selection, which is why each click redraws the whole
                            // list.
                            rbBinding.itemCheckoutShippingAddressId.isChecked = item.addressId == binding.model?.selectedAmazonAddress?.get()?.addressId
                        }
                    }
                    .onClickListener { item: AmazonAddress, view: View, position: Int ->
                        binding.shippingAddresses.adapter?.notifyDataSetChanged()
                        binding.model?.onShippingAddressSelected(item)
                        AggregatedTracker.logEvent("Select Address", "Native Checkout", MParticle.EventType.Other)
                        // Also records the selection with titaniteService, giving the address id,
                        // its list position and the SHIPPING type.
                        titaniteService.addEvent(WebsiteEvent.Builder().select_address(SelectAddress.Builder().address_id(item.addressId).address_index(position).address_type(AddressType.SHIPPING).build()))
                    }
                    .into(binding.shippingAddresses)

            BaseAdapter.with(binding.model?.paymentMethods)
                    .map(PaymentInstrument::class.java, R.layout.item_checkout_payment, 32)
                    .onBindListener { item: PaymentInstrument, view: View, position: Int, recycled: Boolean, viaPayload: Boolean ->
                        val rbBinding = DataBindingUtil.bind<ItemCheckoutPaymentBinding>(view)
                        if (null != rbBinding) {
                            if (null == rbBinding.enabledState) {
                                rbBinding.enabledState = binding.model?.loadingPayment
                            }
                            rbBinding.itemCheckoutPaymentId.isChecked = item.paymentInstrumentId == binding.model?.selectedPaymentMethod?.get()?.paymentInstrumentId
                        }
                    }
                    .onClickListener { item: PaymentInstrument, view: View, position: Int ->
                        binding.paymentMethod.adapter?.notifyDataSetChanged()
                        binding.model?.onPaymentMethodSelected(item)
                        AggregatedTracker.logEvent("Select Payment Method", "Native Checkout", MParticle.EventType.Other)
                    }
                    .into(binding.paymentMethod)

            BaseAdapter.with(binding.model?.deliveryOptions)
                    .map(ShipmentOption::class.java, R.layout.item_checkout_shipment_option, 39)
                    .onBindListener { item: ShipmentOption, view: View, position: Int, recycled: Boolean, viaPayload: Boolean ->
                        val rbBinding = DataBindingUtil.bind<ItemCheckoutShipmentOptionBinding>(view)
                        if (null != rbBinding) {
                            if (null == rbBinding.enabledState) {
                                rbBinding.enabledState = binding.model?.loadingDelivery
                            }
                            // Delivery options are matched by name, not by an id.
                            rbBinding.itemCheckoutShipmentOptionId.isChecked = item.name == binding.model?.selectedShipmentOption?.get()?.name
                        }
                    }
                    .onClickListener { item: ShipmentOption, view: View, position: Int ->
                        binding.deliveryMethod.adapter?.notifyDataSetChanged()
                        binding.model?.onShipmentOptionSelected(item)
                        AggregatedTracker.logEvent("Select Delivery", "Native Checkout", MParticle.EventType.Other)
                    }
                    .into(binding.deliveryMethod)


            // Both cart item types share one row layout.
            BaseAdapter.with(binding.model?.productList)
                    .map(CartItem::class.java, R.layout.item_checkout_product_item, 27)
                    .map(EGCCartItem::class.java, R.layout.item_checkout_product_item, 27)
                    .into(binding.cartItems)

            // Called last, after the services and listener are attached to the model.
            binding.model?.initializePurchaseId(cartHelper.getCartObservable(false))
        }
    }


    override fun onLoaderReset(loader: Loader<CheckoutViewModel>) {
        // Clearing the model lets the next onLoadFinished bind a fresh one.
        binding.model = null
    }

    override fun onLoadCanceled(loader: Loader<CheckoutViewModel>) {
        // The loader cancels only when no account email is available. Checkout then closes and
        // posts a sticky snackbar event.
        Log.e(TAG, "ViewModel requires valid email")
        EventBus.getDefault().postSticky(SnackBarUtil.SnackbarEvent.Builder("Unable to load checkout, please try again").duration(Snackbar.LENGTH_LONG).build())
        this@CheckoutActivity.finish()
    }

    override fun onAddPromotion(promotionCode: String) {
        binding.model?.onAddPromotion(promotionCode)
    }

    /**
     * Plain Loader that creates the model on the calling thread and caches it. The first start
     * builds it, later starts redeliver the same instance, and reset destroys it.
     */
    class CheckoutViewModelLoader constructor(context: Context) : Loader<CheckoutViewModel>(context) {
        private var viewModel: CheckoutViewModel? = null

        override fun onStartLoading() {
            viewModel?.let {
                deliverResult(it)
            } ?: forceLoad()
        }

        override fun onForceLoad() {
            // Without an account email no model is built and the load is cancelled, which
            // onLoadCanceled turns into closing checkout.
            if (BridabexApplication.getAuthHandler().getSystemAccountEmail() != null) {
                viewModel = CheckoutViewModel(context, R.string.checkout_coupon_info, R.string.double_decimal, R.drawable.ic_check_circle_24dp, R.drawable.ic_error_24dp)
                deliverResult(viewModel!!)
            } else {
                deliverCancellation()
            }
        }

        override fun onReset() {
            viewModel?.destroy()
        }
    }

    /**
     * Subscriber registered from onResume to onPause. Sticky handlers remove their event after use
     * so it is not delivered again on the next register. Each handler does nothing when
     * getActivityRef returns null.
     */
    private class EventHandler constructor(activity: CheckoutActivity) : BaseEventHandler(activity) {
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: VerifyPaymentDialogVerifyEvent) {
            getActivityRef<CheckoutActivity>()?.binding?.model?.tryVerifyWithPaymentInstrument(event.paymentInstrument)
            EventBus.getDefault().removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: VerifyPaymentDialogCancelledEvent) {
            getActivityRef<CheckoutActivity>()?.binding?.model?.paymentVerificationCanceled()
            EventBus.getDefault().removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: UpdateBillingAddressEvent) {
            // Reuses the add-payment button's click handling to update the billing address.
            getActivityRef<CheckoutActivity>()?.binding?.paymentAddNew?.performClick()
            EventBus.getDefault().removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: CheckoutTimedOutEvent) {
            // Not sticky, so a timeout posted while the activity is paused is not shown.
            getActivityRef<CheckoutActivity>()?.onCheckoutTimedOut()
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: CheckoutViewModel.BaseAdapterNotifyDataSetChangedEventHackery) {
            // 1 redraws shipping addresses, 2 payment methods and 3 delivery options; any other
            // value is ignored.
            when (event.whichOne) {
                1 -> getActivityRef<CheckoutActivity>()?.binding?.shippingAddresses?.adapter?.notifyDataSetChanged()
                2 -> getActivityRef<CheckoutActivity>()?.binding?.paymentMethod?.adapter?.notifyDataSetChanged()
                3 -> getActivityRef<CheckoutActivity>()?.binding?.deliveryMethod?.adapter?.notifyDataSetChanged()
                else -> {
                }
            }
        }
    }
}
