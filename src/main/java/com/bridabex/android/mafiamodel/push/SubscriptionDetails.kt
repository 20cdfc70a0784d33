/*
 * Describes one subscription entry with a campaign, display text, subscribed and auth flags, and a
 * topic, where every field is nullable but defaults to an empty string or false.
 */
package com.bridabex.android.mafiamodel.push

data class SubscriptionDetails(var campaign: String? = "",
                               var subscribed: Boolean? = false,
                               var displayTitle: String? = "",
                               var displayDescription: String? = "",
                               var requiresAuth: Boolean? = false,
                               var topic: String? = "")
