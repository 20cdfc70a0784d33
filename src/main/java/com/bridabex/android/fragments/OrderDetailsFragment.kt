/*
 * Shows the details of one order and the actions a customer can take on it. The order id comes
 * from the navigation arguments. onViewCreated puts a placeholder order on the binding, builds the
 * item adapter and then calls loadOrder. On success, loadOrder stores the real order on the
 * binding and fills the item list, the return or cancel handling, the charges, the shipping, the
 * payment and the billing sections. Item callbacks open a product, review, return, cancel,
 * exchange, tracking or return-label flow. An inner subscriber is registered on the default event
 * bus only between onResume and onPause, and it turns sticky add-to-cart events into cart
 * additions.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration

import com.solraren.android.api.model.CustomVar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridabex.android.BaseFragment
import com.bridabex.android.NavMyAccountDirections
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.GiftCardActivity
import com.bridabex.android.activities.MyAccountActivity
import com.bridabex.android.activities.WebPackageTrackingActivity
import com.bridabex.android.adapters.OrderItemAdapter
import com.bridabex.android.adapters.ReversalChargeLineAdapter
import com.bridabex.android.daos.CartHelper
import com.bridabex.android.databinding.FragmentOrderDetailsBinding
import com.bridabex.android.event.AddToCartTappedEvent
import com.bridabex.android.event.CartTappedEvent
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.order.AmazonOrder
import com.bridabex.android.mafiamodel.order.LineItem
import com.bridabex.android.mafiamodel.order.ShippingAddress
import com.bridabex.android.mafiamodel.order.TaxReversal
import com.bridabex.android.mafiamodel.returns.DropOffStoresResponse
import com.bridabex.android.model.Product
import com.bridabex.android.model.SizingModel
import com.bridabex.android.providers.ProductActionsProvider
import com.bridabex.android.store.DropOffLocatorStore
import com.bridabex.android.store.LabelStore
import com.bridabex.android.store.OrderStore
import com.bridabex.android.store.model.DropOffStoreKeyLookup
import com.bridabex.android.store.model.OrderLookupKey
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.SolraRenScreenDetails
import com.bridabex.android.util.SolraRenViewModel
import com.bridabex.android.util.NavigationPageType
import com.bridabex.android.util.BridabexAppUtils
import com.bridabex.android.utils.AnimatorUtils
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.util.PhoneNumberUtils
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.isEGiftCard
import com.bridabex.android.utils.show
import com.bridabex.android.viewmodel.OrderDetailsViewModel
import com.bridabex.android.utils.toV2

import dagger.Lazy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * This fragment displays the information and actions related to the lifecycle of an
 * [AmazonOrder]: from purchase, to shipment, delivery, and return or cancellation.
 */
class OrderDetailsFragment : BaseFragment(R.layout.fragment_order_details) {
    /**
     * TAG tags this fragment's log lines. ORDER_ID is the key of the custom variable that carries
     * the order id in the screen report sent from onResume.
     */
    companion object {
        val TAG: String = OrderDetailsFragment::class.java.simpleName
        private const val ORDER_ID = "order-id"
    }

    /**
     * Filled by the injection in onAttach. loadOrder reads the order from this store on an IO
     * thread.
     */
    @Inject
    lateinit var orderStore: OrderStore

    @Inject
    lateinit var labelStore: LabelStore

    /**
     * fetchClosestStores queries this store with a key built from the order's shipping address.
     */
    @Inject
    lateinit var dropOffLocatorStore: DropOffLocatorStore

    /**
     * Opens the add-review screen from the review-item callback.
     */
    @Inject
    lateinit var productActionsProvider: ProductActionsProvider

    /**
     * The layout's order variable is set on this binding. The item adapter is read back from its
     * list through orderItemAdapter.
     */
    internal val binding: FragmentOrderDetailsBinding by FragmentViewBindingProperty(this, FragmentOrderDetailsBinding::bind)

    /**
     * Supplies orderId and the confirmationMode flag that decides whether loadOrder also builds
     * the help line.
     */
    private val args: OrderDetailsFragmentArgs by navArgs()

    /**
     * Wrapped in Lazy, so the cart helper is first fetched when an add-to-cart event actually
     * arrives.
     */
    @Inject
    lateinit var lazyCartHelper: Lazy<CartHelper>

    /**
     * One instance is kept so that onResume and onPause register and unregister the same
     * subscriber. Their isRegistered checks stop a double registration.
     */
    private var eventHandler = EventHandler()

    /**
     * Scoped to this fragment by viewModels(). The return-label callback uses it to decide which
     * kind of return the label belongs to.
     */
    internal val orderDetailsViewModel: OrderDetailsViewModel by viewModels()
    /**
     * Receives the screen details sent on each onResume.
     */
    private val solraRenViewModel: SolraRenViewModel by viewModels()

    /**
     * Read from the remote config instance on first access, which happens in
     * setupOrderItemAdapter. It then stays fixed for this fragment instance. The config key is
     * itself a string resource.
     */
    private val isExchangeAvailable: Boolean by lazy {
        FirebaseRemoteConfig.getInstance()
            .getBoolean(getString(R.string.enable_exchange))
    }

    private val helpfulText1: String by lazy {
        getString(R.string.order_labeless_checkbox_caption)
    }

    /**
     * A format string that fetchClosestStores fills with the first store's distance and the
     * address's postal code. getString needs the fragment to be attached when it is first read.
     */
    private val distanceHelpfulText: String by lazy {
        getString(R.string.order_distance_ups_store)
    }

    /**
     * Holds the last drop-off response, written on the main thread. It stays null until a lookup
     * succeeds, and a missing address or a failed request leaves it unchanged.
     */
    private var dropLocations: DropOffStoresResponse? = null
    /**
     * Used for the order lookup key, the placeholder order, the return, cancel and exchange
     * navigation, and the screen report.
     */
    private val orderId: String
        get() = args.orderId

    /**
     * The cast assumes setupOrderItemAdapter has already set the list's adapter. Reading it
     * earlier throws, because the adapter is still null.
     */
    private val orderItemAdapter: OrderItemAdapter
        get() = binding.orderDetailsItemsList.adapter as OrderItemAdapter

    /**
     * An inner class so it can call addToCartTapped on the fragment. Because the subscription is
     * sticky, an event posted while the fragment was paused is delivered as soon as onResume
     * registers it again.
     */
    private inner class EventHandler {
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: AddToCartTappedEvent) {
            addToCartTapped(
                event.product,
                event.stockDescriptor
            )
            // Removes the sticky event so the next registration does not deliver it again, which
            // would add the same item a second time.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * Adds the item by its stock id and asin, then posts CartTappedEvent for other subscribers.
     * Last, it logs the add with the product's identifiers.
     */
    private fun addToCartTapped(product: Product, stockDescriptor: SizingModel.StockDescriptor) {
        lazyCartHelper.get().addItemToCart(stockDescriptor.stockId, product.asin)
        EventBus.getDefault().post(CartTappedEvent())

        AggregatedTracker.logEvent(
            "Add to Cart",
            "Order",
            TrackerHelper.getProductIdentifierMap(
                product.asin,
                product.productId
            )
        )
    }

    /**
     * The check passes when lineItems is null or non-empty. With a null list, `null != true`
     * holds, so submitList(null) clears the list. With an empty list, `true != true` fails, and
     * the list keeps what it showed before.
     */
    private fun bindOrder(order: AmazonOrder) {
        if (order.lineItems?.isEmpty() != true) {
            val items = order.lineItems
            orderItemAdapter.submitList(items)
        }
    }

    /**
     * Builds the help label followed by a space and the support phone number. The label keeps the
     * view's own text colour, and the number becomes a coloured tappable link.
     */
    private fun bindOrderConfirmationDetails() {
        // Needs the fragment's view; view!! throws without it. loadOrder only calls this after the
        // view has been created.
        val attributes = view!!.findViewById<TextView>(R.id.order_confirmation_help_tag).context.obtainStyledAttributes(
            R.styleable.ZTheme
        )
        try {
            // Reads the link colour from the theme attribute at this index, falling back to 0 when
            // the theme does not set it.
            val linkColor = attributes.getColor(17, 0)

            val doOrdersConfirmationText = getString(R.string.order_confirmation_help_lbl)
            val phoneNumber = BridabexAppUtils.getSupportPhoneNumber(activity)
            // Example: a 10-character label and a 12-character number give 23 characters. The
            // label span covers [0,10), the space at index 10 gets no span, and the number's spans
            // cover [11,23).
            val sayGeneralContractor = doOrdersConfirmationText + " " + phoneNumber
            val fontColor = SpannableStringBuilder(sayGeneralContractor)
            val foregroundColorSpan =
                ForegroundColorSpan(view!!.findViewById<TextView>(R.id.order_confirmation_help_tag).currentTextColor)
            val clickableColorSpan = ForegroundColorSpan(linkColor)
            fontColor.setSpan(
                foregroundColorSpan,
                0,
                doOrdersConfirmationText.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // A tap hands the number to PhoneNumberUtils to try to open the dialer. requireContext
            // throws if the fragment has since detached.
            fontColor.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) { PhoneNumberUtils.tryLaunchDialPhoneNumberIntent(requireContext(), phoneNumber)}
            }, fontColor.length - phoneNumber.length, fontColor.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            fontColor.setSpan(
                clickableColorSpan,
                fontColor.length - phoneNumber.length,
                fontColor.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            view!!.findViewById<TextView>(R.id.order_confirmation_help_tag).setText(fontColor)
            // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
            view!!.findViewById<TextView>(R.id.order_confirmation_help_tag).setMovementMethod(LinkMovementMethod.getInstance())
        } finally {
            // Recycling in finally returns the styled attributes even if building the spans
            // throws.
            attributes.recycle()
        }
    }

    /**
     * fetch ups closest stores
     * @param shippingAddress
     */
    private fun fetchClosestStores(shippingAddress: ShippingAddress?) {
        // A null address skips the lookup entirely. The response is handled on the main thread,
        // and a failure is only logged.
        shippingAddress?.let {
            dropOffLocatorStore.get(DropOffStoreKeyLookup(shippingAddress)).toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    dropLocations = response
                    // searchResults may be null, so stores can be null. The null-or-empty check
                    // also guards the stores[0] read below.
                    val stores = response.locatorResponse.searchResults?.locations
                    if (!stores.isNullOrEmpty()) {
                        helpfulText1
                        String.format(
                            distanceHelpfulText,
                            stores[0].distance.value,
                            shippingAddress.postalCode
                        )
                    }
                }, { e ->
                        Log.e(TAG, "Unable to fetch the closest store", e)
                })
        }
    }

    /**
     * For an order with cancellable true, this only checks whether to show the exchange notice.
     * Only orders that are not cancellable but have returnable true trigger the drop-off store
     * lookup.
     */
    private fun setupReturnCancelButtons(order: AmazonOrder) {
        if (order.cancellable == true) {
            val canReturnCancel = order.customerCancellable
            // The exchange notice needs both customerCancellable and exchangeOrder to be non-null.
            // It is posted when the customer cannot cancel and exchangeOrder is true.
            if (canReturnCancel != null) {
                val exchangeOrder = order.exchangeOrder
                if (exchangeOrder != null) {
                    val hasExchangedItems = exchangeOrder
                    // Exchanged items the customer can't cancel themselves are handled by phone.
                    if (!canReturnCancel && hasExchangedItems) {
                        val snackbarEvent = SnackBarUtil.SnackbarEvent.Builder("To cancel or return this exchanged item, please call us!")
                                .duration(0)
                            .build()
                        // Posted as sticky, so a snackbar subscriber that registers later still
                        // receives it.
                        EventBus.getDefault().postSticky(snackbarEvent)
                    }
                }
            }
        } else if (order.returnable == true) {
            fetchClosestStores(order.shippingAddress)
        }
    }

    /**
     * Fills the subtotal, shipping, discount, tax, total and reversal lines. Each amount is shown
     * as the pricing text as it stands, and becomes null when pricing is null.
     */
    private fun setupCharges(order: AmazonOrder) {
        val pricing = order.pricing

        // The label is formatted with the item count, and a null lineItems passes null to the
        // format.
        binding.orderDetailsChargedInformation.orderDetailsSubtotalLine.orderDetailsChargeLabel.text =
            getString(
                R.string.charges_subtotal_label_text,
                order.lineItems?.size
            )

        binding.orderDetailsChargedInformation.orderDetailsSubtotalLine.orderDetailsChargeAmount.text =
            pricing?.subtotal

        binding.orderDetailsChargedInformation.orderDetailsShippingLine.orderDetailsChargeLabel.text =
            getString(R.string.charges_shipping_label_text)

        binding.orderDetailsChargedInformation.orderDetailsShippingLine.orderDetailsChargeAmount.text =
            pricing?.shipping

        // Discount rows are added in a fixed order: the shipping discount first, then the pre-tax
        // discount. If either flag is set, the group is shown. If neither is set, the group keeps
        // the visibility the layout gives it.
        val list = mutableListOf<TaxReversal>()
        if (pricing?.isShippingDiscounted == true) list.add(
            TaxReversal(
                amount = pricing.shippingDiscountAmount(),
                description = pricing.shippingDiscountDesc()
            )
        )
        if (pricing?.isPreTaxDiscount == true) list.add(
            TaxReversal(
                amount = pricing.preTaxDiscountAmount(),
                description = pricing.preTaxDiscountDesc()
            )
        )
        if (list.isNotEmpty()) {
            binding.orderDetailsChargedInformation.orderDetailsDiscountsList.setHasFixedSize(true)
            binding.orderDetailsChargedInformation.orderDetailsDiscountsGroup.show()
            binding.orderDetailsChargedInformation.orderDetailsDiscountsList.adapter =
                ReversalChargeLineAdapter(
                    list,
                    R.style.TextAppearance_MaterialComponents_Caption
                )
        }

        binding.orderDetailsChargedInformation.orderDetailsTaxLine.orderDetailsChargeLabel.text =
            getString(R.string.charges_tax_label_text)

        binding.orderDetailsChargedInformation.orderDetailsTaxLine.orderDetailsChargeAmount.text =
            pricing?.tax

        binding.orderDetailsChargedInformation.orderDetailsTotalAmount.text =
            pricing?.total

        // Runs only when pricing has a reversals list. The list is copied so that adding the
        // post-tax discount row leaves the pricing's own list unchanged. Example: two reversals
        // with isPostTaxDiscount set give three rows. Without a reversals list, the post-tax row
        // and the total-charged line are not set.
        pricing?.reversals?.also { reversals ->
            val reversalList = reversals.toMutableList()
            if (pricing.isPostTaxDiscount) reversalList.add(
                TaxReversal(
                    amount = pricing.postTaxDiscountAmount(),
                    description = pricing.postTaxDiscountDesc()
                )
            )
            val orderReversalAdapter = ReversalChargeLineAdapter(reversalList)
            binding.orderDetailsChargedInformation.orderDetailsReversalList.adapter = orderReversalAdapter
            binding.orderDetailsChargedInformation.orderDetailsReversalList.visibility =
                View.VISIBLE
            binding.orderDetailsChargedInformation.orderDetailsReversalList.setHasFixedSize(
                true
            )
            binding.orderDetailsChargedInformation.orderDetailsTotalChargedLabel.text =
                getString(R.string.charges_total_charged_text)
            binding.orderDetailsChargedInformation.orderDetailsTotalChargedAmount.text =
                pricing.totalCharged
        }
    }

    private fun setupOrderInformation(order: AmazonOrder) {
        binding.orderDetailsPurchaseDate.text = order.orderDate

        binding.orderDetailsChargesShippingPaymentCard.visibility = View.VISIBLE

        setupCharges(order)

        val shippingAddress = order.shippingAddress
        if (shippingAddress == null) {
            binding.orderDetailsShippingInformationCard.visibility = View.GONE
        } else {
            binding.orderDetailsShippingInformation.text = buildString {
                append(shippingAddress.fullName).append('\n')
                append(shippingAddress.addressLine1).append('\n')
                if (!shippingAddress.addressLine2.isNullOrBlank()) {
                    append(shippingAddress.addressLine2).append('\n')
                }
                append("${shippingAddress.city}, ${shippingAddress.stateOrRegion} ${shippingAddress.postalCode}")
            }
        }

        // Without a payment method, the function returns here, so the payment and billing cards
        // are left as the layout has them.
        val paymentMethod = order.paymentMethod ?: return
        binding.orderDetailsPaymentInformationCard.visibility = View.VISIBLE
        // The branches are tried in order, and only the first match applies. The issuing-bank
        // check shows its logo, paypalOrder shows its logo, and otherwise the payment type and
        // card number are shown as text. In that last case, amazonPayOrder also shows its logo
        // next to the text.
        when {
            paymentMethod.issuingBank == "AfterPay" -> binding.orderDetailsPaymentAfterpayLogo.visibility =
                View.VISIBLE
            order.paypalOrder == true -> binding.orderDetailsPaymentPaypalLogo.visibility =
                View.VISIBLE
            else -> {
                if (order.amazonPayOrder == true) binding.orderDetailsPaymentAmazonPayLogo.visibility =
                    View.VISIBLE
                binding.orderDetailsPaymentInformation.visibility = View.VISIBLE
                binding.orderDetailsPaymentInformation.text = getString(
                    R.string.charges_payment_information_text,
                    paymentMethod.paymentType,
                    paymentMethod.addCreditCardNumber
                )
            }
        }
        paymentMethod.billingAddress?.also {
            if (order.paypalOrder != true) {
                binding.orderDetailsBillingInformationCard.visibility = View.VISIBLE
                binding.orderDetailsBillingInformation.text = buildString {
                    append(it.fullName).append('\n')
                    append(it.addressLine1).append('\n')
                    append("${it.city}, ${it.stateOrRegion} ${it.postalCode}")
                }
            }
        }
    }

    /**
     * Builds the item adapter with the exchange flag and one callback per item action, then
     * attaches it. onViewCreated calls this before loadOrder because bindOrder reads the adapter
     * back from the list.
     */
    private fun setupOrderItemAdapter() {
        val orderItemAdapter = OrderItemAdapter(
            isExchangeAvailable,
            onProductClickListener = {
                it.product?.toProductSummary()?.also { product ->
                    if (!TextUtils.isEmpty(product.productName) && product.productName?.let { isEGiftCard(it) } == true) {
                        // Started with the item's asin under the "asin" extra, which
                        // GiftCardActivity reads.
                        startActivity(
                            Intent(activity, GiftCardActivity::class.java).putExtra(
                                "asin",
                                product.asin
                            )
                        )
                        activity?.overridePendingTransition(0, 0)
                    } else {
                        // Navigates with the item's product summary and the ACCOUNT page type.
                        findNavController()
                            .navigate(
                                    NavMyAccountDirections.actionToProductFragment(product, NavigationPageType.ACCOUNT)
                            )
                        activity?.overridePendingTransition(0, 0)
                    }
                    val asin = it.product?.asin
                    // The asin and productId are read again from the line item's own product, not
                    // from the summary.
                    AggregatedTracker.logEvent(
                        "Item Clicked",
                        "Order",
                        TrackerHelper.createEventMap(
                            TrackerHelper.EventMapKeys.PRODUCT_ID,
                            TrackerHelper.getProductIdentifier(asin, it.product?.productId)
                        )
                    )
                }
            },
            onReviewItemClick = { item ->
                item.product?.toProductSummary()?.also { product ->
                    productActionsProvider.startAddReviewActivity(
                        product,
                        product.styleId,
                        product.imageUrl,
                        (activity as MyAccountActivity).badgeCount,
                        NavigationPageType.ACCOUNT,
                        activity as MyAccountActivity
                    )
                }
            },
            onReturnItemClick = {
                findNavController()
                    .navigate(
                            OrderDetailsFragmentDirections.actionOrderToReturnItems(
                                orderId,
                                "return"
                            )
                    )
            },
            onCancelItemClick = {
                findNavController()
                    .navigate(
                            OrderDetailsFragmentDirections.actionOrderToReturnItems(
                                orderId,
                                "cancel"
                            )
                    )
            },
            onExchangeItemClick = {
                findNavController()
                    .navigate(
                            OrderDetailsFragmentDirections.actionOrderDetailsFragmentToExchangeItemFragment(
                                orderId,
                                it
                            )
                    )
            },
            onTrackItemClick = {
                showTrackingInfoForItem(it)
            },
            onReturnLabelClick = { returnContractUrl, asin, productId, rmaId ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // Runs in the view's lifecycle scope, so it is cancelled when the view is
                    // destroyed. binding.order is the loaded order at this point, since items only
                    // appear after bindOrder. rmaId!! throws if the item has no return id. A
                    // failure only logs. A generic return opens the contract URL. A labelless
                    // return navigates to its instructions with the label URL, address and expiry.
                    when (val info = orderDetailsViewModel.getLabelForOrder(binding.order!!, rmaId!!)) {
                        is OrderDetailsViewModel.ReturnDetailsInfo.Failure -> Log.e(TAG, info.message)
                        is OrderDetailsViewModel.ReturnDetailsInfo.GenericReturn -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(returnContractUrl)))
                        is OrderDetailsViewModel.ReturnDetailsInfo.LabellessReturn -> findNavController()
                                .navigate(
                                        OrderDetailsFragmentDirections.actionOrderDetailsFragmentToLabellessCodeInstructionsFragment(
                                            info.labelUrl, info.shippingAddress, null, info.expiryTime
                                        )
                                )
                    }

                    // Logged after every outcome, including a failure.
                    AggregatedTracker.logEvent(
                            "Return Label Button Tapped",
                            "Order",
                            TrackerHelper.getProductIdentifierMap(asin, productId)
                    )
                }
            },
        )

        // The return and cancel callbacks above share one destination and differ only in the mode
        // string they pass.
        binding.orderDetailsItemsList.adapter = orderItemAdapter
        // Runs once for each created view. A recreated view has a new list, so the dividers do not
        // stack.
        binding.orderDetailsItemsList.addItemDecoration(object : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {})
    }

    /**
     * Reads the order on an IO thread and handles the result on the main thread. The subscription
     * is handed to addDisposable. binding.order is set before the bind steps, so the return-label
     * callback later reads the loaded order. The help line is built only in confirmation mode.
     */
    private fun loadOrder() {
        addDisposable(
            orderStore.get(OrderLookupKey(orderId)).toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ order ->
                    AnimatorUtils.fadeViewOut(binding.progressBar)

                    binding.order = order

                    bindOrder(order)
                    setupReturnCancelButtons(order)
                    setupOrderInformation(order)
                    if (args.confirmationMode) {
                        bindOrderConfirmationDetails()
                    }
                }, this::orderLoadFailed)
        )
    }

    /**
     * Hides the charges card, logs the error when one is given, and fades out the progress bar, so
     * the screen keeps only the placeholder order.
     */
    internal fun orderLoadFailed(throwable: Throwable?) {
        binding.orderDetailsChargesShippingPaymentCard.visibility = View.GONE
        throwable?.also {
            Log.e(TAG, "Failed to load order ", it)
        }

        AnimatorUtils.fadeViewOut(binding.progressBar)
    }

    private fun showTrackingInfoForItem(it: LineItem) {
        // Throws if the item has no shipment.
        var shipment = it.shipment!!
        val trackingNumber = shipment.trackingNumber

        // For this shipper code, the tracking events are shown in a list dialog titled with the
        // delivery range. The first row is the tracking number and each following row is one
        // event's toString. With no events, an error dialog is shown instead.
        if (shipment.shipper == "AMZN_US") {
            var tracking = shipment.tracking
            val events = tracking?.events

            if (!events.isNullOrEmpty()) {
                val deliveryMessage = shipment.deliveryDateRangeDisplayMessage
                val trackingMessages = mutableListOf("Tracking #: $trackingNumber")
                trackingMessages.addAll(
                    events.map {
                        it.toString()
                    }
                )

                val messageArray = trackingMessages.toTypedArray<CharSequence>()

                MaterialAlertDialogBuilder(requireContext())
                    .setCancelable(true)
                    .setTitle(deliveryMessage)
                    .setItems(messageArray, null)
                    .show()
            } else {

                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.order_details_tracking_error_title))
                    .setMessage(getString(R.string.order_details_tracking_error_message_text))
                    .show()
            }
        } else if (trackingNumber != null) {
            // For other shippers with a tracking number, the tracking web page is opened with the
            // shipper's link and name.
            var shipperUrl = shipment.shipperLink
            var shipper = shipment.shipper

            // For this sentinel link value, the link is replaced by a fixed carrier URL with the
            // tracking number appended, and the shipper name is changed to match.
            if (shipment.shipperLink == "NO_SHIPMENT") {
                shipperUrl = "https://wwwapps.ups.com/WebTracking/processInputRequest?TypeOfInquiryNumber=T&InquiryNumber1=$trackingNumber"
                shipper = "UPS"
            }

            WebPackageTrackingActivity.startTracker(
                    requireContext(),
                    shipperUrl,
                    trackingNumber,
                    shipper
            )
        } else {
            // Reached when the shipper is not the code above and there is no tracking number.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.order_details_tracking_error_title))
                .setMessage(getString(R.string.tracking_not_found))
                .show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so every @Inject field is set before onViewCreated uses the stores.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering on pause stops add-to-cart events from being handled while the fragment is
        // not in the foreground. Because they are sticky, they wait until the next onResume.
        if (EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().unregister(eventHandler)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, with the order id as custom variable 0 under ORDER_ID.
        val csDetails = SolraRenScreenDetails(
            SolraRenScreenDetails.Page.OrderDetails,
            SolraRenScreenDetails.UiType.Fragment,
            customVariables = listOf(CustomVar(0, ORDER_ID, orderId)),
        )
        solraRenViewModel.sendScreen(csDetails)
        // Registering delivers any pending sticky add-to-cart event straight away.
        if (!EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().register(eventHandler)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the binding observe lifecycle-aware data on the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // Hide the charges until the order has loaded
        binding.orderDetailsChargesShippingPaymentCard.visibility = View.GONE

        // Init empty order
        binding.order = AmazonOrder(orderId = orderId)

        // Initialize the adapter
        setupOrderItemAdapter()

        // Then, load the order
        loadOrder()
    }
}
