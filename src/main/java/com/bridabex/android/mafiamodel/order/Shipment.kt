/*
 * Holds one shipment's date window, carrier, state and tracking data as nullable fields defaulting
 * to null, so a partly filled instance is valid; the data class gives value equality and copy(),
 * and Serializable allows Java serialization.
 */
package com.bridabex.android.mafiamodel.order

import java.io.Serializable

data class Shipment(
        var cancellable: Boolean? = null,
        var earliestArrivarDate: String? = null,
        var earliestShipmentDate: String? = null,
        var id: String? = null,
        var latestArrivarDate: String? = null,
        var latestShipmentDate: String? = null,
        var shipSpeed: String? = null,
        var shipper: String? = null,
        var shipperLink: String? = null,
        var state: String? = null,
        var tracking: Tracking? = null,
        var trackingNumber: String? = null,
        val shipmentDisplayMessage: String? = null,
        val deliveryDateRangeDisplayMessage: String? = null) : Serializable {

    /**
     * Fixed string values for comparing with fields such as shipper; nothing in this class reads
     * them.
     */
    companion object {
        const val SHIPPER_UPS: String = "UPS"
        const val SHIPPER_AMAZON: String = "AMZN_US"
        const val NO_SHIPMENT: String = "NO_SHIPMENT"
    }
}
