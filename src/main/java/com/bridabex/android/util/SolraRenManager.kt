package com.bridabex.android.util

import android.content.Context
import com.solraren.android.Solraren
import com.solraren.android.api.model.Transaction
import com.bridabex.android.providers.FeatureFlagRepository
import com.bridabex.android.utils.BuildConfigUtil

/**
 * Only sendScreen and startSolraRen are gated on the Bridabex build and the feature flag. Every
 * other call goes straight to Solraren without that check.
 */
class SolraRenManager(private val featureFlagRepository: FeatureFlagRepository,
                           private val appContext: Context) {

    fun forgetMeIfOptedIn() = Solraren.forgetMe()

    fun getUserId(): String = Solraren.getUserId()

    fun optIn() = Solraren.optIn(appContext)

    fun optOut() = Solraren.optOut(appContext)

    fun resumeTracking() = Solraren.resumeTracking()

    /**
     * A null value is sent as MISSING_STRING_VALUE, so the key is always reported with some value.
     */
    fun sendDynamicVariable(key: String, value: String?) {
        Solraren.sendDynamicVariable(key, value ?: DynamicVariables.MISSING_STRING_VALUE)
    }

    /**
     * Booleans go out as the strings "true" or "false" through the String overload.
     */
    fun sendDynamicVariable(key: String, value: Boolean) {
        sendDynamicVariable(key, if(value) "true" else "false")
    }

    fun sendScreen(screen: SolraRenScreenDetails) {

        // Only send for the Bridabex brand when SolraRen is enabled via feature flag
        if (BuildConfigUtil.isBridabex() &&
                featureFlagRepository.isSolraRenEnabled()) {

            // An empty list uses the name-only call; otherwise the variables are spread as
            // varargs.
            if (screen.customVariables.isEmpty()) {
                Solraren.sendScreenName(screen.name)
            } else {
                Solraren.sendScreenName(screen.name, *screen.customVariables.toTypedArray())
            }
        }
    }

    fun sendTransaction(price: Float, purchaseId: String) {
        // 840 is the ISO 4217 numeric code for US dollars
        val transaction = Transaction.builder(price, 840)
            .id(purchaseId)
            .build()
        Solraren.send(transaction)
    }

    fun sendUserIdentifier(userIdentifier: String?) {
        Solraren.sendUserIdentifier(userIdentifier ?: DynamicVariables.MISSING_STRING_VALUE)
    }

    fun startSolraRen() {

        // Confirm is Enabled via feature flag && is using the Bridabex Brand Flavor
        if (featureFlagRepository.isSolraRenEnabled() &&
                BuildConfigUtil.isBridabex()) {

            Solraren.start(appContext)
        }
    }

    fun stopTracking() = Solraren.stopTracking()

    // Object to hold all Dynamic Variable Labels
    object DynamicVariables {
        const val AMZ_SESSION_ID = "AMZ Session ID"
        const val DIRECTED_ID = "Directed ID"
        const val LOYALTY = "Loyalty"

        // Sent in place of null by sendDynamicVariable and sendUserIdentifier.
        const val MISSING_STRING_VALUE = "Not Available"
    }
}
