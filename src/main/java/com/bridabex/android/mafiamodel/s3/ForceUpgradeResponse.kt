/*
 * Holds a nullable version string for each of three app stores, all defaulting to null.
 */
package com.bridabex.android.mafiamodel.s3

data class ForceUpgradeResponse(var playstoreVersion: String? = null,var samsungVersion:String? = null,var amazonVersion:String? = null)
