package com.bridabex.android.mafiamodel.order

import com.bridabex.android.mafiamodel.returns.ReturnReason
import java.io.Serializable
import java.util.Locale

/**
 * @param amount line item price
 * @param cancellable determines if line item can be cancelled
 * @param cancelled determines if line item was already cancelled
 * @param editable determines if line item can be edited
 * @param exchangeable determines if line item can be exchanged
 * @param giftCard determines if this lineItem is a gift card
 * @param giftWrapped determines if line item was gift wrapped
 * @param product product details
 * @param quantity product quantity
 * @param returnable determines if line item can be returned
 * @param reviewed determines if line item was reviewed
 * @param shipment shipment details
 */
data class LineItem(
    val amount: String? = null,
    val cancellable: Boolean? = null,
    val cancelled: Boolean? = null,
    val editable: Boolean? = null,
    val exchangeable: Boolean? = null,
    val giftCard: Boolean? = null,
    val giftWrapped: Boolean? = null,
    val id: String? = null,
    val legacy: Boolean? = null,
    val lineItemCode: String? = null,
    val product: Product? = null,
    val quantity: Int? = null,
    val returnable: Boolean? = null,
    val customerReturnable: Boolean? = false,
    val customerCancellable: Boolean? = false,
    val customerExchangeable: Boolean? = false,
    val reviewed: Boolean? = null,
    val shipment: Shipment? = null,
    val shipmentLineItemId: String? = null,
    val state: String? = null,
    val rmaId: String? = null,
    val returnLabelUrl: String? = null,
    val returnContractId: String? = null,
    val customerReturn: CustomerReturn? = null,
    val returnDetails: ReturnDetails? = null,
    var returnReason: ReturnReason? = ReturnReason.DEFAULT_REASON,
    val vendorCode: String? = null,
    val finalSale: Boolean? = null,
    val compositeStatus: String? = null
) : Serializable {

    /**
     * Determines whether a line item can be selected, and for what.
     */
    sealed class ItemSelectableState : Serializable {
        /**
         * One state covers both return and cancel, so callers cannot tell those two apart from
         * this value alone.
         */
        object SelectableForReturnOrCancel : ItemSelectableState()
        object SelectableForExchange : ItemSelectableState()
        object NotSelectable : ItemSelectableState()
    }

    /**
     * Display status for this line item: its state if available, otherwise the shipment's
     * tracking status, otherwise the shipment's state, with the first letter capitalized.
     */
    val status: String
        get() {
            // The elvis chain only skips nulls, so an empty but non-null state still wins over the
            // shipment values. The final "" means status is never null.
            val status = state
                    ?: shipment?.tracking?.status
                    ?: shipment?.state
                    ?: ""

            // Locale.ROOT keeps the result the same on every device locale, such as Turkish, where
            // "i" would otherwise title-case differently. Only a lowercase first character changes
            // and the rest is untouched, so "shipped" becomes "Shipped", "IN_TRANSIT" stays as is,
            // and "" stays empty.
            return status.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        }

}

/**
 * Null when amount is null; "$19.99" gives 19.99, while commas or other symbols throw.
 */
val LineItem.purchasePriceAsDouble: Double?
    get() = amount?.removePrefix("$")?.toDouble()

/**
 * We need to tag line items that are from SEPHORA.
 */
val LineItem.isSephora: Boolean
    get() = vendorCode == "VU6YE" || product?.vendorCode == "VU6YE"
