/*
 * Describes one tax reversal on an order, with every field optional and the amount kept as text.
 */
package com.bridabex.android.mafiamodel.order

import java.io.Serializable

/**
 * Both the id list and its entries may be null, so readers must check each level.
 */
data class TaxReversal(
    var amount: String? = null,
    var description: String? = null,
    var promoId: String? = null,
    var returnedLineItemIds: List<String?>? = null,
    var reversalId: String? = null,
    var reversalSubType: String? = null,
    var reversalType: String? = null
) : Serializable
