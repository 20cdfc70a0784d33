/*
 * Data class pairing a session id and a purchase id, both non-null strings.
 */
package com.bridabex.android.activities

data class AmazonPaySuccessData (val sessionId: String, val purchaseId: String)
