/*
 * Turns an incoming deep-link Intent into an Intent for one of the app's screens. It first picks a
 * router by the number of URI path segments, then matches the path text against the keywords in
 * the companion object. Both routers log an app-link event and a deep-link page view under the
 * chosen page name. Some links get no new Intent: they go to the browser, or only the incoming
 * Intent is tagged with a title extra and cameFromDeeplink is set. followEmailClickLink works
 * apart from this: it fetches an email tracking link off the main thread and launches the URI in
 * the response's location header, falling back to the browser on any failure.
 */
package com.bridabex.android.helpers

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.mparticle.MParticle
import com.bridabex.android.R
import com.bridabex.android.activities.BaseMyAccountActivity
import com.bridabex.android.activities.GiftCardActivity
import com.bridabex.android.activities.HomeActivity
import com.bridabex.android.activities.LoyaltyFAQActivity
import com.bridabex.android.activities.OrderActivity
import com.bridabex.android.activities.ProductActivity
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.activities.VideoPlayerActivity
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.fragments.VideoPlayerFragment
import com.bridabex.android.log.Log
import com.bridabex.android.retrofit.service.SimpleHttpService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.DeepLinkUtil
import com.bridabex.android.utils.isAccessingGiftCards
import com.bridabex.android.utils.isEGiftCard
import com.bridabex.android.utils.isGiftCardCert
import com.bridabex.android.utils.WeakRefDelegate
import com.bridabex.android.utils.whenAllNotNull
import java.util.Locale
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * A null incomingIntent makes buildIntentForDeeplink return null before any tracking is logged.
 */
class DeepLinkRouter(private val incomingIntent: Intent?, context: Activity?) {

    /**
     * Set only by the injection in init; followEmailClickLink reads it, and reading a lateinit
     * property before it is set throws.
     */
    @Inject lateinit var simpleHttpService: SimpleHttpService

    /**
     * Read through WeakRefDelegate and typed nullable, so every use rechecks it with ?. or
     * whenAllNotNull rather than keeping a copy.
     */
    private val contextRef: Activity? by WeakRefDelegate(context)

    /**
     * Set true by the adaptive branch and the single-segment fallback, where the incoming Intent
     * is tagged with EXTRA_TITLE instead of a new Intent being built; nothing here resets it.
     */
    var cameFromDeeplink: Boolean = false

    /**
     * Injection happens only when the application context implements DaggerHolder.
     */
    init {
        ((context?.applicationContext as? DaggerHolder))?.inject(this)
    }

    /**
     * Routes deep-link to proper Activity
     */
    fun buildIntentForDeeplink(): Intent? {
        val paths = incomingIntent?.data?.pathSegments ?: return null

        // Exactly one segment, e.g. /account, is matched by exact name; zero segments or two or
        // more, e.g. /order/123, are matched by substring on the whole path.
        val intent = when (paths.size) {
            1 -> routeForSinglePathSegment(paths[0])
            else -> routeForMultiplePathSegments()
        }
        return intent
    }

    /**
     * Requests the email click link and follows the response's Location header,
     * routing that URI back through the deep-link logic
     */
    fun followEmailClickLink(intent: Intent, emailClickLink: String) {
        // The request runs on an io thread and both callbacks run on the main thread, where the
        // Activity is started and finished.
        simpleHttpService.get(emailClickLink)
                .subscribeOn(Schedulers.io()) //run on io thread
                .observeOn(AndroidSchedulers.mainThread()) // then on the UI thread
                .subscribe(
                        { response ->
                            if (response?.raw()?.headers()?.get("location") != null) {
                                // The redirect target is relaunched as a VIEW Intent limited to
                                // this app's package, so only the app's own activities can take
                                // it.
                                val deeplink = Intent(Intent.ACTION_VIEW, Uri.parse(response.raw().headers()?.get("location")))
                                deeplink.`package` = BuildConfigUtil.APP_ID

                                val packageManager = contextRef?.packageManager as PackageManager

                                // Check if there's an app to handle this Intent
                                if (deeplink.resolveActivity(packageManager) != null) {
                                    contextRef?.startActivity(deeplink)
                                    // Close the current activity, or fall back if it is gone
                                    contextRef?.finish() ?: handleEmailClickLinkError(intent, emailClickLink)
                                    // resolveActivity returns null if there is no activity for the Intent
                                } else {
                                    handleEmailClickLinkError(intent, emailClickLink)
                                }
                            } else {
                                // A response without a location header is handled the same way as
                                // a failed request.
                                Log.e(TAG, "Unable to follow email click link: $emailClickLink")
                                handleEmailClickLinkError(intent, emailClickLink)
                            }
                        },
                        { throwable ->
                            // request failed
                            Log.e(TAG, "Unable to follow email click link: $emailClickLink", throwable)
                            handleEmailClickLinkError(intent, emailClickLink)
                        }
                )
    }

    private fun handleEmailClickLinkError(intent: Intent, emailClickLink: String) {
        // Passes the original Intent to DeepLinkUtil for the browser fallback; the callback logs
        // the email link itself rather than a page name.
        DeepLinkUtil.recordURLAndSendUserToBrowser(intent, contextRef, EmailClickLinkPageView(emailClickLink))
    }

    /**
     * Branches are tried top to bottom on the lower-cased path, and the first match wins. Example:
     * /p/asin/b01/video contains ALT_PRODUCT_PATH and VIDEO, so it opens VideoPlayerActivity.
     * Paths containing review skip the product branch and are tried against the later branches.
     */
    private fun routeForMultiplePathSegments(): Intent? {
        var intent: Intent? = null
        // Stays "Unknown" when no branch matches and is still logged as the page view below.
        var pageName = "Unknown"
        // The block reads the two arguments back by index, in the order they are passed.
        whenAllNotNull(contextRef, incomingIntent) {
            val activity = this[0] as Activity
            val deepLinkIntent = this[1] as Intent
            val uri = deepLinkIntent.data
            // Lower-casing makes every keyword test case-insensitive; all keywords in the
            // companion object are lower case.
            val url = uri?.path?.lowercase(Locale.getDefault()) as String
            if (((url.contains(PRODUCT) || url.contains(ALT_PRODUCT_PATH)) && !url.contains(REVIEW))) {
                if (url.contains(VIDEO)) {
                    intent = Intent(activity, VideoPlayerActivity::class.java)
                    // The player receives the lower-cased path as its URL extra.
                    intent?.putExtra(VideoPlayerFragment.URL, url)
                    pageName = VIDEO
                } else {
                    intent = Intent(activity, ProductActivity::class.java)
                    pageName = PRODUCT
                }
            } else if (url.contains(VIDEO_PATH)) {
                intent = Intent(activity, VideoPlayerActivity::class.java)
                intent?.putExtra(VideoPlayerFragment.URL, url)
                pageName = VIDEO
            } else if (isGiftCardCert(url)) {
                intent = Intent(activity, GiftCardActivity::class.java)
                if (isEGiftCard(url)) {
                    intent?.putExtra("show-egcs", true)
                    pageName = GIFT_CERTS
                } else {
                    pageName = GIFT_CARDS
                }
            } else if (url.contains(SEARCH) || url.contains(ZSO) || (url.contains(BRAND_PATH_PREFIX) && url.contains(BRAND_PATH))) {
                intent = Intent(activity, SearchActivity::class.java)
                pageName = SEARCH
            } else if ((url.contains(VIEW_ORDER_HISTORY) || url.contains(ACCOUNT))) {
                intent = Intent(activity, BaseMyAccountActivity.getAccountActivityForScreenSize(activity))
                pageName = ACCOUNT
            } else if (url.contains(ORDER)) {
                // Takes the text after the last slash, e.g. /order/112-34 gives "112-34"; a
                // trailing slash gives an empty id.
                val id = url.substring(url.lastIndexOf("/") + 1)
                intent = Intent(activity, OrderActivity::class.java).putExtra("orderId", id)
                pageName = ORDER
            } else if (url.contains(ADAPTIVE)) {
                pageName = ADAPTIVE
                deepLinkIntent.putExtra(Intent.EXTRA_TITLE, ADAPTIVE)
                cameFromDeeplink = true
                if (url.contains(STORIES)) {
                    pageName = ADAPTIVE_STORIES
                    deepLinkIntent.putExtra(Intent.EXTRA_TITLE, ADAPTIVE_STORIES)
                }

            }
            // Labels the event with the full lower-cased path and sends the page name as the TITLE
            // entry; the page view after the block is logged either way.
            AggregatedTracker.logEvent(TrackerHelper.Actions.APP_LINK_OPENED, "Deep Link", url, TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, pageName), MParticle.EventType.Navigation)
        }
        TrackerHelper.logDeepLinkPageView(pageName)
        return intent
    }

    /**
     * Follows the same pattern as the multi-segment router, but apart from the gift-card, numeric
     * and null tests, the segment is compared whole and case-sensitively.
     */
    private fun routeForSinglePathSegment(pathSegment: String): Intent? {
        var intent: Intent? = null
        var pageName = "Unknown"
        whenAllNotNull(contextRef, incomingIntent?.data) {
            val activity = this[0] as Activity
            val uri = this[1] as Uri
            when {
                // Gift-card segments are checked first, so they take precedence over every other
                // rule.
                isAccessingGiftCards(pathSegment) -> {
                    intent = Intent(activity, GiftCardActivity::class.java)
                    if (isEGiftCard(pathSegment)) {
                        intent?.putExtra("show-egcs", true)
                        pageName = GIFT_CERTS
                    } else {
                        pageName = GIFT_CARDS
                    }
                }
                // A numeric path segment on the share host opens the product page
                uri.host == activity.resources.getString(R.string.intent_filter_3) && pathSegment.matches("[0-9]+".toRegex()) -> {
                    // Any all-digit segment such as 12345 qualifies; on other hosts it falls
                    // through to the name checks.
                    pageName = "Share"
                    intent = Intent(activity, ProductActivity::class.java)
                }
                else -> {
                    when {
                        // Any segment containing "null" opens the home screen, and pageName stays
                        // "Unknown".
                        pathSegment.contains(NULL) -> intent = Intent(activity, HomeActivity::class.java)
                        // Cart and favorite actions are not handled in the app: DeepLinkUtil sends
                        // the URL to the browser, and no Intent is returned.
                        pathSegment == CART || pathSegment == CART_ADD_ITEM || pathSegment == CART_REMOVE_ITEM || pathSegment == ADD_FAVORITE -> {
                            DeepLinkUtil.recordURLAndSendUserToBrowser(incomingIntent, activity, SinglePathSegmentPageView)
                        }
                        pathSegment == ACCOUNT -> {
                            pageName = ACCOUNT
                            intent = Intent(activity, BaseMyAccountActivity.getAccountActivityForScreenSize(activity))
                        }
                        pathSegment == SEARCH -> {
                            pageName = SEARCH
                            intent = Intent(activity, SearchActivity::class.java)
                        }
                        pathSegment == REWARDS || pathSegment == BRIDABEX_REWARDS -> {
                            pageName = REWARDS
                            intent = Intent(activity, LoyaltyFAQActivity::class.java)
                        }
                        pathSegment == ORDER -> {
                            // When pathSegment equals "order", there is no slash, so indexOf
                            // returns -1, the substring starts at 0, and the id extra is "order"
                            // itself.
                            val id = pathSegment.substring(pathSegment.indexOf("/") + 1)
                            intent = Intent(activity, OrderActivity::class.java).putExtra("orderId", id)
                            pageName = ORDER
                        }
                        else -> {
                            // An unrecognised segment, e.g. /summer-sale, returns no Intent; the
                            // segment becomes the incoming Intent's EXTRA_TITLE and the page name.
                            cameFromDeeplink = true
                            (incomingIntent as Intent).putExtra(Intent.EXTRA_TITLE, uri.pathSegments[0])
                            pageName = Uri.parse(incomingIntent.dataString).pathSegments[0]
                        }
                    }
                }
            }
            AggregatedTracker.logEvent(TrackerHelper.Actions.APP_LINK_OPENED, "Deep Link", uri.path as String, TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, pageName), MParticle.EventType.Navigation)
        }
        TrackerHelper.logDeepLinkPageView(pageName)
        return intent
    }

    /**
     * Keywords are matched as substrings of the lower-cased path for multi-segment links and by
     * exact equality for single segments.
     */
    companion object {
        private val TAG = DeepLinkRouter::class.java.simpleName
        private var ACCOUNT = "account"
        private var CART = "cart"
        private var PRODUCT = "product"
        private var ALT_PRODUCT_PATH = "/p/asin/"
        private var SEARCH = "search"
        private var VIDEO = "video"
        private var VIDEO_PATH = "/media/video/"
        private var ZSO = "zso"
        private var BRAND_PATH_PREFIX = "/b/"
        private var BRAND_PATH = "/brand/"
        private var ORDER = "order"
        private var VIEW_ORDER_HISTORY = "vieworderhistory.do"
        private var REWARDS = "rewards"
        private var BRIDABEX_REWARDS = "bridabex-rewards"
        private var REVIEW = "review"
        private var NULL = "null"
        private const val FAVORITES = "favorites"
        private var ADD_FAVORITE = "${FAVORITES}.do"
        private var CART_ADD_ITEM = "cartadditem.do"
        private var CART_REMOVE_ITEM = "cartremoveitem.do"
        private var GIFT_CARDS = "giftcards"
        private var GIFT_CERTS = "giftcerts"
        private var ADAPTIVE = "adaptive"
        private var STORIES = "stories"
        private var ADAPTIVE_STORIES = "adaptive-stories"
    }
}
