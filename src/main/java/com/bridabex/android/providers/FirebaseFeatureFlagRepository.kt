/*
 * Answers each FeatureFlagRepository question by reading one boolean key from the injected
 * FirebaseRemoteConfig. Nothing is fetched or cached here, so each call returns whatever value is
 * currently active.
 */
package com.bridabex.android.providers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseFeatureFlagRepository(private val firebaseRemoteConfig: FirebaseRemoteConfig) :
    FeatureFlagRepository {
    /**
     * getBoolean yields false when a key has neither an active nor a default value.
     */
    override fun getEnableSortByPercentage(): Boolean {
        return firebaseRemoteConfig.getBoolean("enable_sortby_percentage")
    }

    override fun getShowSephoraInPDP(): Boolean {
        return firebaseRemoteConfig.getBoolean("show_sephora_bi_in_product_page")
    }

    override fun getNextDayShippingEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean("next_day_shipping_enabled")
    }

    override fun getShowSephoraBiInAccountListPage(): Boolean {
        return firebaseRemoteConfig.getBoolean("show_sephora_bi_in_account_list_page")
    }

    override fun isSolraRenEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean("content_square_enabled")
    }
}
