/*
 * Holds a nullable list of subscription details that starts out empty.
 */
package com.bridabex.android.mafiamodel.push

data class PushSubscriptions(var subscriptions: ArrayList<SubscriptionDetails>? = ArrayList())
