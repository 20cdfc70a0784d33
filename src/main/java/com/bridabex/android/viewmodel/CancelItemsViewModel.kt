/*
 * Drives a screen for cancelling items of one order. loadOrderFromId fetches the order from
 * OrderStore, keeps only line items whose cancellable flag is true, and publishes them unselected
 * through items. toggleItemSelection swaps in an updated entry, which also changes
 * selectedItemCount. cancelSelectedItems sends a request for the selected items, reports progress
 * on cancellationState, and on success clears the store and reloads. The order field is shared
 * between these calls, so loadOrderFromId must have set it before cancelSelectedItems runs.
 */
package com.bridabex.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.databind.ObjectMapper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.ErrorResponse
import com.bridabex.android.mafiamodel.order.AmazonOrder
import com.bridabex.android.mafiamodel.order.OrderCancellationItem
import com.bridabex.android.mafiamodel.order.OrderCancellationRequest
import com.bridabex.android.model.ReturnOrCancelItem
import com.bridabex.android.retrofit.service.mafia.OrderService
import com.bridabex.android.retrofit.tools.RetrofitException
import com.bridabex.android.store.OrderStore
import com.bridabex.android.store.model.OrderLookupKey
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.toV2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class CancelItemsViewModel(
    private val defaultDispatcher: CoroutineDispatcher,
    private val orderStore: OrderStore,
    private val orderService: OrderService,
    private val objectMapper: ObjectMapper
) : ViewModel() {
    /**
     * A cancellation run emits Cancelling first, then exactly one Success or Failed.
     */
    sealed class CancellationState {
        object Cancelling : CancellationState()
        data class Success(val successMessage: String) : CancellationState()
        data class Failed(val failureReason: String) : CancellationState()
    }

    companion object {
        private const val TAG = "Cancel Items"
    }

    /**
     * Set by loadOrderFromId, and read for its orderId when cancelling and when tracking a
     * failure.
     */
    private var order: AmazonOrder? = null
    private val _items =
        MutableStateFlow<List<ReturnOrCancelItem>>(
            listOf()
        )
    val items: StateFlow<List<ReturnOrCancelItem>> = _items.asStateFlow()
    /**
     * For example, three items of which two are selected emit 2.
     */
    val selectedItemCount: Flow<Int> = _items.map { it.count { retItem -> retItem.selected } }

    /**
     * UNLIMITED capacity means send never suspends. receiveAsFlow hands each state to a single
     * collector and does not replay it, unlike the items StateFlow.
     */
    private val _cancellationState = Channel<CancellationState>(Channel.UNLIMITED)
    val cancellationState: Flow<CancellationState> = _cancellationState.receiveAsFlow()

    /**
     * Returns null when there is no response, no error body, or the body fails to parse as
     * ErrorResponse.
     */
    private fun getMafiaErrorResponse(retrofitException: RetrofitException): ErrorResponse? {
        return try {
            retrofitException.response?.let { response ->
                response.errorBody()?.let { objectMapper.readValue(it.byteStream(), ErrorResponse::class.java) }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Unable to parse ErrorResponse.java from Request Response exception", e)
            null
        }
    }

    fun cancelSelectedItems() {
        viewModelScope.launch(defaultDispatcher) {
            _cancellationState.send(CancellationState.Cancelling)

            try {
                val itemsToCancel = items.value
                // Only items that are selected and have a non-null id become request entries. For
                // example, selected items with ids 1 and null yield one entry, for 1.
                val payload = OrderCancellationRequest(order?.orderId!!, itemsToCancel.mapNotNull {
                    if (it.selected && it.lineItem.id != null) {
                        OrderCancellationItem(it.lineItem.id!!)
                    } else {
                        null
                    }
                })
                // Suspends until the first emission. Only RetrofitException is caught below, so
                // other failures leave Cancelling as the last state sent.
                orderService.cancelOrder(payload).toV2().awaitFirst()

                _cancellationState.send(CancellationState.Success("Success! The selected items have been cancelled from this order."))

                // clear cached orders
                orderStore.clear()
                //reload order
                loadOrderFromId(order?.orderId!!)
            } catch (e: RetrofitException) {
                val errorResponse = getMafiaErrorResponse(e)
                // Falls back to the generic text when the body could not be read or has no
                // description.
                val message = errorResponse?.description ?: "An unknown error occurred, please try again later."
                _cancellationState.send(CancellationState.Failed(message))

                AggregatedTracker.logEvent(
                    "Cancel order failed", "Order", TrackerHelper.createEventMap(
                        TrackerHelper.EventMapKeys.ORDER_ID, order?.orderId
                    )
                )
            }
        }
    }

    /**
     * Replaces both order and items, so any earlier selections are dropped on reload.
     */
    fun loadOrderFromId(orderId: String) {
        viewModelScope.launch(defaultDispatcher) {
            try {
                // get the order
                order = orderStore.get(OrderLookupKey(orderId)).toV2().awaitFirst()

                // filter cancellable items, then map to ReturnOrCancelItem
                _items.value =
                    order?.lineItems?.mapNotNull { item ->
                        if (item.cancellable == true) ReturnOrCancelItem(
                            item,
                            false
                        ) else null
                    } ?: listOf()
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not swallowed by the generic catch
                // below.
                throw e
            } catch (e: Exception) {
                // On any other failure, the previous order and items stay as they were.
                Log.e(TAG, "Unable to load order", e)
            }
        }
    }

    fun toggleItemSelection(returnOrCancelItem: ReturnOrCancelItem, selected: Boolean) {
        // No dispatcher is passed here, so this runs on viewModelScope's own dispatcher.
        viewModelScope.launch {
            val copyItems = _items.value.toMutableList()
            // Matches by line-item id rather than by object equality, so a stale copy of the item
            // still finds its entry. An unknown id changes nothing.
            val position = copyItems.indexOfFirst { it.lineItem.id == returnOrCancelItem.lineItem.id }
            if (position == -1) return@launch

            // Also takes returnReason from the passed item, not just the selected flag.
            copyItems[position] =
                copyItems[position].copy(selected = selected, returnReason = returnOrCancelItem.returnReason)

            // Assigning a new list updates both items and selectedItemCount.
            _items.value = copyItems
        }
    }
}
