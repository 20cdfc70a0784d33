/*
 * Declares the app's navigation entry points, each started from a caller-supplied Context. The
 * three didLaunch methods take an optional query string and return a Boolean, while the start
 * methods return nothing; startLoveActivity is overloaded to work with or without a list name and
 * ID.
 */
package com.bridabex.android.providers

import android.content.Context

interface IntentFactoryProvider {
    fun didLaunchEasterEggActivity(context: Context, query: String?): Boolean
    fun didLaunchGiftCardActivity(context: Context, query: String?): Boolean
    fun didLaunchProductActivity(context: Context, query: String?): Boolean
    fun startDepartmentsLandingPage(context: Context, page: String)
    fun startLoyaltyFAQ(context: Context)
    fun startLoveActivity(context: Context)
    fun startLoveActivity(context: Context, listName: String, listID: String)
    fun startMyLists(context: Context)
    fun startCartActivity(context: Context)
    fun startMyAccount(context: Context)
    fun startHomeActivity(context: Context)
    fun startPushHistory(context: Context)
    fun startMyAccountPersonalQRCode(context: Context)
    fun startMyAccountLoyaltyDashboard(context: Context, show: Boolean)
    fun startMyAccountLoyaltySignUp(context: Context, show: Boolean)
    fun startOrderDetails(context: Context, orderId: String)
}
