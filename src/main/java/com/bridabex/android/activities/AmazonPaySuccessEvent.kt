/*
 * Data class wrapping one AmazonPaySuccessData value; equality follows that value.
 */
package com.bridabex.android.activities

data class AmazonPaySuccessEvent (val amazonPaySuccessData: AmazonPaySuccessData)
