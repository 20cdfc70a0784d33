/*
 * Hosts checkout as a web page in a ZWebView and turns the page's completion into an order
 * confirmation. onCreate only injects, tracks and installs CheckoutWebviewClient; the page itself
 * loads in onUserAuthenticated, after the access token is stored as a cookie for the checkout
 * domain. The client watches resource loads for the thank-you path, and the first well-formed one
 * hands its order id to logOrderComplete. That method fetches the order, logs the purchase and
 * moves on to OrderConfirmationActivity. checkoutCompleteTriggered is shared by the client and the
 * activity, so completion is handled once and the first-load UI update stops after it.
 */
package com.bridabex.android.activities.checkout

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.ProgressBar

import com.badoo.mobile.util.WeakHandler
import com.mparticle.MParticle
import com.dortevia.sdk.Dortevia
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.BaseAuthenticatedActivity
import com.bridabex.android.authentication.AuthenticationHandler
import com.bridabex.android.daos.CartHelper
import com.bridabex.android.helpers.AuthPortalHelper
import com.bridabex.android.helpers.DorteviaHelper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.MafiaSessionInfo
import com.bridabex.android.model.Order
import com.bridabex.android.protobuf.ZFCEventManager
import com.bridabex.android.retrofit.service.mafia.OrderService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.TrackerUtil
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.ToastUtil
import com.bridabex.android.webview.TimeoutWebViewClient
import com.bridabex.android.webview.ZWebView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ACheckoutWizardActivity : BaseAuthenticatedActivity() {

    @Inject
    lateinit var dorteviaHelper: DorteviaHelper
    @Inject
    lateinit var mOrderService: OrderService
    @Inject
    lateinit var zfcEventManager: ZFCEventManager
    @Inject
    lateinit var cartHelper: CartHelper
    @Inject
    lateinit var mafiaSessionInfo: MafiaSessionInfo
    @Inject
    lateinit var authenticationHandler: AuthenticationHandler
    /**
     * Set by the web client when a thank-you URL is first seen. It is reset if that URL proves
     * malformed, so a later one can still complete the order.
     */
    private var checkoutCompleteTriggered = false
    /**
     * Guards onUserAuthenticated so the WebView is configured, given the cookie and loaded only
     * the first time authentication succeeds.
     */
    private var running = false
    /**
     * Runs the delayed toolbar and progress update posted from onPageFinished.
     */
    private val mHandler = WeakHandler()

    /**
     * Lazy because string resources are read through the activity's context. The URL is the base
     * checkout URL followed by the webview endpoint.
     */
    private val checkoutUrl: String by lazy {
        getString(R.string.base_url_checkout) + getString(R.string.checkout_webview_endpoint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Dortevia.logEvent("Checkout Viewed")

        BridabexApplication.compHolder().zAppComponent().inject(this)
        AggregatedTracker.logAppViewWithScreenName("Webview Checkout", this, javaClass.name)

        val cart = BridabexApplication.getCartHelper().cachedCart
        AggregatedTracker.logCheckoutViewed(TrackerUtil.getProductList(cart?.cartItems))

        // The layout must be set before setupWebView, which looks up R.id.web_view in it.
        setContentView(R.layout.activity_wizard_webview)

        setupWebView()

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun setupWebView() {
        findViewById<ZWebView>(R.id.web_view).webViewClient = CheckoutWebviewClient()
    }

    /**
     * Called after a confirmation URL is accepted, so CartHelper fetches the cart again; the
     * result of getCart is not used here.
     */
    private fun reloadCart() {
        BridabexApplication.compHolder().zAppComponent()
            .getCartHelper()
            // just reloading the cart
            .getCart()
    }

    override fun onUserAuthenticated() {
        super.onUserAuthenticated()

        if (!running) {
            running = true
            AuthPortalHelper.configureWebViewSettings(findViewById<ZWebView>(R.id.web_view), this as Context)

            // The cookie is set before loadUrl, so the first checkout request already carries
            // ac-main.
            val cookieManager = CookieManager.getInstance()
            val domain = getString(R.string.domain_url_for_cookie)
            cookieManager.setCookie(domain, "ac-main=" + authenticationHandler.getAccessTokenBlocking() + "; Secure; HttpOnly")
            findViewById<ZWebView>(R.id.web_view).loadUrl(checkoutUrl)
        }
    }

    override fun onUserAuthenticationInvalidated() {
        super.onUserAuthenticationInvalidated()
        // Posts the re-login toast through EventBus and closes checkout without loading anything.
        EventBus.getDefault().post(ToastUtil.ToastEvent.Builder("Please re-login before checking out").duration(0).build())
        finish()
    }

    override fun onUserAuthenticationFailed() {
        super.onUserAuthenticationFailed()
        finish()
    }

    @Suppress("ThrowsCount")
    private fun logOrderComplete(confirmationUrl: String?) {
        // Example: a path of /x/<thank-you text>/A123 gives segments [x, <thank-you text>, A123],
        // which passes the check and yields order id A123. A path with fewer than two segments, or
        // another second-to-last segment, throws; onLoadResource catches it.
        val uri = Uri.parse(confirmationUrl)
        val segments = uri.pathSegments
        if (segments.size < 2 || segments[segments.size - 2] != getString(R.string.checkout_complete_thankyou)) {
            throw IllegalArgumentException("Malformed confirmation url")
        }

        val orderId = segments[segments.size - 1]


        // The WebView is destroyed before the order request starts, so no further pages load while
        // the order is fetched.
        findViewById<ZWebView>(R.id.web_view).destroy()

        // The lookup runs on the IO scheduler and its result is handled on the main thread, where
        // the next activity is started and this one finished.
        addSubscription(
            mOrderService.getOrder(null, orderId,false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ order ->
                if (order?.orderId != null) {
                    // Reached only for an order with an id. The total computed in transactionInfo
                    // also feeds the Dortevia conversion.
                    val transactionInfo = TrackerUtil.getTransactionInfo(order as Order?, orderId, userEmail)
                    AggregatedTracker.logPurchase(
                        TrackerUtil.getProductListFromOrder(order.orderItems),
                        transactionInfo,
                        order.getItemBrands()
                    )
                    dorteviaHelper.conversion(transactionInfo.total)
                    startActivity(Intent(this@ACheckoutWizardActivity, OrderConfirmationActivity::class.java).putExtra("orderId", order.orderId))
                    finish()
                }
            }) { throwable ->
                dorteviaHelper.conversion(null)
                // On failure the conversion is reported with a null total, and checkout closes
                // without showing a confirmation.
                Log.e(TAG, "Unable to load order", throwable)
                finish()
            }
        )


        // Logged right after subscribing, so this event goes out before the order lookup returns
        // and whether or not it succeeds.
        AggregatedTracker.logEvent(
            "Order Complete", "Webview Checkout", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.PURCHASE_ID, orderId), MParticle.EventType.Transaction
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the WebView's back-forward list into the same bundle that onRestoreInstanceState
        // later hands to restoreState.
        findViewById<ZWebView>(R.id.web_view).saveState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState)
        findViewById<ZWebView>(R.id.web_view).saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        findViewById<ZWebView>(R.id.web_view).restoreState(savedInstanceState)
    }
    /**
     * Back first walks the WebView's own history. Only when there is none is the abandonment
     * logged and the activity closed.
     */
    override fun onBackPressed() {
        // check if the webview can go back
        if (findViewById<ZWebView>(R.id.web_view).canGoBack()) {  // if it can, go back in its history
            findViewById<ZWebView>(R.id.web_view).goBack()
        } else {
            AggregatedTracker.logEvent("Checkout Abandoned", "Webview Checkout", MParticle.EventType.Navigation)
            findViewById<ZWebView>(R.id.web_view).destroy()
            super.onBackPressed()
        }
    }

    override fun onUserAuthenticationCanceled() {
        super.onUserAuthenticationCanceled()
        AggregatedTracker.logEvent(
            "Exit Checkout User Authentication Canceled",
            "Webview Checkout", MParticle.EventType.Navigation
        )
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_checkout_webview, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_cancel -> {
                AggregatedTracker.logEvent("Menu Cancel", "Webview Checkout", MParticle.EventType.Navigation)
                finish()
            }
        }
        // Returns true for every item, so all menu selections count as handled here.
        return true
    }

    /**
     * One instance is created per activity in setupWebView, so reported limits the "Webview
     * loaded" event to once per activity.
     */
    private inner class CheckoutWebviewClient : TimeoutWebViewClient() {

        private var reported = false

        override fun onTimeout() {
            // Shows a general network error snackbar through EventBus with duration 0.
            EventBus.getDefault().post(SnackBarUtil.SnackbarEvent.Builder(R.string.message_general_network_error).duration(0).build())
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            if (BuildConfigUtil.notReleaseBuild() && view != null) {
                SnackBarUtil.SnackbarManager.showSnackbar(parent, view, "SSL Error Detected. Are you using a self signed certificate?", 0).show()
                handler?.proceed() // This completely defeats the purpose of SSL. Only use it on development build types.
            } else {
                handler?.cancel()
            }
            // Called after either branch, so every SSL error is logged.
            AuthPortalHelper.logSSLError()
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            // Runs for every resource the page loads. The flag is set before logOrderComplete so
            // further resource loads don't start a second completion.
            if (url != null && url.contains(getString(R.string.checkout_complete_thankyou)) && !checkoutCompleteTriggered) {
                checkoutCompleteTriggered = true
                try {
                    logOrderComplete(url)
                    // Reached only if logOrderComplete did not throw.
                    reloadCart()
                } catch (e: IllegalArgumentException) {
                    // Cleared again so a later, well-formed thank-you URL can still complete the
                    // order.
                    checkoutCompleteTriggered = false
                    Log.e(TAG, "Malformed confirmation url", e)
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            Log.d(TAG, "Page loaded: $url")
            val uri = Uri.parse(url)
            // A URL without a path ends the callback here.
            val urlPath = uri.path ?: return
            // Skipped once completion has started, since the WebView is then being torn down.
            if (!checkoutCompleteTriggered) {
                if (urlPath.contains(getString(R.string.checkout_url_check)) && !reported) {
                    reported = true
                    AggregatedTracker.logEvent("Webview loaded", "Webview Checkout", MParticle.EventType.Navigation)
                    // Delayed by 50 ms through mHandler. On the first finished checkout page it
                    // sets the checkout title and hides the progress bar.
                    mHandler.postDelayed({
                        mToolbar.title = getString(R.string.title_checkout)
                        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    }, 50L)
                }
            }
        }
    }

    companion object {
        private val TAG = ACheckoutWizardActivity::class.java.name
    }
}
