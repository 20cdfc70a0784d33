/*
 * Turns a lookup of an order's return label into a suspend call that gives back a
 * ReturnDetailsInfo. The work runs in a coroutine launched in viewModelScope on the injected
 * dispatcher. labelStore's stream is converted with toV2 and its first emission is awaited. The
 * caller's continuation and the launched job are linked so that cancelling either one also ends
 * the other.
 */
package com.bridabex.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bridabex.android.mafiamodel.order.AmazonOrder
import com.bridabex.android.mafiamodel.order.ShippingAddress
import com.bridabex.android.retrofit.tools.RetrofitException
import com.bridabex.android.store.LabelStore
import com.bridabex.android.store.model.LabelKeyLookup
import com.bridabex.android.utils.toV2

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class OrderDetailsViewModel(
    private val labelStore: LabelStore,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    suspend fun getLabelForOrder(order: AmazonOrder, rmaId: String): ReturnDetailsInfo =
        suspendCancellableCoroutine { cont ->
            val job = viewModelScope.launch(defaultDispatcher) {
                try {
                    val label = labelStore.get(LabelKeyLookup(rmaId)).toV2().awaitFirst()

                    // A QR code URL makes the return labelless, and a missing contract expiry
                    // becomes 0; a null shipping address or codeUrl throws inside the try and ends
                    // as Failure.
                    if (label.qrcodeUrl != null) {
                        cont.resume(
                            ReturnDetailsInfo.LabellessReturn(
                                label.qrcodeUrl!!,
                                order.shippingAddress!!,
                                label.contractExpiryDate ?: 0
                            )
                        )
                    } else {
                        cont.resume(ReturnDetailsInfo.GenericReturn(label.codeUrl!!))
                    }
                } catch (error: RetrofitException) {
                    // Any error other than cancellation is turned into a Failure result.
                    cont.resume(ReturnDetailsInfo.Failure("Unknown error occurred while getting the return label"))
                } catch (error: CancellationException) {
                    // Cancellation is rethrown so that it ends the job instead of resuming the
                    // caller with a Failure.
                    throw error
                } catch (error: Exception) {
                    cont.resume(ReturnDetailsInfo.Failure("Unknown error occurred while getting the return label"))
                }
            }
            // If the job ends without resuming, for example when viewModelScope is cancelled, this
            // cancels the caller so it does not wait forever.
            job.invokeOnCompletion { cause -> if (cont.isActive) cont.cancel(cause) }
            // Cancelling the suspended caller also stops the label lookup.
            cont.invokeOnCancellation { job.cancel() }
        }

    /**
     * Callers branch over exactly these three outcomes: a labelless return, a generic return, or a
     * failure message.
     */
    sealed class ReturnDetailsInfo {
        data class LabellessReturn(
            val labelUrl: String,
            val shippingAddress: ShippingAddress,
            val expiryTime: Long
        ) : ReturnDetailsInfo()
        data class GenericReturn(val labelUrl: String) : ReturnDetailsInfo()
        data class Failure(val message: String) : ReturnDetailsInfo()
    }
}
