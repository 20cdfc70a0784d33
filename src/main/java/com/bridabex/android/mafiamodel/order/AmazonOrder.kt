/*
 * Holds one order as a serializable record of mostly nullable fields and derives display values
 * from them: whether tracking is possible, a delivery fee label, status text, item count text and
 * two return checks. The derived values read the lineItems, shipments, statuses, state, pricing
 * and shippingAddress fields. Both status and overallStatus are built from statuses, and the two
 * return checks build on status.
 */
package com.bridabex.android.mafiamodel.order

import java.io.Serializable

data class AmazonOrder (
        val amazonPayOrder: Boolean?= null,
        var addressEditable: Boolean? = null,
        var billingAddress: BillingAddress? = null,
        var cancellable: Boolean? = null,
        var customerActionRequired: Boolean? = null,
        var discardOrder: Boolean? = null,
        var exchangeOrder: Boolean? = null,
        var exchangeable: Boolean? = null,
        var legacy: Boolean? = null,
        var lineItems: List<LineItem>? = null,
        var orderDate: String? = null,
        var orderId: String = "",
        var orderingCustomerId: String? = null,
        var paymentEditable: Boolean? = null,
        var paymentMethod: PaymentMethod? = null,
        val paypalOrder: Boolean? = null,
        var pricing: Pricing? = null,
        var purchaseId: String? = null,
        var returnable: Boolean? = null,
        var customerReturnable: Boolean? = null,
        var customerCancellable: Boolean? = null,
        var customerExchangeable: Boolean? = null,
        var shipOption: String? = null,
        var shipments: List<Shipment>?= null,
        var shippingAddress: ShippingAddress? = null,
        var state: String? = null,
        var statuses: List<String>?= null
) : Serializable {



    /**
     * True only when the first shipment has a non-empty tracking number; later shipments are not
     * checked.
     */
    fun canTrack(): Boolean =
        shipments != null && shipments!!.isNotEmpty() && (shipments!![0].trackingNumber?.length ?: 0) > 0


    val deliveryFeeDetails: DeliveryFeeDetails?
        get() {
            // Null when pricing or its retailDeliveryFee is null. A shipping address in "CO" with
            // a fee other than "$0.00" gets the "CO Retail Delivery Fees" label. Every other case
            // falls back to "Delivery Fee" with the same amount, so "CO" with "$0.00" gives
            // ("Delivery Fee", "$0.00").
            var details: DeliveryFeeDetails? = null
            if (this.pricing != null) {
                val deliveryFee = pricing!!.retailDeliveryFee
                if (deliveryFee != null) {
                    if (shippingAddress != null && shippingAddress!!.stateOrRegion != null) {
                        val state = shippingAddress!!.stateOrRegion
                        if (state != null && state == "CO" && deliveryFee != "$0.00") {
                            details = DeliveryFeeDetails("CO Retail Delivery Fees", deliveryFee)
                        }
                    }
                    if (details == null) {
                        details = DeliveryFeeDetails("Delivery Fee", deliveryFee)
                    }
                }
            }
            return details
        }

    /**
     * Null when lineItems is null; items without a return contract are skipped, and duplicates
     * keep their first-seen order.
     */
    val distinctReturnContractIds: List<String>?
        get() = lineItems?.mapNotNull { it.returnContractId }?.distinct()

    val orderTrackingShipmentStatus: Tracking?
        get() = lineItems?.firstOrNull()?.shipment?.tracking


    // A single status equal to the state adds nothing; otherwise the statuses are appended in parentheses
    val overallStatus: String
        get() {
            // Example: state "Shipped" with statuses ["A", "B"] gives "Shipped (A, B) ", trailing
            // space included; a null statuses list adds nothing.
            val statusExtra = if (statuses != null && statuses!!.size == 1 && statuses!![0].equals(state, ignoreCase = true))
                ""
            else if (statuses != null)
                statuses?.joinToString(", ", " (", ") ") ?: ""
            else
                ""
            return (state?.trim() ?: "") + statusExtra
        }


    val status: String
        get() = statuses?.firstOrNull() ?: ""


    val totalItemQuantity: String
        get() {
            val totalItems = lineItems?.size ?: 0
            // Null lineItems counts as 0, giving "0 items"; only exactly one item drops the "s".
            return "$totalItems item" + if (totalItems == 1) "" else "s"
        }



    /**
     * status is the first entry of statuses; both flags must be exactly false, so a null flag
     * makes this false.
     */
    fun isReturnCancelable(): Boolean = status == "RETURNING" && (returnable == false && cancellable == false)

    /**
     * A null state makes the first equals false.
     */
    fun isReturnCompleted(): Boolean = (state.equals("completed", ignoreCase = true)
            && status.equals("returned", ignoreCase = true))


    data class DeliveryFeeDetails (
        val description: String,
        val amount: String
    )
}
