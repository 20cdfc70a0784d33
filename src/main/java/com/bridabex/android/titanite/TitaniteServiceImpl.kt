/*
 * Turns analytics events into batched network payloads and hands them to TitaniteWorker for
 * upload. Each incoming event map is copied and filled in with any missing default fields, the
 * current view id of its session and a timestamp. It is then wrapped under the event type key.
 * sendEvents serializes a batch as an AmethystAPIRequest and enqueues a one-time work request that
 * needs a network connection. startView and endView keep one view id per session for addEvent to
 * attach; the no-argument forms act only after a "sessionId" default has been set.
 */
package com.bridabex.android.titanite

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.fasterxml.jackson.core.type.TypeReference
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.R
import com.bridabex.android.log.Log
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.retrofit.service.titanite.models.AmethystAPIRequest
import com.bridabex.android.retrofit.service.titanite.util.getWebsiteDomain
import com.bridabex.android.util.ObjectMapperFactory

import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TitaniteServiceImpl(private val gson: Gson, appContext: Context) : TitaniteService {

	private var eventType = "websiteEvent"
    /**
     * Defaults fill only keys an event lacks, so values already in the event always win.
     */
    private val defaultFieldValues: HashMap<String, Any> = hashMapOf()
    /**
     * Maps a session id to its current view id; entries live from startView until endView.
     */
    private val sessionViewIds: ConcurrentHashMap<Any, String> = ConcurrentHashMap()

	private val isEnabled = appContext.getString(R.string.titanite_enabled)

	/**
	 * Null is rejected because defaults are stored as non-null values. Returning this lets calls
	 * be chained.
	 */
	fun setDefaultFieldValue(field: String, value: Any?): TitaniteServiceImpl {
		if (value == null) {
			throw IllegalArgumentException("Default value may not be null for $field")
		}
		defaultFieldValues[field] = value
        return this
	}

    /**
     * @param events: The ready to send network payload
     * @param map: The individual event
     */
	private fun addEvent(events: MutableList<Map<String, Any>>, map: Map<String, Any>) {
        // Works on a copy, so the caller's map is never modified.
        val properties = HashMap(map)
        defaultFieldValues.entries.forEach { (key, value) ->
            if (!properties.containsKey(key)) {
                properties[key] = value
            }
        }

        // Defaults are merged first, so a default sessionId also picks up a view id. For example,
        // after startView("s1") recorded "v9", an event with sessionId "s1" gains viewId "v9"
        // unless it already has one.
        properties[SESSION_ID_PROPERTY]?.also { sessionId ->
            sessionViewIds[sessionId]?.also { viewId ->
                if (!properties.containsKey(VIEW_ID_PROPERTY)) {
                    properties[VIEW_ID_PROPERTY] = viewId
                }
            }
        }

        // A timestamp supplied by the caller is kept; otherwise the current epoch milliseconds are
        // used.
        if (!properties.containsKey(TIMESTAMP_PROPERTY)) {
            properties[TIMESTAMP_PROPERTY] = System.currentTimeMillis()
        }

        // Each payload entry is a one-key map from the event type to the merged properties.
        events.add(hashMapOf(eventType to properties))
	}

	override fun addEvent(event: WebsiteEvent.Builder) {
		// The string resource is used as the remote config key name; when that flag is false the
		// event is silently dropped.
		if (FirebaseRemoteConfig.getInstance().getBoolean(isEnabled).not()) {
			return
		}

        // The domain is set before serialization so that it appears in the payload.
        event.website_domain(getWebsiteDomain())

        // Gson serializes the builder, and Jackson reads it back as a generic map. On an
        // IOException the event is logged with its JSON and not sent.
        val eventJson = gson.toJson(event)
        try {

            val map = ObjectMapperFactory.getObjectMapper().readValue<Map<String, Any>>(
                eventJson, object : TypeReference<Map<String, Any>>() {})
            val eventsList: MutableList<Map<String, Any>> = mutableListOf()
            addEvent(eventsList, map)
            sendEvents(eventsList)
        } catch (e: IOException) {
            Log.e(TAG, "Unable to send Titanite event: $eventJson")
        }
	}

	/**
	 * Unlike the single-event path, this is not gated by the remote config flag. The whole list is
	 * sent as one batch.
	 */
	fun addEvents(sourceEvents: List<Map<String, Any>>) {
        val eventsList: MutableList<Map<String, Any>> = mutableListOf()
        sourceEvents.forEach { event -> addEvent(eventsList, event)}
        sendEvents(eventsList)
    }

    private fun sendEvents(events: List<Map<String, Any>>) {
        // An empty batch enqueues no work.
        if (events.isNotEmpty()) {
            val requestPayload = ObjectMapperFactory.getObjectMapper().writeValueAsString(AmethystAPIRequest(events))
            // Each batch travels as one JSON string under EVENT_MAPPINGS, which
            // TitaniteWorker reads back. A batch too large for the input data is sent in halves.
            val data = try {
                Data.Builder()
                    .putString("EVENT_MAPPINGS", requestPayload)
                    .build()
            } catch (e: IllegalStateException) {
                // For example, 5 events split into sublists of 2 and 3. Each half recurses until
                // it fits, or until a single event is too large, which is logged and dropped.
                if (events.size > 1) {
                    sendEvents(events.subList(0, events.size / 2))
                    sendEvents(events.subList(events.size / 2, events.size))
                } else {
                    Log.e(TAG, "Titanite event too large to send")
                }
                return
            }

            // The work runs only while a network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(TitaniteWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .build()

            WorkManager.getInstance().enqueue(request)
        }
    }

    fun startView(sessionId: Any) {
        // This replaces any earlier view id for the same session.
        val viewId = UUID.randomUUID().toString()
        sessionViewIds[sessionId] = viewId
    }

    fun startView() {
        // This does nothing when no sessionId default is set.
        defaultFieldValues[SESSION_ID_PROPERTY]?.let { sessionId -> startView(sessionId)}
    }

    fun endView(sessionId: Any) {
        // Later events for this session carry no viewId unless they supply one.
        sessionViewIds.remove(sessionId)
    }

    fun endView() {
        defaultFieldValues[SESSION_ID_PROPERTY]?.let { sessionId -> endView(sessionId)}
    }

    companion object {
        val TAG: String = TitaniteServiceImpl::class.java.simpleName

        private var SESSION_ID_PROPERTY = "sessionId"
        private var VIEW_ID_PROPERTY = "viewId"
        private var TIMESTAMP_PROPERTY = "timestamp"
    }

}
