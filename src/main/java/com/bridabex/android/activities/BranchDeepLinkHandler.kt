/*
 * Handles Branch session init results and turns the referring parameters into navigation.
 * isValidDeepLink classifies the link and also stores its path in deepLink. onInitFinished then
 * starts a landing, search or product activity, saves a promo code, or opens the personal QR code
 * screen. Most of these routes log a tracking event through AggregatedTracker. The PROMO route
 * reads deepLink, so it depends on isValidDeepLink having run first in the same callback. An error
 * is only logged at debug level, and null parameters with no error do nothing.
 */
package com.bridabex.android.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Pair

import com.bridabex.android.R
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.helpers.TrackerHelper.EventMapKeys
import com.bridabex.android.log.Log
import com.bridabex.android.preferences.BridabexPreferences
import com.bridabex.android.providers.IntentFactoryProvider
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.BranchDeepLinkType
import com.bridabex.android.util.NavigationPageType
import com.bridabex.android.util.SymphonyUtils

import io.branch.referral.Branch
import io.branch.referral.BranchError

import org.json.JSONException
import org.json.JSONObject

class BranchDeepLinkHandler(private val context: Context, private val intentFactory: IntentFactoryProvider) : Branch.BranchReferralInitListener {
    /**
     * Read once at construction. A non-Branch link counts as our own only when its URI scheme
     * equals this string exactly.
     */
    private val nativeDeepLinkScheme: String = context.getString(R.string.deep_link_scheme)

    /**
     * Shared between isValidDeepLink and the PROMO case. It is only overwritten when a path is
     * found, so otherwise it keeps the value from an earlier callback.
     */
    private var deepLink = ""

    /**
     * Returns the link type rather than a boolean and sets deepLink as a side effect. An
     * own-scheme link takes priority over the other path keys. For example, with "$deeplink_path"
     * = "a" and "$android_deeplink_path" = "b", the type comes from "a" but deepLink ends as "b".
     */
    private fun isValidDeepLink(referringParams: JSONObject): BranchDeepLinkType {
        // A link using our own scheme is resolved from its path directly
        val nonBranchLinkUri = Uri.parse(referringParams.optString(JSON_NON_BRANCH_LINK))
        if (nonBranchLinkUri != null) {
            // Only in this case is the type taken from the URI path, which can itself be null.
            if (nonBranchLinkUri.scheme == nativeDeepLinkScheme) {
                nonBranchLinkUri.path?.let { deepLink = it }
                return BranchDeepLinkType.from(nonBranchLinkUri.path)
            }
        }
        // Order matters here: the Android path is assigned second, so it overwrites this one in
        // deepLink when both keys are present.
        if (referringParams.has(JSON_DEEPLINK_PATH)) {
            deepLink = referringParams.getString(JSON_DEEPLINK_PATH)
        }
        if (referringParams.has(JSON_ANDROID_DEEPLINK_PATH)) {
            deepLink = referringParams.getString(JSON_ANDROID_DEEPLINK_PATH)
        }
        // For the type, the platform-independent path is checked first. With neither key present,
        // null is passed to from().
        return BranchDeepLinkType.from(
            when {
                referringParams.has(JSON_DEEPLINK_PATH) -> referringParams.getString(JSON_DEEPLINK_PATH)
                referringParams.has(JSON_ANDROID_DEEPLINK_PATH) -> referringParams.getString(
                    JSON_ANDROID_DEEPLINK_PATH
                )
                else -> null
            }
        )
    }

    /**
     * An error takes priority over the parameters. It is only logged, and no navigation happens.
     */
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error != null) {
            Log.d(TAG, error.toString())
        } else if (referringParams != null) {
            // Any type not matched below falls into the empty else branch and does nothing.
            when (isValidDeepLink(referringParams)) {
                BranchDeepLinkType.LANDING -> {
                    try {
                        val keyList = mutableListOf<Pair<EventMapKeys, String?>>()

                        // Needed because context need not be an Activity, and starting an activity
                        // from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                        val landingPage = Intent(context, LandingPageActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // "page" wins over "zso", and only the chosen key goes into the tracking
                        // map. For example, {page: "x", zso: "y"} gives title "x" and a map with
                        // TITLE = "x" only.
                        val landingPageName = if (referringParams.has(PARAMETER_PAGE)) {
                            val page = referringParams.getString(PARAMETER_PAGE)
                            keyList.add(Pair(EventMapKeys.TITLE, page))
                            page
                        } else if (referringParams.has(PARAMETER_ZSO)) {
                            val zso = referringParams.getString(PARAMETER_ZSO)
                            keyList.add(Pair(EventMapKeys.ZSO, zso))
                            zso
                        } else null
                        landingPage.putExtra(Intent.EXTRA_TITLE, landingPageName)

                        // Reading the extra back tells whether either key was found. Without one,
                        // nothing starts and only an error is logged.
                        if (landingPage.getStringExtra(Intent.EXTRA_TITLE) != null) {
                            context.startActivity(landingPage)
                            AggregatedTracker.logEvent(
                                "Deep Linked Into Landing",
                                "Deep Link",
                                TrackerHelper.createEventMap(*keyList.toTypedArray())
                            )
                        } else {
                            Log.e(
                                TAG,
                                "Landing page not deeplinked with anything valid"
                            )
                        }
                    } catch (e: JSONException) {
                        // malformed parameters are ignored
                    }
                }
                // Uses optString, so missing keys do not throw. Both values are recorded in the
                // tracking map, whatever they hold.
                BranchDeepLinkType.SEARCH -> {
                    try {
                        val keyList = mutableListOf<Pair<EventMapKeys, String?>>()

                        val zso = referringParams.optString(PARAMETER_ZSO)
                        keyList.add(Pair(EventMapKeys.ZSO, zso))

                        val title = referringParams.optString(PARAMETER_TITLE)
                        keyList.add(Pair(EventMapKeys.TITLE, title))

                        val intent = SymphonyUtils.buildSearchIntent(zso, title, context)
                        context.startActivity(intent)
                        AggregatedTracker.logEvent(
                            "Deep Linked Into Search",
                            "Deep Link",
                            TrackerHelper.createEventMap(*keyList.toTypedArray())
                        )
                    } catch (e: JSONException) {
                        // malformed parameters are ignored
                    }
                }
                // Copies product, style, color and stock parameters into extras under the key
                // names ProductActivity is given. Only the product id is tracked.
                BranchDeepLinkType.PRODUCT -> {
                    try {
                        val keyList = mutableListOf<Pair<EventMapKeys, String?>>()

                        val productPage = Intent(context, ProductActivity::class.java)
                        val productId = referringParams.optString(PARAMETER_PRODUCT)
                        keyList.add(Pair(EventMapKeys.PRODUCT_ID, productId))

                        productPage.apply {
                            putExtra("product-id", productId)
                            putExtra("style_id", referringParams.optString(PARAMETER_STYLE))
                            putExtra("color", referringParams.optString(PARAMETER_COLOR))
                            putExtra("stockId", referringParams.optString(PARAMETER_STOCK))
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            // Marks the product screen as opened from a deep link, with HOME as
                            // its navigation page type.
                            putExtra("branch-deep-link", true)
                            putExtra("nav_page_type", NavigationPageType.HOME)
                        }

                        context.startActivity(productPage)
                        AggregatedTracker.logEvent(
                            "Deep Linked Into Product",
                            "Deep Link",
                            TrackerHelper.createEventMap(*keyList.toTypedArray())
                        )
                    } catch (e: JSONException) {
                        // malformed parameters are ignored
                    }
                }
                // Uses deepLink stored by isValidDeepLink. Element 1 is the text between the first
                // "/promo/" and any later one. For example, "shop/promo/SAVE10" splits into
                // ["shop", "SAVE10"] and saves "SAVE10" as checkout_promo_code. No activity is
                // started and no event is logged.
                BranchDeepLinkType.PROMO -> {
                    val promo = deepLink.split("/promo/").toTypedArray()
                    if (promo.size >= 2) {
                        BridabexPreferences.get().putString(
                            "checkout_promo_code", promo[1]
                        )
                    }
                }

                // Navigation is handed to intentFactory, unlike the other cases, which build their
                // intents here.
                BranchDeepLinkType.PERSONAL_QR_CODE -> {
                    intentFactory.startMyAccountPersonalQRCode(context)
                    AggregatedTracker.logEvent("Deep Linked Into Experience Pass", "Deep Link")
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * Log tag for this class, taken from its fully qualified name.
         */
        private val TAG = BranchDeepLinkHandler::class.java.name

        /**
         * Keys read from the referring parameters to fill intent extras and tracking maps.
         */
        private const val PARAMETER_ZSO = "zso"
        private const val PARAMETER_TITLE = "title"
        private const val PARAMETER_PAGE = "page"
        private const val PARAMETER_PRODUCT = "product"
        private const val PARAMETER_STYLE = "style"
        private const val PARAMETER_COLOR = "color"
        private const val PARAMETER_STOCK = "stock"

        // this jsonObject key refers to our custom uri scheme
        private const val JSON_NON_BRANCH_LINK = "+non_branch_link"

        // this jsonObject key refers to a platform-independent deeplink path
        // if a uri path is provided via the branch link, this key should be used to access the path
        private const val JSON_DEEPLINK_PATH = "\$deeplink_path"

        // this jsonObject key refers to a basic set of android deep link paths
        // if a uri path is provided via the branch link, this key should be used to access the path
        private const val JSON_ANDROID_DEEPLINK_PATH = "\$android_deeplink_path"
    }
}
