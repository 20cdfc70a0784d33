/*
 * Runs the return of chosen order items and then shows a confirmation with the refund totals.
 * onCreate reads the items and order id from the intent into a ReturnWizardViewModel and sends an
 * analytics event. For legacy orders it then offers a phone call; otherwise it initiates and
 * submits the return through ReturnService on an RxJava chain. The submit result is summed into
 * string totals on the view model, posted on EventBus and rendered by displayConfirmationScreen,
 * which also binds the item list and the collapsible totals panel. Because the view model outlives
 * a configuration change, a recreated activity finds returnItems filled and shows the confirmation
 * instead of submitting again.
 */
package com.bridabex.android.activities.returns

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mparticle.MParticle
import com.bridabex.amethyst.website.ContinueShoppingClick
import com.bridabex.amethyst.website.PageType
import com.bridabex.amethyst.website.ProductIdentifiers
import com.bridabex.amethyst.website.ReturnCheckedItemsClick
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.BaseActivity
import com.bridabex.android.activities.HomeActivity
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.event.OrderReturnedEvent
import com.bridabex.android.listeners.OnProductClickListener
import com.bridabex.android.mafiamodel.order.AOrderItem
import com.bridabex.android.mafiamodel.order.LineItem
import com.bridabex.android.mafiamodel.order.ShippingAddress
import com.bridabex.android.mafiamodel.returns.DropOffStoresResponse
import com.bridabex.android.model.OrderItem
import com.bridabex.android.model.ZOrderItem
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService
import com.bridabex.android.retrofit.service.mafia.ReturnService
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.PhoneNumberUtils
import com.bridabex.android.util.QueryBuilder
import com.bridabex.android.util.UIUtils
import com.bridabex.android.utils.CurrencyUtil
import com.bridabex.android.utils.isLegacyOrder
import com.bridabex.android.viewmodel.ReturnWizardViewModel

import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.returns.ReturnItem
import com.bridabex.android.mafiamodel.returns.ReturnRequestSubmit
import com.bridabex.android.mafiamodel.returns.ReturnSubmissionItem
import com.bridabex.android.utils.SnackBarUtil
import java.math.BigDecimal
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.alert

class ReturnWizardActivity: BaseActivity() {

    val TAG = "javaClass"
    @Inject lateinit var customerInfoService: CustomerInfoService
    @Inject lateinit var returnService: ReturnService
    @Inject lateinit var titaniteService: TitaniteService

    /**
     * Holds the items, order id, return id and formatted totals, so they survive activity
     * recreation and feed both the submission and the confirmation screen.
     */
    private lateinit var viewModel: ReturnWizardViewModel
    private lateinit var onProductClickListener: OnProductClickListener

    /**
     * Recomputed on every read from the current view model, so orderItems and orderId must be set
     * before executeAmazonReturn uses it; for items with asins A and B the asins parameter is
     * "A,B".
     */
    private val queryMap: Map<String, String>
        get() {
            val asins = arrayListOf<String>(*viewModel.orderItems.map { it.asin }.toTypedArray())

            val queryBuilder = QueryBuilder().apply {
                addParam("orderId", viewModel.orderId)
                addParam("asins", TextUtils.join(",", asins))
                addParam("metadata", true)
            }

            return queryBuilder.queryMap
        }

    /**
     * findItem gives null when the menu has no my-account entry, so the safe call leaves such
     * menus unchanged while the superclass result is still returned.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val prepareMenu = super.onPrepareOptionsMenu(menu)
        val myAccountItem = menu.findItem(R.id.menu_my_account)
        myAccountItem?.isVisible = false
        return prepareMenu
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to run before anything touches the @Inject services, which are lateinit
        // and would throw if read first.
        BridabexApplication.compHolder().zAppComponent().inject(this)

        setContentView(R.layout.activity_return_wizard)

        viewModel = ViewModelProviders.of(this).get(ReturnWizardViewModel::class.java)
        val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.return_coordinator_layout)

        //Bottom Sheet
        val bottomSheetBehavior = BottomSheetBehavior.from(coordinatorLayout.findViewById<View>(R.id.bottom_sheet))
        // The sheet starts fully open so the confirmation controls inside it are not hidden once
        // they are made visible.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        onProductClickListener = OnProductClickListener(this)

        // Items come from "order_items" when present, otherwise from "line_items" converted by
        // toOrderItem; if neither extra holds a list, onCreate stops here with no return started.
        @Suppress("UNCHECKED_CAST")
        viewModel.orderItems = intent.extras!!.getSerializable("order_items") as? ArrayList<OrderItem>
                // ReturnOrCancelItemsFragment hands the picked line items instead (startReturnWizard).
                ?: (intent.extras!!.getSerializable("line_items") as? ArrayList<LineItem>)?.mapTo(ArrayList()) { it.toOrderItem() }
                ?: return
        // The order id extra is required: a missing value throws on the non-null assertion.
        viewModel.orderId = intent.extras!!.getString("orderId")!!
        // A non-empty returnItems means this view model already holds a completed submission, so
        // the result is shown again rather than posting a second return.
        if(viewModel.returnItems.isNotEmpty()) {
            displayConfirmationScreen()
        } else {
            sendReturnCheckedItemsEvent()

            if (isLegacyOrder(viewModel.orderId)) {
                executeLegacyReturn()
            } else {
                executeAmazonReturn()
            }
        }
    }

    /**
     * Builds one ProductIdentifiers per order item, keyed by its asin, and hands the event builder
     * with the order id to titaniteService.
     */
    private fun sendReturnCheckedItemsEvent() {
        val itemsToReturn = arrayListOf<ProductIdentifiers>()
        viewModel.orderItems.forEach { orderItem ->
            itemsToReturn.add(ProductIdentifiers.Builder().asin(orderItem.asin).build())
        }

        val returnCheckedItemsClick = ReturnCheckedItemsClick.Builder()
            .amazon_order_id(viewModel.orderId)
            .items_to_return(itemsToReturn)
            .build()

        titaniteService.addEvent(WebsiteEvent.Builder()
            .return_checked_items_click(returnCheckedItemsClick)
        )
    }

    /**
     * Reads returnId and returnItems, so it must run after the submit callback has stored them;
     * each returned item is logged with quantity 1 and a price of 0.0 when it has none.
     */
    private fun processReturnSuccess() {
        EventBus.getDefault().post(OrderReturnedEvent(viewModel.orderId, viewModel.returnId))

        viewModel.returnItems.forEach {
            AggregatedTracker.logProductReturn(it.asin, 1, viewModel.orderId, "refund", it.title, it.ourPrice?.toDouble() ?: 0.0)
        }

        AggregatedTracker.logAppViewWithScreenName("Return Confirmation", this@ReturnWizardActivity, TAG)
    }

    /**
     * Both dialog buttons finish the activity, so a legacy order never reaches the confirmation
     * screen; the Call button also opens the dialer with the support number.
     */
    private fun executeLegacyReturn() {
        val callMessage = getString(R.string.returns_call_us)
        alert(callMessage, getString(R.string.oh_no_message_title)) {
            positiveButton("Call") {
                AggregatedTracker.logEvent("Legacy Return", "Return", MParticle.EventType.Navigation)
                PhoneNumberUtils.tryLaunchDialPhoneNumberIntent(ctx, getString(R.string.customer_service_phone));
                finish()
            }

            negativeButton("Dismiss") {
                finish()
            }
        }.show()
    }

    /**
     * Starts the return of the chosen items (queryMap) and submits every unit that the return contract offers
     * for them; the confirmation then shows the refund and the return's reference number.
     */
    private fun executeAmazonReturn() {
        // Initiation yields a contract id and the offered units; flatMap then submits every unit
        // id under that contract, with both network calls on the io scheduler and the result
        // handled on the main thread.
        addSubscription(returnService.initiateReturn(queryMap)
            .flatMap { initiated ->
                returnService.submitReturn(ReturnRequestSubmit(initiated.contractId,
                    initiated.returnItems.orEmpty().map { ReturnSubmissionItem(it.unitId) }))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ submitted ->
                val items = submitted.returnItems.orEmpty()
                // Sums one amount over all submitted items, counting null as zero, and strips
                // trailing zeros: prices 10.00 and 5.50 give "15.5", and an empty list gives "0".
                fun total(amount: (ReturnItem) -> BigDecimal?) =
                    items.fold(BigDecimal.ZERO) { sum, item -> sum + (amount(item) ?: BigDecimal.ZERO) }.stripTrailingZeros().toPlainString()
                // The view model is filled before processReturnSuccess and
                // displayConfirmationScreen, both of which read these fields.
                viewModel.returnItems = items
                viewModel.returnId = submitted.rmaId
                viewModel.orderSubtotal = total { it.ourPrice }
                viewModel.orderShippingTotal = total { it.shippingCost }
                viewModel.discountTotal = total { it.promoAmount }
                viewModel.orderTaxTotal = total { it.taxAmount }
                // The refund total keeps its scale, unlike the summed totals, so 12.50 stays
                // "12.50".
                viewModel.orderTotal = (submitted.refundTotal ?: BigDecimal.ZERO).toPlainString()
                processReturnSuccess()
                displayConfirmationScreen()
            }, { throwable ->
                Log.e(TAG, "Unable to submit the return", throwable)
                // On failure the spinner is hidden and a snackbar shown, while the confirmation
                // views stay hidden.
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                SnackBarUtil.SnackbarManager.showSnackbar(this, findViewById(R.id.return_coordinator_layout),
                    getString(R.string.message_error_initializing_return), 0, SnackBarUtil.SnackbarManager.Style.ALERT)
            }))
    }

    private fun displayConfirmationScreen() {
        supportActionBar?.setTitle(R.string.title_return_recieved)

        // A total of exactly "0", which total produces for zero sums, hides the shipping row; only
        // a visible row gets its text.
        findViewById<TextView>(R.id.order_shipping).visibility = if (viewModel.orderShippingTotal != "0") View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.order_shipping)?.apply {
            if (visibility == View.VISIBLE) {
                text = CurrencyUtil.getCurrencyValue(viewModel.orderShippingTotal, true)
            }
        }
        findViewById<TextView>(R.id.order_discounts).visibility = if (viewModel.discountTotal != "0") View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.order_discounts)?.apply {
            if (visibility == View.VISIBLE) {
                // The discount is shown as a negative amount, for example "-" followed by the
                // formatted 3.5.
                text = "-" + CurrencyUtil.getCurrencyValue(viewModel.discountTotal, true)
            }
        }

        findViewById<TextView>(R.id.order_subtotal).text = CurrencyUtil.getCurrencyValue(viewModel.orderSubtotal, true)
        // Total charged and grand total show the same refund value, each with its own label set
        // below.
        findViewById<TextView>(R.id.order_total_charged).text = CurrencyUtil.getCurrencyValue(viewModel.orderTotal, true)
        findViewById<TextView>(R.id.order_grandtotal).text = CurrencyUtil.getCurrencyValue(viewModel.orderTotal, true)
        findViewById<TextView>(R.id.order_tax).text = CurrencyUtil.getCurrencyValue(viewModel.orderTaxTotal, true)

        findViewById<TextView>(R.id.return_reference_number).text = viewModel.returnId

        findViewById<TextView>(R.id.order_total_charged_tag).text = getString(R.string.return_total_credit)
        findViewById<TextView>(R.id.order_grandtotal_tag).text = getString(R.string.return_total_lbl)

        findViewById<Button>(R.id.button).text = getString(R.string.return_continue_button)

        val callUsText = getString(R.string.return_call_us)
        val ss = SpannableString(callUsText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                AggregatedTracker.logEvent("Call Us Clicked", "Return", MParticle.EventType.Navigation)
                PhoneNumberUtils.tryLaunchDialPhoneNumberIntent((findViewById<TextView>(R.id.return_call_us)).context,
                    getString(R.string.customer_service_phone))
            }
        }

        // The bold and clickable spans both cover the last 14 characters of the call-us string, so
        // that string must be at least that long.
        ss.setSpan(StyleSpan(Typeface.BOLD), ss.length - 14, ss.length, 0)
        ss.setSpan(clickableSpan, ss.length-14, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.return_call_us).text = ss
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the text would
        // not react.
        findViewById<TextView>(R.id.return_call_us).movementMethod = LinkMovementMethod.getInstance()

        findViewById<LinearLayout>(R.id.total_charged_layout).setOnClickListener { onTotalChargedClicked() }

        findViewById<Button>(R.id.button).setOnClickListener {
            // go to home page
            val continueShopping = ContinueShoppingClick.Builder()
                    .page_type(PageType.UNKNOWN_PAGE_TYPE)
                    .build()
            titaniteService.addEvent(WebsiteEvent.Builder().continue_shopping_click(continueShopping))
            // The home screen is opened on top while this activity is left in the back stack.
            startActivity(Intent(this, HomeActivity::class.java))
        }

        // Set initial dropdown icon state
        if (findViewById<LinearLayout>(R.id.order_order_totals).visibility == View.VISIBLE){
            // Flips the totals panel from its layout state: visible collapses with the arrow
            // turned to -90, hidden expands with it at 0.
            UIUtils.collapse(findViewById<LinearLayout>(R.id.order_order_totals))
            findViewById<ImageView>(R.id.drop_down_arrow).rotation = -90f
        } else {
            UIUtils.expand(findViewById<LinearLayout>(R.id.order_order_totals))
            findViewById<ImageView>(R.id.drop_down_arrow).rotation = 0f
        }

        //RecyclerView logic

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this@ReturnWizardActivity, RecyclerView.VERTICAL, false)

        // Both order item types bind to the same product row layout.
        BaseAdapter.with(viewModel.orderItems)
            .map(AOrderItem::class.java, R.layout.list_item_product, 70)
            .map(ZOrderItem::class.java, R.layout.list_item_product, 70)
            .onClickListener(object : BaseAdapter.OnClickListener<OrderItem> {
                override fun onClick(item: OrderItem, view: View, position: Int) {
                    val summary = item.toProductSummary()
                    // Items not on hand open the product page with size and width cleared rather
                    // than preselected.
                    if (!item.onHand) {
                        summary.size = ""
                        summary.width = ""
                    }
                    onProductClickListener.onClick(summary, view)

                    AggregatedTracker.logEvent("Return Item Clicked", "Return", MParticle.EventType.Navigation)
                }
            })
            .into(findViewById(R.id.recyclerView))


        // The spinner is hidden and the sheet and scroll view revealed only now, after every value
        // above has been filled in.
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE

        findViewById<View>(R.id.bottom_sheet)?.let {
            it.visibility = View.VISIBLE
        }
        findViewById<NestedScrollView>(R.id.nestedScrollView).visibility = View.VISIBLE
    }

    /**
     * Same toggle as the initial state in displayConfirmationScreen, run on each tap of the
     * total-charged row.
     */
    private fun onTotalChargedClicked(){
        if (findViewById<LinearLayout>(R.id.order_order_totals).visibility == View.VISIBLE) {
            UIUtils.collapse(findViewById<LinearLayout>(R.id.order_order_totals))
            findViewById<ImageView>(R.id.drop_down_arrow).rotation = -90f
        } else {
            UIUtils.expand(findViewById<LinearLayout>(R.id.order_order_totals))
            findViewById<ImageView>(R.id.drop_down_arrow).rotation = 0f
        }
    }

    /** The order item that the wizard lists and returns for one picked line item. */
    private fun LineItem.toOrderItem() = AOrderItem().also {
        it.lineItemId = id
        it.asin = product?.asin
        it.productId = product?.productId
        it.stockId = product?.stockId
        it.title = product?.name
        it.productName = product?.name
        it.brandName = product?.brand
        // The line item's own amount wins over the product's price; quantity defaults to 1 and
        // returnable to false when the line item leaves them null.
        it.price = amount ?: product?.ourPrice
        it.imageUrl = product?.imageUrl
        it.itemQuantity = quantity ?: 1
        it.returnable = returnable ?: false
    }

    companion object {
        /**
         * Starts the wizard for the line items picked on the return screen, with the return's
         * options as extras under their own names.
         */
        @JvmStatic
        fun startReturnWizard(context: Context, orderId: String, items: List<LineItem>, labelFree: Boolean,
                              shippingAddress: ShippingAddress, isLegacy: Boolean, stores: DropOffStoresResponse?,
                              upsPickup: Boolean, returnCode: Int) {
            // The items are copied into an ArrayList because putExtra needs a Serializable value
            // and a plain List is not one; onCreate reads this list back under "line_items".
            context.startActivity(Intent(context, ReturnWizardActivity::class.java)
                    .putExtra("orderId", orderId)
                    .putExtra("line_items", ArrayList(items))
                    .putExtra("labelFree", labelFree)
                    .putExtra("shippingAddress", shippingAddress)
                    .putExtra("isLegacy", isLegacy)
                    .putExtra("stores", stores)
                    .putExtra("upsPickup", upsPickup)
                    .putExtra("returnCode", returnCode))
        }
    }
}
