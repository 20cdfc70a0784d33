/*
 * Serves as the base for the cart notification workers. It injects the cart and preference
 * dependencies, reads one section of a remote-config JSON document, and uses that section as the
 * data of a locally built push message. Subclasses check isEnabledByKillSwitch and
 * customFormatting in doWork, may call addCustomMessage, and then call notifyUser, which hands the
 * map to the push notification helper. A custom message only takes effect if it is added before
 * notifyUser.
 */
package com.bridabex.android.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fasterxml.jackson.databind.type.TypeFactory
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridabex.android.R
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.dagger.components.DaggerHelperComponent
import com.bridabex.android.dagger.modules.HelperMod
import com.bridabex.android.daos.CartHelper
import com.bridabex.android.helpers.PushNotificationHelper
import com.bridabex.android.providers.PreferencesProvider
import com.bridabex.android.util.ObjectMapperFactory
import java.io.IOException
import javax.inject.Inject

/**
 * jsonFieldName picks the section of the cart_message JSON to read; the subclasses pass "abandon",
 * "stock" or "price".
 */
abstract class CartWorker(context: Context, workerParams: WorkerParameters, jsonFieldName: String) :
        Worker(context, workerParams) {

    @Inject
    lateinit var cartHelper: CartHelper
    @Inject
    lateinit var preferencesProvider: PreferencesProvider

    private val pushNotificationHelper: PushNotificationHelper
    protected var hashMapConfig: HashMap<String, String> = HashMap()

    protected var isEnabledByKillSwitch = false
    protected var customFormatting = false

    init {
        pushNotificationHelper = DaggerHelperComponent.builder()
                .helperMod(HelperMod(context))
                .build()
                .notificationHelper()

        (context.applicationContext as? DaggerHolder)?.inject(this)

        // If the section is missing, tree.get returns null and the call on it throws. Both flags
        // then stay false and the map stays empty, so subclasses send nothing.
        try {
            val jsonString = FirebaseRemoteConfig.getInstance().getString(context.getString(R.string.cart_message))
            val tree = ObjectMapperFactory.getObjectMapper().readTree(jsonString)
            val json = tree.get(jsonFieldName)

            // Only the text "true" turns a feature on; a missing key or any other value leaves it
            // off.
            isEnabledByKillSwitch = json.has("enabled") && json.get("enabled").asText() == "true"
            customFormatting = json.has("format") && json.get("format").asText() == "true"
            // The whole section, including enabled and format, becomes the message data, so extra
            // keys such as threshold are also readable by subclasses.
            hashMapConfig = ObjectMapperFactory.getObjectMapper().convertValue(json, TypeFactory.defaultInstance().constructMapType(HashMap::class.java, String::class.java, String::class.java)) as HashMap<String, String>
        } catch (ex: Exception) {
            // missing or malformed remote config: keep the defaults
        }
    }

    protected fun addCustomMessage(customMessage: String) {
        hashMapConfig.put("customMessage", customMessage)
    }

    @Throws(IOException::class)
    protected fun notifyUser() {
        // The message is built in the app and passed straight to the helper, which picks the
        // notification type from it and shows it.
        val pushPayload = RemoteMessage.Builder("cart")
                .setData(hashMapConfig)
                .setMessageType("Cart")
                .build()

        pushNotificationHelper.identifyTypeOfNotification(pushPayload)
                .constructNotification()
                .notifyUser()
    }
}
