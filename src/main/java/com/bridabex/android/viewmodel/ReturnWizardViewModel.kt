/*
 * Holds the shared state of a return flow: the order's items, the chosen return items, the order
 * and return ids, and the order totals as strings. It has no logic and does not inject itself, so
 * a caller must fill its three services.
 */
package com.bridabex.android.viewmodel

import androidx.lifecycle.ViewModel
import com.bridabex.android.mafiamodel.returns.ReturnItem
import com.bridabex.android.model.OrderItem
import com.bridabex.android.retrofit.service.CustomerInfoService
import com.bridabex.android.retrofit.service.mafia.ReturnService
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import javax.inject.Inject

class ReturnWizardViewModel : ViewModel() {
    @Inject lateinit var returnService: ReturnService
    @Inject lateinit var customerInfoService: CustomerInfoService
    @Inject lateinit var titaniteService: TitaniteService
    var orderItems = ArrayList<OrderItem>()
    var returnItems : List<ReturnItem> = ArrayList()
    var orderId: String = ""
    var returnId: String? = null
    var orderSubtotal: String? = null
    var orderShippingTotal: String? = null
    var discountTotal: String? = null
    var orderTaxTotal: String? = null
    var orderTotal: String? = null
}
