/*
 * Holds shipment tracking data: nullable status, date, shipper and signature strings plus an
 * optional list of events.
 */
package com.bridabex.android.mafiamodel.order

import java.io.Serializable

/**
 * Every property defaults to null, so Tracking() with no arguments is valid.
 */
data class Tracking(
    var estimatedDeliveryDate: String? = null,
    var estimatedDeliveryDateTimezone: String? = null,
    var events: List<Event>? = null,
    var shipper: String? = null,
    var signature: String? = null,
    var status: String? = null,
    var statusCode: String? = null,
    var statusDate: String? = null
): Serializable
