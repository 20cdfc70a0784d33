/*
 * Pairs an order line item with a selected flag and an optional return reason, null by default.
 */
package com.bridabex.android.model

import com.bridabex.android.mafiamodel.order.LineItem
import com.bridabex.android.mafiamodel.returns.ReturnReason

data class ReturnOrCancelItem(val lineItem: LineItem, val selected: Boolean, val returnReason: ReturnReason? = null)
