/*
 * Holds an optional order id and return id, and both stay null unless passed in.
 */
package com.bridabex.android.event

class RefreshOrdersData (val orderId: String? = null, val returnId: String? = null)
