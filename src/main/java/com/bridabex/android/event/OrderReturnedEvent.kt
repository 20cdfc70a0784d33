package com.bridabex.android.event

/**
 * Posted once a return is submitted: the order it belongs to and the id the server gave the return.
 */
class OrderReturnedEvent(val orderId: String?, val returnId: String?)
