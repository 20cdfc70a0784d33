/*
 * Handles Firebase Cloud Messaging callbacks. When a new, non-empty registration token arrives, it
 * subscribes to a topic named in string resources, registers for push notifications and stores the
 * token in preferences. For an incoming message, it checks a remote-config flag and then builds a
 * notification helper through a Dagger component to classify, build and post the notification. Any
 * exception while handling a message is logged and not rethrown.
 */
package com.bridabex.android.push

import android.text.TextUtils

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridabex.android.R
import com.bridabex.android.dagger.components.DaggerHelperComponent
import com.bridabex.android.dagger.modules.HelperMod
import com.bridabex.android.helpers.PushNotificationHelper
import com.bridabex.android.log.Log
import com.bridabex.android.preferences.BridabexPreferences

/**
 * Handles generating push notifications
 */
class PushFCMService : FirebaseMessagingService() {

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)

        //Log out instance id
        Log.d(TAG, "FCM registration successful - $refreshedToken")
        // An empty token skips the topic subscription, the registration and the save, so the
        // stored id keeps its earlier value.
        if (!TextUtils.isEmpty(refreshedToken)) {
            //subscribe to push topics
            FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.push_dev_topic))

            val pushNotificationHelper = PushNotificationHelper(this)

            pushNotificationHelper.registerForPushNotifications()

            //save the instance id
            val preferences = BridabexPreferences.get()
            preferences.saveFCMInstanceId(refreshedToken)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
        try {
            Log.v(TAG, "Remote message received")

            // A null message returns silently from inside the try, so nothing is posted or logged
            // as an error.
            if (remoteMessage == null) return
            // The flag's key comes from a string resource, and a false value stops every message
            // before a helper is built.
            if (!FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.push_notifications_enabled)))
                return

            // A new component and helper are built for each message, with this service as the
            // context passed to the module.
            val component = DaggerHelperComponent.builder().helperMod(HelperMod(this)).build()
            val pushNotificationHelper = component.notificationHelper()
            // The order matters because the type chosen in the first step decides what the second
            // step builds before the third step posts it.
            pushNotificationHelper.identifyTypeOfNotification(remoteMessage).constructNotification().notifyUser()
        } catch (e: Exception) {
            Log.e(TAG, "onMessageReceived Error - ", e)
        }

    }

    companion object {
        private val TAG = PushFCMService::class.java.name
    }
}
