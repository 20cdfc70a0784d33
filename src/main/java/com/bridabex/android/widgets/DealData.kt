/*
 * Holds a deal label and the relative link DealsWidget opens.
 */
package com.bridabex.android.widgets

data class DealData(val name: String, val link: String)
