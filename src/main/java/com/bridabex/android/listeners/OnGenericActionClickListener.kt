/*
 * Handles taps on a call-to-action described by an Action, given directly or converted from JSON
 * by the shared Jackson mapper. A click logs a CTA Engaged event with the URL, then opens a
 * landing page, a titled web view or a view intent chosen by the destination.
 */
package com.bridabex.android.listeners

import android.content.Intent
import android.net.Uri
import android.view.View

import com.fasterxml.jackson.databind.JsonNode
import com.bridabex.android.factory.IntentFactory
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.ObjectMapperFactory
import com.bridabex.android.utils.safeLet

class OnGenericActionClickListener(
    actionNode: JsonNode?,
    private val action: Action = ObjectMapperFactory.getObjectMapper()
        .convertValue(actionNode, Action::class.java),
    private val title: String
) : View.OnClickListener {

    constructor(incomingAction: Action, title: String) : this(
        null,
        incomingAction,
        title
    )

    override fun onClick(v: View) {
        safeLet(action.destination, action.url) { action, url ->
            AggregatedTracker.logEvent(
                "CTA Engaged",
                "Media Widget", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.URL, url)
            )
            // Here action is the destination string, shadowing the field; product, search and any
            // unlisted value do nothing.
            when (action) {
                "landing" ->
                    IntentFactory.startGenericLandingPage(v.context, url)
                "webview" ->
                    IntentFactory.startGenericWebViewPage(v.context, title, url)
                "product", "search" -> {
                    // Not handled
                }
                "deeplink" -> {
                    // startActivity throws ActivityNotFoundException if no installed app handles
                    // the parsed URL.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    v.context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Nullable defaults give Jackson a no-argument constructor to fill.
     */
    open class Action(var text: String? = null, var url: String? = null, var destination: String? = null)

}
