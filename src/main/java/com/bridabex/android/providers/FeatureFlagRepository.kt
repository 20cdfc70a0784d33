/*
 * Declares boolean feature flags; FirebaseFeatureFlagRepository answers each one by reading a
 * Remote Config key.
 */
package com.bridabex.android.providers

interface FeatureFlagRepository {
    fun getEnableSortByPercentage(): Boolean
    fun getShowSephoraInPDP(): Boolean
    fun getNextDayShippingEnabled(): Boolean
    fun getShowSephoraBiInAccountListPage(): Boolean
    fun isSolraRenEnabled(): Boolean
}
