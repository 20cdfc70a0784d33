/*
 * Turns the app's navigation requests into started screens. The three did-launch methods each test
 * a search query and return true only when they started a screen, so a caller can tell whether the
 * query was handled. The start methods build an explicit Intent for the target class, add the
 * extras that screen is given, and start it from the passed context. Account screens get their
 * activity class from the screen size, and the personal QR code screen is reached through a
 * navigation-graph deep link instead of a plain intent.
 */
package com.bridabex.android.providers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.navigation.NavDeepLinkBuilder
import com.bridabex.android.BridabexApplication
import com.bridabex.android.R
import com.bridabex.android.activities.BaseMyAccountActivity
import com.bridabex.android.activities.CartActivity
import com.bridabex.android.activities.GiftCardActivity
import com.bridabex.android.activities.HomeActivity
import com.bridabex.android.activities.LandingPageActivity
import com.bridabex.android.activities.LoveActivity
import com.bridabex.android.activities.LoyaltyFAQActivity
import com.bridabex.android.activities.MyListsActivity
import com.bridabex.android.activities.OrderActivity
import com.bridabex.android.activities.ProductActivity
import com.bridabex.android.activities.PushHistoryActivity
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.utils.isAccessingGiftCards

/**
 * Starts the app's screens with the extras each one reads from its intent.
 */
class IntentFactoryProviderImpl : IntentFactoryProvider {

    override fun didLaunchEasterEggActivity(context: Context, query: String?): Boolean {
        // The easter egg needs an Activity, so any other context returns false before the query is
        // looked at.
        val activity = context as? Activity ?: return false
        // A null query returns false without calling the helper; otherwise the helper's own result
        // is returned.
        return query != null && BridabexApplication.compHolder().zAppComponent().getEasterEggHelper().launchActivityFor(query, activity)
    }

    override fun didLaunchGiftCardActivity(context: Context, query: String?): Boolean {
        // isAccessingGiftCards decides whether the query matches; the gift card screen then opens
        // with no extras.
        if (query == null || !isAccessingGiftCards(query)) return false
        context.startActivity(Intent(context, GiftCardActivity::class.java))
        return true
    }

    /** A trimmed 10-character term starting with "B00" in any case is a product id. */
    override fun didLaunchProductActivity(context: Context, query: String?): Boolean {
        val asin = query?.trim() ?: return false
        // The test uses the trimmed text: " b00abc1234 " trims to 10 characters and uppercases to
        // a B00 prefix, so it opens a product, while "B0012" fails on length. The trimmed text
        // keeps its original case when stored.
        if (asin.length != 10 || !asin.uppercase().startsWith("B00")) return false
        val summary = ProductSummary()
        summary.asin = asin
        // Only the asin is set on the summary, which travels under the "product-summary" key.
        context.startActivity(Intent(context, ProductActivity::class.java).putExtra("product-summary", summary))
        return true
    }

    override fun startDepartmentsLandingPage(context: Context, page: String) {
        context.startActivity(Intent(context, LandingPageActivity::class.java).putExtra(Intent.EXTRA_TITLE, page))
    }

    override fun startLoyaltyFAQ(context: Context) = start(context, LoyaltyFAQActivity::class.java)

    override fun startLoveActivity(context: Context) = start(context, LoveActivity::class.java)

    override fun startLoveActivity(context: Context, listName: String, listID: String) {
        context.startActivity(Intent(context, LoveActivity::class.java).putExtra("listName", listName).putExtra("listId", listID))
    }

    override fun startMyLists(context: Context) = start(context, MyListsActivity::class.java)

    override fun startCartActivity(context: Context) = start(context, CartActivity::class.java)

    /**
     * The class comes from getAccountActivityForScreenSize, so the same call can open different
     * account activities on different devices.
     */
    override fun startMyAccount(context: Context) = start(context, BaseMyAccountActivity.getAccountActivityForScreenSize(context))

    override fun startHomeActivity(context: Context) = start(context, HomeActivity::class.java)

    override fun startPushHistory(context: Context) = start(context, PushHistoryActivity::class.java)

    override fun startMyAccountPersonalQRCode(context: Context) {
        // Builds a PendingIntent for personalQRCodeFragment in the nav_new_my_account graph and
        // sends it at once.
        NavDeepLinkBuilder(context)
                .setGraph(R.navigation.nav_new_my_account)
                .setDestination(R.id.personalQRCodeFragment)
                .createPendingIntent()
                .send()
    }

    override fun startMyAccountLoyaltyDashboard(context: Context, show: Boolean) {
        // The flag rides as a boolean extra on the screen-size account activity; the sign-up
        // method below does the same under its own key.
        context.startActivity(Intent(context, BaseMyAccountActivity.getAccountActivityForScreenSize(context)).putExtra("show-loyalty-dashboard", show))
    }

    override fun startMyAccountLoyaltySignUp(context: Context, show: Boolean) {
        context.startActivity(Intent(context, BaseMyAccountActivity.getAccountActivityForScreenSize(context)).putExtra("show-loyalty-signup", show))
    }

    override fun startOrderDetails(context: Context, orderId: String) {
        context.startActivity(Intent(context, OrderActivity::class.java).putExtra("orderId", orderId))
    }

    /**
     * Shared by every start method whose screen needs no extras.
     */
    private fun start(context: Context, activityClass: Class<out Activity>) {
        context.startActivity(Intent(context, activityClass))
    }
}
