/*
 * Shows a single order, loaded by the id passed in the arguments, and lets the user cancel or
 * return its items. After the order loads, buildOrderPackages groups items by tracking number,
 * with cancelled items in a last group. createPackageList then flattens the groups into rows, each
 * group led by a header copy of its first item, and bindOrder hands those rows to a BaseAdapter
 * that supports multi-selection. The bottom button and the home button work with the adapter's
 * selection mode. Buttons on item rows post sticky bus events, which the inner EventHandler
 * receives only between onResume and onPause. Those events lead to a product lookup followed by
 * the size dialog or the review screen, to a return label download, or to an order reload.
 * Confirmation mode also shows a header, a rating prompt and a support phone link.
 */
package com.bridabex.android.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.mparticle.MParticle
import com.dortevia.sdk.Dortevia
import com.bridabex.amethyst.website.CancelCheckedItemsClick
import com.bridabex.amethyst.website.ProductIdentifiers
import com.bridabex.amethyst.website.SubmitReturnClick
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.BaseActivity
import com.bridabex.android.activities.GiftCardActivity
import com.bridabex.android.activities.ProductActivity
import com.bridabex.android.activities.WebPackageTrackingActivity
import com.bridabex.android.activities.returns.ReturnWizardActivity
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.databinding.FragmentOrderBinding
import com.bridabex.android.event.AddToCartTappedEvent
import com.bridabex.android.event.CartTappedEvent
import com.bridabex.android.event.OrderButtonPressedEvent
import com.bridabex.android.event.OrderReturnededSuccess
import com.bridabex.android.event.ReturnLabelButtonPressed
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.listeners.MultiSelectionOrderItemListener
import com.bridabex.android.listeners.OrderTrackingProgressBarBindListener
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.order.AOrderItem
import com.bridabex.android.mafiamodel.order.OrderCancellationItem
import com.bridabex.android.mafiamodel.order.OrderCancellationRequest
import com.bridabex.android.model.Order
import com.bridabex.android.model.OrderItem
import com.bridabex.android.model.OrderPackageInfo
import com.bridabex.android.model.Product
import com.bridabex.android.model.SizingModel
import com.bridabex.android.model.Style
import com.bridabex.android.model.ZOrderItem
import com.bridabex.android.retrofit.service.mafia.OrderService
import com.bridabex.android.retrofit.service.mafia.ReturnService
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.store.OrderStore
import com.bridabex.android.store.ProductStore
import com.bridabex.android.store.model.OrderLookupKey
import com.bridabex.android.store.model.ProductLookupKey
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.NetworkProgressManager
import com.bridabex.android.util.PhoneNumberUtils
import com.bridabex.android.util.UIUtils
import com.bridabex.android.util.getMafiaErrorResponse
import com.bridabex.android.util.BridabexAppUtils
import com.bridabex.android.utils.AnimatorUtils
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.isEGiftCard
import com.bridabex.android.utils.isGiftCardCert
import com.bridabex.android.utils.safeLet
import com.bridabex.android.bridabex_providers.ProductActionsProvider

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Besides showing the order, this class is the adapter's selection-mode listener, through
 * refreshViewState, and sets the action bar title through updateActionBar.
 */
class OrderFragment : BaseAuthenticatedFragment(), BaseAdapter.SelectionModeOnClickListener<OrderItem>, ActionBarFragment {

    private lateinit var binding: FragmentOrderBinding
    @Inject lateinit var orderStore: OrderStore
    @Inject lateinit var productStore: ProductStore
    @Inject lateinit var orderService: OrderService
    @Inject lateinit var productActionsProvider: ProductActionsProvider
    @Inject lateinit var returnService: ReturnService
    @Inject lateinit var titaniteService: TitaniteService

    /**
     * Set only after a successful load, and only after the rows and buttons are built; null means
     * not loaded yet. orderLoadedRequired and updateReturnModeText check it.
     */
    private var order: Order? = null
    /**
     * Filled by getProduct and read by showDimensionSelectionFragment and getStyleFromStockId, so
     * a product must be fetched before the size dialog can open.
     */
    private var product: Product? = null
    /**
     * Passed to the adapter as its selection list, so a selection restored from arguments or saved
     * state reappears checked.
     */
    private var selectedItems: ArrayList<OrderItem>? = null
    private lateinit var orderId: String
    private var giftMessage: String? = null
    /**
     * True from the start of loadOrder until either of its callbacks runs; it keeps
     * onUserAuthenticated from starting a second request.
     */
    private var loadingOrder: Boolean = false
    private val eventHandler = EventHandler()
    private var confirmationMode: Boolean = false
    /**
     * The item whose size dialog was opened last. It is saved with the instance state and read
     * again in onCreate.
     */
    private var buyAgainOrderItem: OrderItem? = null
    /**
     * A copy of the rows last bound. refreshViewState checks it only for non-null.
     */
    private var flattenedOrderItemsList: ArrayList<OrderItem>? = null
    private var currentStyle: Style? = null
    private var shouldUpdateButtonText: Boolean = false
    private var dimensionDialogFragment: DimensionDialogFragment? = null
    private var adapter: BaseAdapter<OrderItem>? = null
    private lateinit var orderTrackingBindListener: OrderTrackingProgressBarBindListener
    private lateinit var multiSelectBindListener: MultiSelectionOrderItemListener

    /**
     * Receives the sticky events posted by row buttons and by other screens. Because the events
     * are sticky, one posted while this fragment is paused is still delivered when onResume
     * registers the handler.
     */
    private inner class EventHandler {
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: AddToCartTappedEvent) {
            addToCartTapped(event.product, event.stockDescriptor)

            // The sticky event is removed so that it is not delivered again at the next
            // registration. That would repeat the add to cart.
            EventBus.getDefault().removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: OrderButtonPressedEvent) {
            EventBus.getDefault().removeStickyEvent(event)
            // review true opens the review screen and false opens the size dialog; see getProduct.
            getProduct(event.item, event.reviewPressedEvent)
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: ReturnLabelButtonPressed) {
            EventBus.getDefault().removeStickyEvent(event)
            getReturnLabel(event.returnContractId)
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: OrderReturnededSuccess) {
            EventBus.getDefault().removeStickyEvent(event)
            loadOrder()
        }
    }

    /**
     * Injection must happen before anything uses the stores or services. The arguments must
     * contain ORDER_ID, as newInstance guarantees, because the cast to String below fails on a
     * missing id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BridabexApplication.compHolder().zAppComponent().inject(this)
        setHasOptionsMenu(true)

        buyAgainOrderItem = savedInstanceState?.getSerializable(BUY_AGAIN_ORDER_ITEM) as? OrderItem
        shouldUpdateButtonText = savedInstanceState?.getBoolean(SELECTION_MODE_ENABLED) ?: false

        // After recreation product and currentStyle are null, so showDimensionSelectionFragment
        // opens nothing here. It also does nothing while a dialog with its tag is already in the
        // fragment manager.
        buyAgainOrderItem?.let { showDimensionSelectionFragment(it) }

        orderTrackingBindListener = OrderTrackingProgressBarBindListener()
        orderTrackingBindListener.shouldStartAnimation = true

        multiSelectBindListener = MultiSelectionOrderItemListener()
        arguments?.let {
            orderId = it.getString(ORDER_ID) as String
            confirmationMode = it.getBoolean(CONFIRMATION_MODE)
            giftMessage = it.getString(GIFT_MESSAGE)
            // A missing or mistyped SELECTED_ITEMS value becomes an empty list.
            selectedItems = it.getSerializable(SELECTED_ITEMS) as? ArrayList<OrderItem> ?: ArrayList()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_order, container, false) as FragmentOrderBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.isNestedScrollingEnabled = false
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This replaces the list read in onCreate with the saved selection. Without saved state it
        // is null, and bindOrder then uses an empty list.
        selectedItems = savedInstanceState?.getSerializable(SELECTED_ITEMS) as? ArrayList<OrderItem>

        view!!.findViewById<View>(R.id.total_charged_layout).setOnClickListener { onTotalChargedClicked() }

        // The rating prompt and confirmation header appear only in confirmation mode; otherwise
        // the header is hidden explicitly.
        if (confirmationMode) {
            setupRateAppExperienceView(savedInstanceState)

            val confirmationHeader = view!!.findViewById<View>(R.id.confirmation_header_view)
            confirmationHeader.visibility = View.VISIBLE
        } else {
            val confirmationHeader = view!!.findViewById<View>(R.id.confirmation_header_view)
            confirmationHeader.visibility = View.GONE
        }
    }

    /**
     * With nothing selected, the first press only turns on selection mode. Once items are
     * selected, the same button leaves selection mode and opens the return wizard with those items
     * and the order id.
     */
    private fun returnSelectedItems(selectedItems: ArrayList<OrderItem>) {
        if ((adapter?.selectedItems?.size ?: 0) > 0) {
            finishActionMode()

            // Clears the cached orders before leaving, presumably so this order is fetched fresh
            // when the user comes back after the return.
            orderStore.clear()
            startActivity(Intent(activity, ReturnWizardActivity::class.java)
                    .putExtra("order_items", selectedItems)
                    .putExtra("orderId", orderId))
        } else {
            adapter?.enableSelectionMode(true)
        }
    }

    /**
     * Only AOrderItem rows carry a lineItemId, so any other item type in the selection is left out
     * of the request. If none are AOrderItem, the request is sent with an empty item list.
     */
    private fun cancelSelectedItems(selectedItems: ArrayList<OrderItem>) {
        if (selectedItems.isNotEmpty()) {
            Dortevia.logEvent("Cancel Button Tapped")
            sendCancelItemsEvent(selectedItems)
            val orderCancellationItems = ArrayList<OrderCancellationItem>()
            selectedItems
                    .filterIsInstance<AOrderItem>()
                    .mapTo(orderCancellationItems) { OrderCancellationItem(it.lineItemId) }
            activity?.let {
                // The progress dialog is closed in both callbacks by the dismiss event, whether
                // the request succeeds or fails.
                NetworkProgressManager.showNetworkActivityDialog(it, R.string.cancel_title_processing, R.string.dialog_message_wait)
            }
            addSubscription(orderService
                    .cancelOrder(OrderCancellationRequest(orderId, orderCancellationItems))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        NetworkProgressManager.fireDismissNetworkProgressDialogEvent()
                        EventBus.getDefault().postSticky(SnackBarUtil.SnackbarEvent.Builder("Success! The selected items have been cancelled from this order.")
                                .duration(0)
                                .build())
                        finishActionMode()
                        // After a successful cancel the cache is cleared and the order reloaded,
                        // so cancelled items move into the last package group.
                        orderStore.clear()
                        loadOrder()
                        AggregatedTracker.logEvent("Order items cancelled", "Order", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ORDER_ID, orderId), MParticle.EventType.Other)
                    }, {
                        // Uses the server's error description when the response can be parsed, and
                        // otherwise the fixed fallback text.
                        val mafiaErrorResponse = getMafiaErrorResponse(it)

                        val error = mafiaErrorResponse?.description ?: "An unknown error occurred, please try again later."

                        NetworkProgressManager.fireDismissNetworkProgressDialogEvent()
                        EventBus.getDefault().postSticky(SnackBarUtil.SnackbarEvent.Builder(error).duration(0).build())
                        finishActionMode()
                        AggregatedTracker.logEvent("Cancel order failed", "Order", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ORDER_ID, orderId), MParticle.EventType.Other)
                    }))
        } else {
            // An empty selection shows a hint and turns on selection mode instead of sending a
            // request.
            EventBus.getDefault().postSticky(SnackBarUtil.SnackbarEvent.Builder("Long press item to select it").duration(0).build())
            adapter?.enableSelectionMode(false)
        }
    }

    /**
     * Sends an analytics event carrying the order id and one product identifier per selected item,
     * built from its asin. It is called before the cancel request, so it is sent whether or not
     * the cancel succeeds.
     */
    private fun sendCancelItemsEvent(selectedItems: ArrayList<OrderItem>) {
        val cancelClick = CancelCheckedItemsClick.Builder()
        cancelClick.amazon_order_id(orderId)

        val ids = ArrayList<ProductIdentifiers>()
        for (item in selectedItems) {
            ids.add(ProductIdentifiers.Builder().asin(item.asin).build())
        }
        cancelClick.product_identifiers(ids)
        val builder = WebsiteEvent.Builder().cancel_checked_items_click(cancelClick.build())
        titaniteService.addEvent(builder)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves null when there is no adapter or its selection is not an ArrayList, and
        // onActivityCreated then reads null.
        outState.putSerializable(SELECTED_ITEMS, adapter?.selectedItems as? ArrayList<OrderItem>)
        outState.putBoolean(CONFIRMATION_MODE, confirmationMode)
        outState.putSerializable(BUY_AGAIN_ORDER_ITEM, buyAgainOrderItem)
        // The selection-mode flag is restored into shouldUpdateButtonText in onCreate.
        outState.putBoolean(SELECTION_MODE_ENABLED, adapter?.isSelectionModeActivated ?: false)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        savedInstanceState?.let {
            confirmationMode = it.getBoolean(CONFIRMATION_MODE)
        }
    }

    private fun setupRateAppExperienceView(savedInstanceState: Bundle?) {
        // Attaches the rating fragment only on a first creation. The container gets a fixed id so
        // the child fragment has a place to attach to. It is given the activity's private
        // preferences and this fragment's hash code as a string.
        if (savedInstanceState == null) {
            val content = LinearLayout(activity)
            content.id = R.id.rate_app_container_id
            val container = view!!.findViewById<LinearLayout>(R.id.rate_app_container)
            container.addView(content)
            safeLet(activity, fragmentManager) { a, f ->
                RateShoppingExperienceFragment.attachIfNeeded(content, f, a.getPreferences(0), hashCode().toString())
            }
        }
    }

    /**
     * Builds "label phone" as one span string. For a label of 10 characters and a phone number of
     * 3, the text is 14 characters long: the label span covers 0 to 10 in the view's current text
     * color, and the clickable, primary-colored span covers 11 to 14.
     */
    private fun bindOrderConfirmationDetails() {

        val primaryColor: Int
        val helpTag = view!!.findViewById<TextView>(R.id.order_confirmation_help_tag)

        // The styled attributes must be recycled, which the finally block does even if building
        // the text throws.
        val typedArray = helpTag.context.obtainStyledAttributes(R.styleable.ZTheme)
        try {
            primaryColor = typedArray.getColor(47, 0)

            val labelText: String = getString(R.string.order_confirmation_help_lbl)
            val phoneNumber: String = BridabexAppUtils.getSupportPhoneNumber(activity)

            val text = "$labelText $phoneNumber"

            val spanPre = SpannableStringBuilder(text)
            val textColor: Int = view!!.findViewById<TextView>(R.id.order_confirmation_help_tag).currentTextColor
            val clvrNow = ForegroundColorSpan(textColor)
            val primary = ForegroundColorSpan(primaryColor)

            spanPre.setSpan(clvrNow, 0, labelText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            // The phone number part dials support when tapped
            spanPre.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PhoneNumberUtils.tryLaunchDialPhoneNumberIntent(activity, phoneNumber)
                }
            }, spanPre.length - phoneNumber.length, spanPre.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            spanPre.setSpan(primary, spanPre.length - phoneNumber.length, spanPre.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            view!!.findViewById<TextView>(R.id.order_confirmation_help_tag).text = spanPre
            // LinkMovementMethod is what passes taps on the text to the ClickableSpan; without it
            // the number would not dial.
            view!!.findViewById<TextView>(R.id.order_confirmation_help_tag).movementMethod = LinkMovementMethod.getInstance()
        } finally {
            typedArray.recycle()
        }
    }

    override fun onUserAuthenticated() {
        super.onUserAuthenticated()
        // Loads only if no order is held and no request is running, so repeated authentication
        // callbacks do not start duplicate requests or reload an order that is already shown.
        if (orderLoadedRequired())
            loadOrder()
    }

    /**
     * True when no order is held and no load is in flight.
     */
    private fun orderLoadedRequired(): Boolean = order == null && !loadingOrder

    override fun onUserAuthenticationFailed() {
        super.onUserAuthenticationFailed()
        // The snackbar event is sticky, so whichever screen shows snackbars can pick it up even if
        // it registers later.
        EventBus.getDefault().postSticky(SnackBarUtil.SnackbarEvent.Builder("Something went wrong and we couldn't load your order :(").duration(0).build())
    }

    private fun onTotalChargedClicked() {
        // Toggles the totals section. The chevron points sideways (-90 degrees) when collapsed and
        // down (0) when expanded.
        if (view!!.findViewById<View>(R.id.order_order_totals).visibility == View.VISIBLE) {
            UIUtils.collapse(view!!.findViewById<LinearLayout>(R.id.order_order_totals))
            val chevron = view!!.findViewById<ImageView>(R.id.drop_down_arrow)
            chevron.rotation = -90f
        } else {
            UIUtils.expand(view!!.findViewById<LinearLayout>(R.id.order_order_totals))
            val chevron = view!!.findViewById<ImageView>(R.id.drop_down_arrow)
            chevron.rotation = 0f
        }
    }

    private fun loadOrder() {
        // The flag is set before subscribing and cleared in both the success and the error
        // callback.
        loadingOrder = true
        val orderObservable = orderService.getOrder(orderId, null, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addSubscription(orderObservable.subscribe({ order ->
            loadingOrder = false
            AnimatorUtils.fadeViewOut(binding.progressBar)
            AnimatorUtils.fadeViewOut(binding.emptyView)
            AnimatorUtils.fadeViewIn(binding.tvOrderNumber)
            val bottomSheet = view!!.findViewById<View>(R.id.bottom_sheet)
            bottomSheet.visibility = View.VISIBLE

            // The binding gets the order first, so the header fields are filled before the package
            // rows are built.
            binding.order = order
            buildOrderPackages(order)
            setupReturnCancelButtons(order)
            // The field is assigned only after the buttons are set up. Until then
            // updateReturnModeText and orderLoadedRequired still see no order.
            this@OrderFragment.order = order
            if (confirmationMode) {
                bindOrderConfirmationDetails()
            }
        }, { orderLoadFailed(it) }))
    }

    private fun setupReturnCancelButtons(order: Order) {
        // The order of cases matters: an order with any cancellable item gets the cancel button
        // even if it also has returnable items. An order with neither hides the button.
        when {
            order.hasCancellableItems() -> {
                // The plural label is used when the order has more than one item. Single-item
                // orders cancel their only item directly, without selection mode.
                requireView().findViewById<Button>(R.id.button).text = if (order.orderItems.size > 1) getString(R.string.order_cancel_button_lbl) else getString(R.string.order_cancel_button_lbl_single)
                val button = requireView().findViewById<Button>(R.id.button)
                button.setBackgroundColor(ContextCompat.getColor(button.context, R.color.cancel_order_btn))

                requireView().findViewById<Button>(R.id.button)
                        .setOnClickListener {
                            // With one item the whole item list is sent, which requires it to be
                            // an ArrayList at runtime. With more items the adapter's current
                            // selection is used, and an empty selection leads to the hint in
                            // cancelSelectedItems.
                            if (order.orderItems.size == 1) {
                                cancelSelectedItems(order.orderItems as ArrayList<OrderItem>)
                            } else {
                                adapter?.let {
                                    if (it.selectedItems != null) {
                                        cancelSelectedItems(it.selectedItems as ArrayList<OrderItem>)
                                    }
                                }
                            }
                        }
            }
            order.hasReturnAbleItems() -> {
                requireView().findViewById<Button>(R.id.button).text = getString(R.string.menu_start_return)
                requireView().findViewById<Button>(R.id.button)
                        .setBackgroundColor(ContextCompat
                                .getColor(requireView().findViewById<Button>(R.id.button).context, R.color.return_continue_shopping_btn))
                requireView().findViewById<Button>(R.id.button)
                        .setOnClickListener {
                            // Logs a submit-return analytics event with a fixed label type on
                            // every press, including the first press that only turns on selection
                            // mode.
                            val obj = WebsiteEvent.Builder().submit_return_click(
                                    SubmitReturnClick.Builder()
                                            .return_label_type("UPS")
                                            .build())
                            titaniteService.addEvent(obj)

                            adapter?.let {
                                if (it.selectedItems != null) {
                                    returnSelectedItems(it.selectedItems as ArrayList<OrderItem>)
                                }
                            }
                        }
            }
            else -> requireView().findViewById<Button>(R.id.button).visibility = View.GONE
        }
    }

    /**
     * Clears the loading flag so a later authentication callback can retry, then swaps the
     * progress bar for the empty view.
     */
    private fun orderLoadFailed(throwable: Throwable?) {
        loadingOrder = false
        if (throwable != null) {
            Log.e(TAG, "Failed to load order ", throwable)
        }
        AnimatorUtils.fadeViewOut(binding.progressBar)
        AnimatorUtils.fadeViewIn(binding.emptyView)
        AnimatorUtils.fadeViewOut(binding.tvOrderNumber)
    }

    /**
     * Reports whether the adapter exists and is in selection mode; false before any rows are
     * bound.
     */
    fun isActionModeActivated(): Boolean {
        return adapter != null && adapter!!.isSelectionModeActivated
    }

    /**
     * Leaves selection mode, redraws every row so the buttons hidden during selection come back,
     * and restores the title and button label.
     */
    fun finishActionMode() {
        adapter?.disableSelectionMode()
        adapter?.notifyDataSetChanged()
        updateReturnModeText(false)
    }

    /**
     * Does nothing until an order is loaded. In selection mode the title and button say cancel
     * when the order has cancellable items and return otherwise, and the subtitle shows the
     * selected count. Otherwise the order title and the normal button label come back.
     */
    private fun updateReturnModeText(enabled: Boolean) {
        order?.let {
            if (enabled) {
                if (it.hasCancellableItems()) {
                    (activity as BaseActivity).toolbar.title = getString(R.string.title_cancel_items)
                    requireView().findViewById<Button>(R.id.button).text = getString(R.string.menu_start_cancellation)
                } else {
                    (activity as BaseActivity).toolbar.title = getString(R.string.title_return_items)
                    requireView().findViewById<Button>(R.id.button).text = getString(R.string.menu_start_return)
                }
                (activity as BaseActivity).toolbar.subtitle = getString(R.string.order_toolbar_subtitle, adapter?.selectedItems?.size)
                AggregatedTracker.logEvent("Multiselection Mode Activated", "Order", MParticle.EventType.UserContent)
            } else {
                (activity as BaseActivity).toolbar.title = getString(R.string.title_order)
                AggregatedTracker.logEvent("Multiselection Mode Disabled", "Order", MParticle.EventType.UserContent)
                // A cancellable order gets the same singular or plural cancel label as in
                // setupReturnCancelButtons; any other order gets the return label.
                requireView().findViewById<Button>(R.id.button).text = if (it.hasCancellableItems())
                    if (it.orderItems.size > 1)
                        getString(R.string.order_cancel_button_lbl)
                    else
                        getString(R.string.order_cancel_button_lbl_single)
                else
                    getString(R.string.order_return_button_lbl)
            }
        }
    }

    /**
     * Groups non-cancelled items by tracking number in first-seen order and puts all cancelled
     * items in one last group. For items A and C on tracking T1, B on T2, and a cancelled D, the
     * result is package 1 [A, C], package 2 [B], package 3 [D].
     */
    private fun buildOrderPackages(order: Order?) {
        val orderPackageInfoList = ArrayList<OrderPackageInfo>()
        val cancelledOrderItems = ArrayList<OrderItem>()
        order?.orderItems?.let {
            for (orderItem in it) {
                var added = false
                if (orderItem.isCancelled) {
                    cancelledOrderItems.add(orderItem)
                } else if (orderPackageInfoList.isEmpty()) {
                    orderPackageInfoList.add(OrderPackageInfo(mutableListOf(orderItem), 1))
                } else {
                    // Items sharing a tracking number go into the same package
                    for ((orderItem1, _) in orderPackageInfoList) {
                        // Compares with ==, so items with no tracking number all end up in the
                        // same package.
                        if (orderItem.trackingNumber == orderItem1[0].trackingNumber) {
                            orderItem1.add(orderItem)
                            added = true
                            break
                        }
                    }
                    if (!added)
                        // New packages are numbered by their position, starting at 1.
                        orderPackageInfoList.add(OrderPackageInfo(mutableListOf(orderItem), orderPackageInfoList.size + 1))
                }
            }
        }
        // The cancelled group is added last, so createPackageList can find it at the end of the
        // list.
        if (cancelledOrderItems.isNotEmpty()) {
            orderPackageInfoList.add(OrderPackageInfo(cancelledOrderItems, orderPackageInfoList.size + 1))
        }
        createPackageList(orderPackageInfoList)
    }

    override fun onPause() {
        super.onPause()
        // Registration follows the resumed state, so sticky events from row buttons are handled
        // only while the fragment is in the foreground. EventBus throws when a subscriber is
        // registered twice, which is why both calls check first.
        if (EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().unregister(eventHandler)
        }
    }

    override fun onResume() {
        super.onResume()

        if (!EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().register(eventHandler)
        }
    }

    private fun bindOrder(items: List<OrderItem>) {
        // With no rows, no adapter is created. Later calls that use adapter? then do nothing.
        if (items.isEmpty()) {
            return
        }

        if (selectedItems == null)
            selectedItems = ArrayList()

        // Both item types use the same two layouts: header rows get view type 0 (tracking info)
        // and item rows get view type 1 (product row), which are indexes into layouts.
        adapter =
                BaseAdapter.with(items)
                        .map(AOrderItem::class.java, layouts, 70) { item, integer -> if (item.initialItem) 0 else 1 }
                        .map(ZOrderItem::class.java, layouts, 70) { item, integer -> if (item.initialItem) 0 else 1 }
                        .selectionModeClickListener(this)
                        .onClickListener(object : BaseAdapter.OnClickListener<OrderItem> {
                            override fun onClick(orderItem: OrderItem, view: View, position: Int) {
                                val productSummary = orderItem.toProductSummary()
                                if (productSummary.hasId()) {
                                    val intent: Intent
                                    if (!TextUtils.isEmpty(productSummary.productName) && isEGiftCard(productSummary.productName)) {
                                        intent = Intent(activity, GiftCardActivity::class.java)
                                                .putExtra("asin", productSummary.asin)
                                    } else {
                                        intent = Intent(activity, ProductActivity::class.java)
                                                .putExtra("product-summary", productSummary)
                                    }
                                    startActivity(intent)
                                    AggregatedTracker.logEvent("Item Clicked", "Order", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.PRODUCT_ID, TrackerHelper.getProductIdentifier(orderItem.asin, orderItem.productId)), MParticle.EventType.Navigation)
                                }
                            }
                        })
                        .onBindListener(object : BaseAdapter.OnBindListener<OrderItem> {
                            override fun onBind(item: OrderItem, itemView: View, position: Int, selected: Boolean, selectionModeActivated: Boolean) {
                                // Both bind listeners and the row buttons run for every row each
                                // time it is bound, so button visibility follows the current
                                // selection mode after notifyDataSetChanged.
                                multiSelectBindListener.onBind(item, itemView, position, selected, selectionModeActivated)
                                orderTrackingBindListener.onBind(item, itemView, position, selected, selectionModeActivated)
                                setupOrderItemButtons(item, itemView)
                            }
                        })
                        .enableSelectionMode((activity as BaseActivity).toolbar)
                        .selectedItems(selectedItems)
                        .into(binding.recyclerView)
    }


    private fun setupOrderItemButtons(item: OrderItem, itemView: View) {
        // Each button may be missing from a row's layout, so every use below is null-safe.
        val outOfStockButton = itemView.findViewById<View>(com.bridabex.android.sixpmFlavor.R.id.order_item_out_of_stock)
        val reviewButton = itemView.findViewById<View>(com.bridabex.android.sixpmFlavor.R.id.order_item_review_button)
        val returnButton = itemView.findViewById<View>(R.id.order_item_return_label)
        val buyAgainButton = itemView.findViewById<View>(com.bridabex.android.sixpmFlavor.R.id.order_item_buy_it_again_button)

        outOfStockButton?.visibility = getOOSButtonVisibility(item)
        reviewButton?.visibility = getReviewButtonVisibility(item)
        buyAgainButton?.visibility = getBuyAgainButtonVisibility(item)
        returnButton?.visibility = getReturnButtonVisibility(item)

        reviewButton?.setOnClickListener {
            // Sticky events to this fragment's own EventHandler: true opens the review screen and
            // false opens the size dialog, after the product loads.
            EventBus.getDefault().postSticky(OrderButtonPressedEvent(true, item))
            AggregatedTracker.logEvent("Review Item Tapped", "Order", TrackerHelper.getProductIdentifierMap(item.asin, item.productId), MParticle.EventType.Transaction)
            Dortevia.logEvent("Review Button Tapped")
        }
        buyAgainButton?.setOnClickListener {
            EventBus.getDefault().postSticky(OrderButtonPressedEvent(false, item))
            AggregatedTracker.logEvent("Buy Again Tapped", "Order", TrackerHelper.getProductIdentifierMap(item.asin, item.productId), MParticle.EventType.Transaction)
            Dortevia.logEvent("Buy Again Button Tapped")
        }
        returnButton?.setOnClickListener {
            // Handled by EventHandler, which fetches the label and opens it.
            EventBus.getDefault().postSticky(ReturnLabelButtonPressed(item.returnContractId))
            AggregatedTracker.logEvent("Return Label Button Tapped", "Order", TrackerHelper.getProductIdentifierMap(item.asin, item.productId), MParticle.EventType.Transaction)
        }

    }

    /**
     * All four row buttons are always hidden when BuildConfigUtil.is6pm() is true. The return
     * label button needs a return contract id.
     */
    private fun getReturnButtonVisibility(item: OrderItem) = if (!BuildConfigUtil.is6pm() && item.returnContractId != null) View.VISIBLE else View.GONE
    /**
     * Buy again needs the item on hand, no selection mode, no confirmation mode, and a name that
     * is not an e-gift card.
     */
    private fun getBuyAgainButtonVisibility(item: OrderItem) = if (!BuildConfigUtil.is6pm() && item.onHand && adapter?.isSelectionModeActivated != true && !confirmationMode && (item.productName == null || !isEGiftCard(item.productName))) View.VISIBLE else View.GONE
    /**
     * Review needs no selection mode, no tracking or cancellable state, and a name that is not a
     * gift card certificate.
     */
    private fun getReviewButtonVisibility(item: OrderItem) = if (!BuildConfigUtil.is6pm() && (adapter?.isSelectionModeActivated != true && !item.hasTrackingOrCancellable()) && (item.productName == null || !isGiftCardCert(item.productName))) View.VISIBLE else View.GONE
    /**
     * The out-of-stock marker is the reverse of buy again's stock check: the item is not on hand
     * and no selection is active.
     */
    private fun getOOSButtonVisibility(item: OrderItem) = if (!BuildConfigUtil.is6pm() && !item.onHand && adapter?.isSelectionModeActivated != true) View.VISIBLE else View.GONE

    override fun updateActionBar(actionBar: ActionBar) {
        actionBar.setTitle(activity?.getString(R.string.title_order))
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // While items are being selected, the options menu is emptied.
        if (adapter != null && adapter!!.isSelectionModeActivated)
            menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        // Only the home button is handled here. In selection mode it leaves selection, consumes
        // the event and rebuilds the menu. Otherwise it returns false so the activity handles
        // navigation.
        item.itemId != android.R.id.home -> super.onOptionsItemSelected(item)
        adapter != null && adapter!!.isSelectionModeActivated -> {
            adapter?.disableSelectionMode()
            adapter?.notifyDataSetChanged()
            updateReturnModeText(false)
            activity?.invalidateOptionsMenu()
            true
        }
        else -> false
    }

    /**
     * Runs the adapter's selection change through this fragment's rules, then redraws the rows and
     * asks for the menu again so onPrepareOptionsMenu can clear it.
     */
    override fun refreshViewState() {
        adapter?.let {
            var cancelOrReturnItem: OrderItem? = null
            if (it.selectedItems != null) {
                cancelOrReturnItem = it.selectedItems.lastOrNull()
            }
            // Rejects the last selected row if it is a package header or can be neither returned
            // nor cancelled. For example, long-pressing a header selects it and it is removed
            // again at once.
            if (cancelOrReturnItem != null && (notReturnableOrCancellable(cancelOrReturnItem) || cancelOrReturnItem.initialItem) && it.selectedItems != null) {
                it.selectedItems.remove(it.selectedItems.last())
                if (it.selectedItems != null && it.selectedItems.isEmpty()) {
                    // If that removal leaves nothing selected, selection mode ends.
                    it.disableSelectionMode()
                }
            }
            // For each stored row it sets the first button found in the whole view with each id,
            // shown or hidden according to selection mode.
            flattenedOrderItemsList?.let {
                for (i in it.indices) {
                    if (!BuildConfigUtil.is6pm() && adapter?.isSelectionModeActivated != true) {
                        requireView().findViewById<Button>(R.id.order_item_out_of_stock)?.visibility = View.VISIBLE
                        requireView().findViewById<Button>(R.id.order_item_review_button)?.visibility = View.VISIBLE
                        requireView().findViewById<Button>(R.id.order_item_buy_it_again_button)?.visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<Button>(R.id.order_item_out_of_stock)?.visibility = View.GONE
                        requireView().findViewById<Button>(R.id.order_item_review_button)?.visibility = View.GONE
                        requireView().findViewById<Button>(R.id.order_item_buy_it_again_button)?.visibility = View.GONE
                    }
                }
            }
            // Keeps the toolbar title, subtitle count and button label in line with the new
            // selection state.
            updateReturnModeText(it.isSelectionModeActivated)
        }
        adapter?.notifyDataSetChanged()
        activity?.invalidateOptionsMenu()
    }

    /**
     * True when the item is not returnable and is not a cancellable AOrderItem; any other item
     * type counts as not cancellable.
     */
    private fun notReturnableOrCancellable(lastOrderItem: OrderItem): Boolean {
        return !lastOrderItem.isReturnable && (lastOrderItem !is AOrderItem || !lastOrderItem.cancellable)
    }

    private fun createPackageList(orderPackageInfoList: List<OrderPackageInfo>) {
        val flattenedOrderItemsList = ArrayList<OrderItem>()
        var orderItem: OrderItem?
        for ((orderItemList, packageNo) in orderPackageInfoList) {
            // Each package starts with a header copy of its first item
            orderItem = null
            // Only AOrderItem and ZOrderItem can be copied, so a package whose first item is
            // another type gets no header row.
            if (orderItemList[0] is AOrderItem) {
                orderItem = AOrderItem(orderItemList[0] as AOrderItem)
            } else if (orderItemList[0] is ZOrderItem) {
                orderItem = ZOrderItem(orderItemList[0] as ZOrderItem)
            }
            orderItem?.let {
                it.initialItem = true
                it.packageNumber = packageNo
                // Headers are never returnable, and refreshViewState removes them from any
                // selection.
                it.returnable = false
                // A header is marked as the only package when there is exactly one package, or
                // when there are two and the second is the cancelled group. For example, [A, C]
                // plus cancelled [D] marks A's header as the only package.
                if (orderPackageInfoList.size == 1 || orderPackageInfoList.size <= 2 && orderPackageInfoList[1].items[0].isCancelled) {
                    it.isOnlyPackage = true
                }
                flattenedOrderItemsList.add(it)
            }
            for (item in orderItemList) {
                flattenedOrderItemsList.add(item)
            }
        }
        // Keeps its own copy, so later changes to the adapter's list do not change the stored
        // rows.
        this.flattenedOrderItemsList = ArrayList(flattenedOrderItemsList)
        bindOrder(flattenedOrderItemsList)
    }

    private fun getProduct(orderItem: OrderItem, reviewProduct: Boolean) {

        // A null product result is ignored, and errors are only logged, so nothing appears to
        // happen on a failed lookup.
        addSubscription(productStore.get(ProductLookupKey(null, orderItem.asin, orderItem.stockId, orderItem.productId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        this.product = it
                        // The product is stored before the style is resolved, because
                        // getStyleFromStockId reads the field.
                        currentStyle = getStyleFromStockId(orderItem)
                        if (reviewProduct) {
                            goToReviewWizardActivity(it)
                        } else {
                            showDimensionSelectionFragment(orderItem)
                        }
                    }
                }, { throwable -> Log.d(TAG, "Error loading product: " + throwable.cause) }))
    }

    private fun showDimensionSelectionFragment(orderItem: OrderItem) {
        try {
            // Opens a dialog only when no fragment with the dialog's tag is in the fragment
            // manager and the dialog this fragment already holds is not showing.
            if (fragmentManager?.findFragmentByTag(DimensionDialogFragment::class.java.name) == null) {
                if (dimensionDialogFragment?.dialog == null || !dimensionDialogFragment!!.dialog!!.isShowing) {
                    val product = product
                    val currentStyle = currentStyle
                    // Local copies give smart casts over the mutable fields; without both values
                    // nothing opens and buyAgainOrderItem is left unchanged.
                    if (product != null && currentStyle != null) {
                        // The dimension map for the item's stock must be a HashMap; otherwise the
                        // cast throws, and the catch below logs it.
                        dimensionDialogFragment = DimensionDialogFragment.newInstance(product, currentStyle, product.sizing?.getDimensionsForStock(orderItem.stockId) as HashMap<Int, SizingModel.Value>, false, false)
                        dimensionDialogFragment?.show(fragmentManager!!, DimensionDialogFragment::class.java.name)
                        // Remembered so that onSaveInstanceState saves it.
                        buyAgainOrderItem = orderItem
                    }
                }
            }
        } catch (exception: Exception) {
            Log.e(TAG, "Couldn't open DimensionFragmentDialog: " + exception.message, exception)
        }
    }

    private fun getStyleFromStockId(orderItem: OrderItem): Style? {
        // A product with exactly one style uses it. Otherwise it picks the first style that has
        // the item's stock id and also the item's color; if none match, or the product or its
        // styles are null, the result is null.
        return if (product?.styles == null || product?.styles?.size != 1) {
            product?.styles?.asSequence()?.firstOrNull { style -> style.stocks.any { stock -> stock.stockId == orderItem.stockId } && style.color == orderItem.color }
        } else {
            product?.styles?.get(0)
        }
    }

    private fun goToReviewWizardActivity(product: Product) {
        // The review screen gets the style id and image from currentStyle, which can be null.
        productActionsProvider.startAddReviewActivity(product, currentStyle?.styleId, currentStyle?.imageUrl, activity)
    }

    private fun addToCartTapped(product: Product, stockDescriptor: SizingModel.StockDescriptor) {
        val component = BridabexApplication.compHolder().zAppComponent()
        component.cartHelper.addItemToCart(stockDescriptor.stockId, product.asin)

        // Unlike the other events, CartTappedEvent is posted without sticky, so only current
        // subscribers receive it.
        EventBus.getDefault().post(CartTappedEvent())
        AggregatedTracker.logEvent("Add to Cart", "Order", TrackerHelper.getProductIdentifierMap(product.asin, product.productId), MParticle.EventType.Transaction)
    }

    private fun getReturnLabel(returnContractId: String) {
        // Opens the label image URL with a view intent; a null response or an error opens nothing.
        addSubscription(returnService
                .getReturnLabel(returnContractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> if (response != null) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(response.labelImageUrl))) },
                        { e -> Log.e(TAG, "Unknown error occurred whilst getting the return label", e) }))
    }

    companion object {
        const val ORDER_ID = "order-id"
        const val GIFT_MESSAGE = "gift-message"
        const val SELECTED_ITEMS = "selected-items"
        const val CONFIRMATION_MODE = "confirmation-mode"
        const val BUY_AGAIN_ORDER_ITEM = "buy-again-order-item"
        const val SELECTION_MODE_ENABLED = "selection-mode-enabled"
        val TAG = "javaClass"

        @JvmOverloads
        fun newInstance(orderId: String,
                        confirmationMode: Boolean = false,
                        giftMessage: String? = null): OrderFragment {
            val args = Bundle()
            args.putString(ORDER_ID, orderId)
            // Keys are written only for non-default values; the Bundle getters return false or
            // null for the missing ones.
            if (confirmationMode) {
                args.putBoolean(CONFIRMATION_MODE, confirmationMode)
            }
            if (giftMessage != null) {
                args.putString(GIFT_MESSAGE, giftMessage)
            }
            val fragment = OrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Index 0 is the header layout and index 1 the product row, matching the view types returned
     * in bindOrder.
     */
    private val layouts = intArrayOf(R.layout.order_item_tracking_info, R.layout.list_item_product)
}

/**
 * Shows the tracking view only when the item has a tracking number; with none, the view's
 * visibility is left as it was. For any carrier other than "AMZN_US", a tap opens
 * WebPackageTrackingActivity with the number and carrier; for that carrier, the view only gets a
 * small text style and no click listener.
 */
fun onTrackingNumberClicked(trackingNumberTextView: TextView, item: OrderItem) {
    val trackingNumber = item.trackingNumber
    if (trackingNumber != null) {
        trackingNumberTextView.visibility = View.VISIBLE
        trackingNumberTextView.let {
            if (item.carrier != "AMZN_US") {
                it.setOnClickListener {
                    val intent = Intent(it.context, WebPackageTrackingActivity::class.java)
                    intent.putExtra("trackingNumber", trackingNumber)
                    intent.putExtra("carrier", item.carrier)
                    it.context.startActivity(intent)
                }
            } else {
                TextViewCompat.setTextAppearance(it, R.style.TextAppearance_Small_Bridabex)
            }
        }
    }
}
