/*
 * Hosts a web sign-in page inside an account-authenticator activity and turns a successful sign-in
 * into an Android account. setupWebView builds the portal URL, registers a JavaScript bridge and a
 * custom WebViewClient, then loads the page. When a page whose path contains the success string
 * finishes loading, the client loads a script built for the bridge name, and the bridge then calls
 * back into loginSuccessful or jsonScrapingFailed. loginSuccessful fetches customer info, stores
 * tokens and expiry values, creates or updates the account, sets both results, runs follow-up
 * setup and finishes. onCreate must inject dependencies before anything reads the injected fields.
 */
package com.bridabex.android.activities

import android.accounts.Account
import android.accounts.AccountAuthenticatorActivity
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.authentication.AuthenticationHandler
import com.bridabex.android.dagger.BridabexRestClientConfig
import com.bridabex.android.event.ManualLoginSuccessEvent
import com.bridabex.android.helpers.AuthPortalHelper
import com.bridabex.android.helpers.PushNotificationHelper
import com.bridabex.android.helpers.RecommendationsHelper
import com.bridabex.android.mafiamodel.CustomerInfo
import com.bridabex.android.mafiamodel.CustomerInfoResponse
import com.bridabex.android.mafiamodel.MafiaSessionInfo
import com.bridabex.android.preferences.BridabexPreferences
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.Encryption
import com.bridabex.android.utils.AnimatorUtils
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.WeakRefDelegate
import com.bridabex.android.utils.safeLet
import com.bridabex.android.webview.AUITimeoutWebViewClient
import com.bridabex.android.webview.ZWebView
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class AUIAccountAuthActivity : AccountAuthenticatorActivity(), AuthPortalHelper.AUIAuthInterface {

    /**
     * These fields are filled by the component in onCreate, and reading a lateinit field before
     * that throws.
     */
    @Inject
    lateinit var customerInfoService: CustomerInfoService
    @Inject
    lateinit var mafiaSessionInfo: MafiaSessionInfo
    @Inject
    lateinit var authenticationHandler: AuthenticationHandler
    @Inject
    lateinit var recommendationsHelper: RecommendationsHelper

    /**
     * The view is looked up again on each access, so it only works after setContentView in
     * onCreate.
     */
    private val web_view: ZWebView
        get() = findViewById(R.id.web_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any later
        // step of creation reads them.
        BridabexApplication.compHolder().zAppComponent().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wizard_webview)
        setupWebView()
        AggregatedTracker.logAppViewWithScreenName("Login", this, "javaClass")
    }

    override fun onBackPressed() {
        // walk back in the webview rather than kill the activity
        when (web_view.canGoBack()) {
            true -> {
                web_view.goBack()
            }
            false -> {
                super.onBackPressed()
                // Leaves the authenticator result null, which the base activity reports to the
                // caller as a cancelled request.
                this.setAccountAuthenticatorResult(null)
            }
        }

    }

    @SuppressLint("AddJavaScriptInterface")
    private fun setupWebView() {
        // The base URL and the endpoint are joined with nothing between them, so the endpoint
        // string must carry any separating slash. A null SESSION_ID yields "sessionId=" with an
        // empty value.
        val url = "${getString(R.string.base_secure_url)}${getString(R.string.auth_webview_endpoint)}" +
                "?apiKey=${getString(R.string.patron_api_key)}" +
                "&sessionId=${BridabexRestClientConfig.SESSION_ID ?: ""}" +
                "&apaui=1"

        AuthPortalHelper.configureWebViewSettings(web_view, this)

        // The script loaded in onPageFinished is built from JAVASCRIPT_INTERFACE_NAME, the same
        // name used here, so the page can reach this bridge.
        web_view.addJavascriptInterface(AuthPortalHelper().buildAUIJSInterface(this),JAVASCRIPT_INTERFACE_NAME)
        web_view.webViewClient = AUIWebViewClient(this)
        web_view.webChromeClient = AuthPortalHelper.getDefaultWebChromeClient(TAG,this)


        // Non-release builds show the web view at once; in release builds its visibility stays as
        // the layout sets it.
        if (BuildConfigUtil.notReleaseBuild()) {
            web_view.visibility = View.VISIBLE
        }
        web_view.loadUrl(url)
    }

    /**
     * Delegated callback from the webview JS Interface upon successful auth.
     */
    override fun loginSuccessful(accessToken: String, refreshToken: String, mafiaTokenExpiresInMillis: Long) {

        // Clears per-user preferences before anything is stored for the new sign-in.
        BridabexPreferences.get().resetUserPreferences()

        // Blocks until the service emits its first value, and the cast expects that value to be a
        // CustomerInfoResponse.
        val customerInfo = (customerInfoService.getCustomerInfo(accessToken).toBlocking().first() as CustomerInfoResponse).customerInfo

        AggregatedTracker.logLoginEvent(customerInfo.directedId, "Standard Auth")

        val name = customerInfo.name
        // The account password is the customer id encrypted with a seed derived from the account
        // name and the app-wide IV.
        val accountPassword = Encryption.encrypt(Encryption.provideSeed(name), customerInfo.customerId, BridabexApplication.IV)

        //Bundle data to consolidate account creation
        val result = Intent()
        result.putExtra(AccountManager.KEY_ACCOUNT_NAME, name)
        result.putExtra(AccountManager.KEY_ACCOUNT_TYPE, getString(R.string.account_type))
        result.putExtra(AccountManager.KEY_PASSWORD, accountPassword)

        // Stores now minus 60000 ms, one minute before the present, as the expiry mark. The token
        // lifetime in milliseconds is stored under a separate key.
        BridabexPreferences.get().putLong("shared_prefs_auth_expiry", System.currentTimeMillis() - 60000L)
        BridabexPreferences.get().putLong("shared_prefs_auth_expiry_interval_mafia", mafiaTokenExpiresInMillis)

        val accountManager = AccountManager.get(this)
        val account = Account(name, resources.getString(R.string.account_type))

        // The "new-credentials" extra, false by default, chooses between two paths. One creates
        // the account with its token, refresh token and user data. The other only resets the
        // password of the account with this name and type.
        if (intent.getBooleanExtra("new-credentials", false)) {
            accountManager.addAccountExplicitly(account, accountPassword, null)
            accountManager.setAuthToken(account, "com.bridabex.android.mafia.authtoken", accessToken)
            accountManager.setUserData(account, "refreshToken", refreshToken)
            accountManager.setUserData(account, "aui", "aui")
            accountManager.setUserData(account, "directed-id", customerInfo.directedId)
        } else {
            accountManager.setPassword(account, accountPassword)
        }

        // The authenticator result and the activity result carry the same extras, holding the
        // name, type and password.
        this.setAccountAuthenticatorResult(result.extras)
        this.setResult(Activity.RESULT_OK, result)

        accountInitPostProcessing(customerInfo)
        finish()
    }

    /**
     * Delegated callback from the webview JS Interface when the auth response could not be read.
     */
    override fun jsonScrapingFailed() {
        // Shows an error and leaves the page open so the user can try again.
        SnackBarUtil.SnackbarManager.showSnackbar(this, web_view, "Unable to login, try again", 0)

    }

    /**
     * Refreshes customer info and clears the clickstream for the current session. It also loads
     * the cart and registers for push. The login event is posted as sticky, so subscribers that
     * register later still receive it.
     */
    private fun accountInitPostProcessing(customerInfo : CustomerInfo) {
        authenticationHandler.refreshCustomerInfo(customerInfo)
        recommendationsHelper.ingestClearClickstream(BridabexRestClientConfig.SESSION_ID, null)
        BridabexApplication.getCartHelper().getCart()
        EventBus.getDefault().postSticky(ManualLoginSuccessEvent())
        PushNotificationHelper(this).registerForPushNotifications()
    }

    /**
     * activityRef is nullable. Each callback passes it, together with url, to safeLet before it
     * touches any view.
     */
    private inner class AUIWebViewClient(activity: AUIAccountAuthActivity) : AUITimeoutWebViewClient(activity) {
        val successUrlString: String = activity.getString(R.string.successful_login_url_check)
        val activityRef : AUIAccountAuthActivity? by WeakRefDelegate(activity)

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            safeLet(activityRef, url) { activityRef, url ->
                activityRef.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE

                // Matches when the success string appears anywhere in the path, not only as the
                // whole path. A null parse result or path compares unequal to true, so nothing
                // runs.
                if (Uri.parse(url)?.path?.contains(successUrlString) == true) {
                    AnimatorUtils.fadeInFadeOut(activityRef.findViewById(R.id.progress), view)
                    // Loading this script is how the page's auth response reaches loginSuccessful
                    // or jsonScrapingFailed through the bridge.
                    view?.loadUrl(AuthPortalHelper.buildGetJSONFunction(JAVASCRIPT_INTERFACE_NAME))

                }
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Starts the progress fade as soon as a success page begins to load, before
            // onPageFinished runs the script.
            safeLet(activityRef, url) { activityRef, url ->
                if (Uri.parse(url)?.path?.contains(successUrlString) == true) {
                    AnimatorUtils.fadeInFadeOut(activityRef.findViewById(R.id.progress), view)
                }
            }
        }

        /**
         * Reports the network error through the event bus instead of showing a snackbar on this
         * activity directly.
         */
        override fun onTimeout() {
            EventBus.getDefault().post(SnackBarUtil.SnackbarEvent.Builder(R.string.message_general_network_error)
                    .duration(0)
                    .build())

        }
    }

    companion object {

        private val TAG = AUIAccountAuthActivity::class.java!!.getSimpleName()

        /**
         * This name is shared by addJavascriptInterface and buildGetJSONFunction, so changing it
         * here changes both together.
         */
        private val JAVASCRIPT_INTERFACE_NAME = "AUIJSInterface"
    }
}
