/*
 * Holds the list of returnable items for one order, lets the screen select items and set their
 * return reasons, and packages the selection into a ReturnRequestDetails. loadOrderFromId must run
 * first because it stores the order and fills items, and both getReturnDetails and onCleared read
 * that stored order. Each edit copies the current list, replaces one entry found by line item id
 * and publishes the new list, so observers of items and returnIsValid receive a fresh list.
 * Selection errors go out as one-shot events on errorDialogMessage.
 */
package com.bridabex.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bridabex.android.mafiamodel.order.AmazonOrder
import com.bridabex.android.mafiamodel.order.isSephora
import com.bridabex.android.mafiamodel.returns.DropOffStoresResponse
import com.bridabex.android.mafiamodel.returns.ReturnReason
import com.bridabex.android.model.ReturnOrCancelItem
import com.bridabex.android.store.DropOffLocatorStore
import com.bridabex.android.store.OrderStore
import com.bridabex.android.store.model.OrderLookupKey
import com.bridabex.android.utils.toV2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class ReturnItemsViewModel(
    private val defaultDispatcher: CoroutineDispatcher,
    private val orderStore: OrderStore,
    private val dropOffLocatorStore: DropOffLocatorStore
) : ViewModel() {

    private val _items = MutableStateFlow<List<ReturnOrCancelItem>>(emptyList())
    val items = _items.asStateFlow()

    private val _selectedItemCount = MutableStateFlow(0)
    val selectedItemCount = _selectedItemCount.asStateFlow()

    /**
     * False when any Sephora item has a reason marked invalidForSephora. Otherwise true when at
     * least one item is selected; for example, two selected items with valid reasons give true and
     * a count of 2.
     */
    val returnIsValid = items.map { list ->
        var selectedItemCount = 0
        list.forEach { item ->
            if (item.lineItem.isSephora && item.returnReason?.invalidForSephora == true) {
                return@map false
            }
            if (item.selected) {
                selectedItemCount++
            }
        }
        // This count is refreshed only while returnIsValid is being collected, and the early false
        // return above leaves it unchanged.
        _selectedItemCount.value = selectedItemCount
        selectedItemCount > 0
    }

    private var order: AmazonOrder? = null
    private var dropOffLocationsResponse: DropOffStoresResponse? = null

    /**
     * Unlimited capacity means send never suspends, so each error or dismiss event is buffered
     * until the screen reads it.
     */
    private val _errorDialogMessage = Channel<Boolean>(Channel.UNLIMITED)
    val errorDialogMessage = _errorDialogMessage.receiveAsFlow()

    /**
     * Selects or deselects an item for the return.
     *
     * Sephora items and non-Sephora items cannot be selected together in one return; trying to do so
     * emits `true` on [errorDialogMessage] and leaves the selection unchanged. Otherwise `false` is emitted
     * to dismiss the error and the selection is applied.
     */
    fun toggleItemSelection(returnOrCancelItem: ReturnOrCancelItem, selected: Boolean) {
        viewModelScope.launch {
            val list = _items.value.toMutableList()
            val index = list.indexOfFirst { it.lineItem.id == returnOrCancelItem.lineItem.id }
            // we could do better and do things like change selection here
            // return an event sealed class and act accordingly
            if (index == -1) return@launch
            // Only selecting is checked, so deselecting an item that is in the list always goes
            // through.
            if (selected) {
                var hasNonSephoraItem = false
                var hasSephoraItem = false
                list.forEach { item ->
                    if (item.selected) {
                        if (item.lineItem.isSephora) {
                            hasSephoraItem = true
                        } else {
                            hasNonSephoraItem = true
                        }
                    }
                }
                val tryingToSelectSephora = returnOrCancelItem.lineItem.isSephora
                // For example, if a Sephora item is already selected, selecting a non-Sephora item
                // takes this branch and the list stays as it was.
                if ((tryingToSelectSephora && hasNonSephoraItem) || (!tryingToSelectSephora && hasSephoraItem)) {
                    // send intent to present error to user
                    _errorDialogMessage.send(true)
                    return@launch
                }
            }
            // dismiss the error reporter.
            _errorDialogMessage.send(false)
            // The reason passed in with the item replaces the stored one, along with the selection
            // flag.
            list.set(index, list[index].copy(
                selected = selected,
                returnReason = returnOrCancelItem.returnReason)
            )
            _items.value = list
        }
    }

    /**
     * Lookup is by line item id, so an item that is not in the current list is ignored.
     */
    fun setReturnReasonForItem(item: ReturnOrCancelItem, returnReason: ReturnReason) {
        viewModelScope.launch {
            val list = _items.value.toMutableList()
            val index = list.indexOfFirst { it.lineItem.id == item.lineItem.id }
            if (index == -1) return@launch
            list.set(index, list[index].copy(
                returnReason = returnReason
            ))
            _items.value = list
        }
    }

    fun getReturnDetails(): ReturnRequestDetails {
        var returnCode = ReturnReason.DEFAULT_REASON.code
        // The order must already be loaded by loadOrderFromId, or this line and the shipping
        // address read below throw.
        val orderId = order?.orderId!!
        val items = items.value.filter { it.selected }.map {
            val collectedItem = it.lineItem
            // Writes the chosen reason onto the line item object itself, so the returned line
            // items carry their reasons.
            collectedItem.returnReason = it.returnReason
            val returnReason = collectedItem.returnReason ?: ReturnReason.DEFAULT_REASON
            // This is overwritten for each item, so returnCode ends as the last selected item's
            // reason code, or the default code when nothing is selected.
            returnCode = returnReason.code
            collectedItem
        }
        return ReturnRequestDetails(
            orderId = orderId,
            items = items,
            shippingAddress = order?.shippingAddress!!,
            isLegacy = order?.legacy ?: false,
            labelFree = false,
            stores = dropOffLocationsResponse,
            upsPickup = false,
            returnCode = returnCode
        )
    }

    fun loadOrderFromId(orderId: String) {
        // Runs on the injected dispatcher and keeps only the first order the store emits.
        viewModelScope.launch(defaultDispatcher) {
            order = orderStore.get(OrderLookupKey(orderId)).toV2().awaitFirst()
            val returnItems = order.takeUnless { it?.lineItems == null }.run {
                // Keeps only line items whose customerReturnable is exactly true, and each starts
                // unselected. An order with no line items yields an empty list.
                order?.lineItems?.filter { item -> item.customerReturnable == true }?.map { lineItem ->
                    ReturnOrCancelItem(
                        lineItem = lineItem,
                        selected = false
                    )
                }
            } ?: emptyList()
            _items.value = returnItems
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the store entry for this order id when the view model goes away; nothing happens
        // if no order was loaded.
        order?.orderId?.let { orderId ->
            orderStore.clearWithKey(OrderLookupKey(orderId))
        }
    }
}
