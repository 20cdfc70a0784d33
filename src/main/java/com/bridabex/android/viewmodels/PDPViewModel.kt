/*
 * Loads one product for a detail screen and exposes its load status as LiveData. Construction
 * starts the load at once: a coroutine on the injected dispatcher reads a ProductSummary from the
 * saved state, builds a lookup key from its four identifiers, and waits for the store's result.
 * The state starts as Fetching and later moves to Success or Failed. If no summary is saved,
 * nothing is posted and the state stays Fetching.
 */
package com.bridabex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridabex.android.model.Product
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.store.ProductStore
import com.bridabex.android.store.model.ProductLookupKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class PDPViewModel(
    private val productStore: ProductStore,
    private val defaultDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts as Fetching so observers see a loading state before the coroutine posts a result.
     */
    private val _productFetchState = MutableLiveData<ProductFetchState>(ProductFetchState.Fetching)

    init {
        fetchProduct()
    }

    private fun fetchProduct() {
        viewModelScope.launch(defaultDispatcher) {
            val productSummary: ProductSummary? = savedStateHandle["product-summary"]
            productSummary?.let {
                try {
                    // toBlocking().first() blocks the defaultDispatcher thread, not the main thread, until
                    // the store returns or throws.
                    val product = productStore[ProductLookupKey(productSummary.upc, productSummary.asin, productSummary.stockId, productSummary.productId)].toBlocking().first()
                    // postValue is needed because this runs off the main thread, and LiveData
                    // delivers the value on the main thread later.
                    _productFetchState.postValue(ProductFetchState.Success(product))
                } catch (e: Exception) {
                    // Any Exception from the lookup or the blocking wait becomes Failed, carrying
                    // that exception.
                    _productFetchState.postValue(ProductFetchState.Failed(e))
                }
            }
        }
    }

    /**
     * Returns a [LiveData] containing the current [ProductFetchState] of the product.
     */
    val productFetchState: LiveData<ProductFetchState> get() = _productFetchState

    sealed class ProductFetchState {
        object Fetching : ProductFetchState()
        data class Success(val product: Product) : ProductFetchState()
        data class Failed(val failure: Exception) : ProductFetchState()
    }
}
