/*
 * On Android O and later, this class reconciles the device's notification channels with a remote
 * push-subscription service. Construction injects the service, deletes three fixed legacy channel
 * ids, and then reports each remaining channel's on/off state to the service. Once those calls
 * finish, or one of them fails, it fetches the subscription list on the io scheduler. It creates a
 * channel for each complete entry, deletes local channels that are not in the list, and adds the
 * marketing channel if it is missing. Nothing happens below O or when the context is null.
 */
package com.bridabex.android.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils

import androidx.annotation.RequiresApi

import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.push.PushSubscribeTopic
import com.bridabex.android.mafiamodel.push.SubscriptionDetails
import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService
import com.bridabex.android.utils.AndroidApiVersionUtils

import java.util.ArrayList

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers

class PushNotificationChannelCreator(context: Context?) {

    init {
        if (AndroidApiVersionUtils.atLeastOreo()) {
            // Injection runs before any use of the service, and the lateinit field declared below
            // has no initializer, so it is not reset after this block.
            BridabexApplication.compHolder().zAppComponent().inject(this)
            context?.let {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Legacy channels are deleted first, so their ids are never reported to the
                // service in the sync that follows.
                deleteIrrelevantChannels(notificationManager)
                updateTownCrierSubscriptions(notificationManager, context)
            }
        }
    }

    @Inject
    lateinit var pushSubscriptionService: PushSubscriptionService

    @RequiresApi(Build.VERSION_CODES.O)
    private fun updateTownCrierSubscriptions(notificationManager: NotificationManager, context: Context) {
        val observables = mutableListOf<Observable<*>>()
        notificationManager.notificationChannels.forEach({
            if (it.id != "miscellaneous" && it.id != "fcm_fallback_notification_channel") { // Skip the misc and FCM fallback channels
                // A channel the user has switched off has importance NONE and unsubscribes from
                // its topic. For example, a channel with id "deals" at NONE sends
                // unsubscribeTopic("deals"), and at any other importance it sends subscribeTopic.
                if (it.importance == NotificationManager.IMPORTANCE_NONE) {
                    observables.add(pushSubscriptionService.unsubscribeTopic(it.id))
                } else {
                    observables.add(pushSubscriptionService.subscribeTopic(PushSubscribeTopic(it.id)))
                }
            }
        })

        // With no calls to wait for, the list fetch starts at once.
        if (!observables.isEmpty()) {
            // The zip combiner ignores the results and only signals that each call has emitted. An
            // error from any call goes to the error handler, which still rebuilds the channels.
            Observable.zip(observables,
                    { Unit })
                    .subscribe(
                            {
                                //once done successfully
                                createTownCrierChannels(notificationManager, context)
                            },
                            {
                                //if the calls fail anyway we still want to update the channels
                                Log.e(TAG, "Unable to update channel state to TownCrier", it)
                                createTownCrierChannels(notificationManager, context)
                            }
                    )
        } else {
            createTownCrierChannels(notificationManager, context)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createTownCrierChannels(notificationManager: NotificationManager, context: Context) {
        pushSubscriptionService.getPushSubscriptions()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        { response ->
                            if (response != null) {
                                // A null subscriptions list creates and deletes nothing, and the
                                // marketing channel is not added in that case.
                                val subDetails = response.subscriptions
                                subDetails?.let {
                                    subDetails.forEach({ sub ->
                                        val channelImportance = if (sub.subscribed == true) NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_NONE
                                        // Entries that lack a title, description or topic are
                                        // skipped, and the casts below rely on these checks.
                                        if (!TextUtils.isEmpty(sub.displayTitle) && !TextUtils.isEmpty(sub.displayDescription) && !TextUtils.isEmpty(sub.topic))
                                            createNotificationChannel(notificationManager, sub.displayTitle as String,
                                                    sub.displayDescription as String,
                                                    sub.topic as String,
                                                    channelImportance)
                                    })
                                    // Deletion runs against the full list, so a skipped entry
                                    // whose topic matches an existing channel id still keeps that
                                    // channel.
                                    deleteDeprecatedChannels(notificationManager, subDetails)
                                    // This runs after deletion because the Marketing channel is
                                    // removed when no entry has that topic, and this call then
                                    // recreates it.
                                    createDorteviaChannelIfNeeded(notificationManager, context)
                                }
                            } else {
                                Log.e(TAG, "Unable to retrieve push subscriptions from TownCrier")
                            }
                        },
                        {
                            Log.e(TAG, "Unable to retrieve push subscriptions from TownCrier", it)
                        }
                )

    }

    /**
     * Delete any channels no longer returned from Town Crier.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun deleteDeprecatedChannels(notificationManager: NotificationManager, subDetails: ArrayList<SubscriptionDetails>) {
        // Every local channel is checked, including the two skipped during sync and the marketing
        // channel, and each is removed when no entry's topic equals its id.
        val channels = notificationManager.notificationChannels
        // Matches are collected first and deleted after the scan finishes.
        val toRemove = ArrayList<NotificationChannel>()
        channels.forEach({ localChannel ->
            var found = false
            subDetails.forEach({ chan ->
                if (localChannel.id == chan.topic) {
                    found = true
                }
            })
            if (!found) {
                toRemove.add(localChannel)
            }
        });
        toRemove.forEach({
            notificationManager.deleteNotificationChannel(it.id)
        })
    }

    /**
     * Creates the Dortevia marketing channel if it does not exist yet.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createDorteviaChannelIfNeeded(notificationManager: NotificationManager, context: Context) {
        // The channel is created only when it is absent, so an existing marketing channel keeps
        // its settings.
        if (notificationManager.getNotificationChannel(MARKETING_CHANNEL_ID) == null) {
            val channelTitle = context.getString(R.string.marketing_channel_name)
            val channelDescription = context.getString(R.string.marketing_channel_description)
            createNotificationChannel(notificationManager, channelTitle, channelDescription, MARKETING_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(notificationManager: NotificationManager, title: String, desc: String, channelId: String, importance: Int) {
        // The channel id is the subscription topic, so the sync step can send a channel's id
        // straight to the service as a topic.
        val channel = NotificationChannel(channelId, title, importance)
        channel.description = desc
        notificationManager.createNotificationChannel(channel)
        Log.d(TAG, String.format("Notification channel '%s' created", title))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun deleteIrrelevantChannels(notificationManager: NotificationManager) {
        // Delete deprecated channels
        notificationManager.deleteNotificationChannel("orders")
        notificationManager.deleteNotificationChannel("inventory")
        notificationManager.deleteNotificationChannel("marketing")
    }

    companion object {
        val TAG = PushNotificationChannelCreator::class.java.simpleName
    }
}
