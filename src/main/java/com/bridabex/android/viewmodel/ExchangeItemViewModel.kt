/*
 * Drives a screen for exchanging one purchased order item for another style, size or width of the
 * same product. initiateExchange loads the product, builds a per-style table of size and width
 * values from its sizing model and asks the exchange service to open an exchange. The select
 * methods then edit the chosen item held in _newItem, and each change re-derives the size and
 * width lists. submitExchange turns the selection into a stock id and then an ASIN, sends the
 * request and reports the result through a callback. Errors go out through a channel and loading
 * flags the long work; initiateExchange must run first, because the other methods rely on the
 * state it stores.
 */
package com.bridabex.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridabex.android.model.ExchangeItem
import com.bridabex.android.model.Product
import com.bridabex.android.model.ReturnPricingSummary
import com.bridabex.android.model.SizingModel
import com.bridabex.android.model.Style
import com.bridabex.android.model.exchange.ExchangeInitiateResponse
import com.bridabex.android.model.exchange.ExchangeSubmissionItem
import com.bridabex.android.model.exchange.ExchangeSubmitRequest
import com.bridabex.android.model.priceAsDouble
import com.bridabex.android.retrofit.service.cloudCatalog.ExchangeApiService
import com.bridabex.android.retrofit.tools.RetrofitException
import com.bridabex.android.store.OrderStore
import com.bridabex.android.store.ProductStore
import com.bridabex.android.store.StockIdToAsinStore
import com.bridabex.android.store.model.ProductLookupKey
import com.bridabex.android.util.SizeUtil
import com.bridabex.android.utils.toV2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import java.text.NumberFormat
import java.util.Locale

/**
 * All network and store calls run in coroutines launched on defaultDispatcher inside
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
class ExchangeItemViewModel(
    private val exchangeService: ExchangeApiService,
    private val productStore: ProductStore,
    private val stockIdToAsinStore: StockIdToAsinStore,
    private val orderStore: OrderStore,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Session state set by initiateExchange and read by the later calls; each stays null until
     * that call reaches its assignment.
     */
    private var currentProduct: Product? = null
    private var currentAsin: String? = null
    private var exchangeInitiateResponse: ExchangeInitiateResponse? = null
    /**
     * Used by the style price filter and by the refund estimate, which unwraps it with !!.
     */
    private var purchasePrice: Double? = null
    /**
     * Ids of the sizing dimensions named size and width. They are found once in
     * loadStylesAndDimensions and then reused as keys for every style and in submitExchange.
     */
    private var sizeDimensionId: Int? = null
    private var widthDimensionId: Int? = null

    /**
     * An unlimited channel never suspends send, and receiveAsFlow hands each error to a single
     * collector once, so a dialog is not replayed after recollection.
     */
    private val _errorDialogMessage = Channel<ExchangeError>(Channel.UNLIMITED)
    val errorDialogMessage = _errorDialogMessage.receiveAsFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Every field starts null until initiateExchange fills the item; later edits go through copy,
     * so only the chosen fields change.
     */
    private val _newItem = MutableStateFlow(
        ExchangeItem(
            null, null, null, null, null, null
        )
    )
    val newItem = _newItem.asStateFlow()

    data class SizeAndWidthDimensions(
        val sizes: List<SizingModel.Value>,
        val widths: List<SizingModel.Value>
    )
    /**
     * Filled in loadStylesAndDimensions before _newItem is set, so the size and width flows below
     * find entries on the emission that follows.
     */
    private val styleToDimensionsMap = mutableMapOf<Style, SizeAndWidthDimensions>()

    private val _availableStyles = MutableStateFlow<List<Style>>(emptyList())
    val availableStyles: StateFlow<List<Style>> = _availableStyles.asStateFlow()

    /**
     * Re-derived on every change of the new item. A style with no entry yields an empty list, and
     * values are ordered by ascending rank.
     */
    val availableSizes: Flow<List<SizingModel.Value>> =
        _newItem.mapLatest { item ->
            styleToDimensionsMap[item.style]?.sizes?.sortedBy {
                it.rank
            } ?: emptyList()
        }

    val availableWidths: Flow<List<SizingModel.Value>> =
        _newItem.mapLatest { item ->
            styleToDimensionsMap[item.style]?.widths?.sortedBy {
                it.rank
            } ?: emptyList()
        }

    private val _isExchangeAgreementAccepted = MutableStateFlow(false)
    val isExchangeAgreementAccepted = _isExchangeAgreementAccepted.asStateFlow()

    /**
     * Mirrors the agreement flag: the exchange counts as valid exactly when the agreement is
     * accepted.
     */
    val isExchangeValid = _isExchangeAgreementAccepted.mapLatest { isExchangeAgreementAccepted ->
        isExchangeAgreementAccepted
    }

    fun initiateExchange(
        orderId: String,
        lineItemProduct: com.bridabex.android.mafiamodel.order.Product,
        purchasePrice: Double
    ) {
        viewModelScope.launch(defaultDispatcher) {
            _loading.value = true
            this@ExchangeItemViewModel.purchasePrice = purchasePrice
            currentAsin = lineItemProduct.asin

            try {
                // Looks up the product by asin, stock id and product id and takes the first
                // emission of the store's stream.
                currentProduct = productStore.get(
                    ProductLookupKey(
                        null,
                        asin = lineItemProduct.asin,
                        stockId = lineItemProduct.stockId,
                        productId = lineItemProduct.productId
                    )
                ).toV2().awaitFirst()
                if (currentProduct == null) {
                    _errorDialogMessage.send(ExchangeError.MissingProductError)
                    return@launch
                }
                // Runs before the service call, so on a first run the refund estimate made inside
                // it has no exchangeInitiateResponse and uses the 1.0 tax fallback.
                loadStylesAndDimensions(lineItemProduct, purchasePrice)
                exchangeInitiateResponse =
                    exchangeService.initiateExchange(orderId, lineItemProduct.asin.orEmpty()).await()
                // Rejects only a response whose variationalAsins keys lack the current asin. A
                // null response or null map makes the comparison null rather than false, so it
                // passes.
                if (exchangeInitiateResponse?.variationalAsins?.keys?.contains(lineItemProduct.asin) == false) {
                    _errorDialogMessage.send(ExchangeError.ApiError)
                    return@launch
                }
            } catch (e: RetrofitException) {
                _errorDialogMessage.send(ExchangeError.ApiError)
            }
            _loading.value = false
        }
    }

    private suspend fun loadStylesAndDimensions(
        lineItemProduct: com.bridabex.android.mafiamodel.order.Product,
        purchasePrice: Double
    ) {

        // A null or empty style list skips all style work and leaves _newItem untouched.
        currentProduct?.styles?.takeUnless {
            it.isEmpty()
        }?.let { originalStyles ->
            val style =
                if (lineItemProduct.color != null) originalStyles.find { it.color == lineItemProduct.color } else null

            // Without a style matching the line item's color, the available styles stay empty and
            // no dimension table is built. _newItem is still set below, with a null style.
            if (style != null && originalStyles.isNotEmpty()) {
                // Keeps styles priced at or below the purchase price. With a purchase of 50.0,
                // styles at 45.0 and 50.0 stay and one at 55.0 is dropped. A style without a price
                // throws here.
                val moreExpensiveStyles = originalStyles.filter {
                    it.priceAsDouble!! <= purchasePrice
                }
                _availableStyles.value = moreExpensiveStyles.takeIf {
                    it.isNotEmpty()
                }?.also {
                    currentProduct!!.sizing.run {
                        it.forEach { availableStyle ->

                            for (dimension in dimensions) {
                                // Scans the dimensions until both ids are known; because the ids
                                // are fields, later styles break on the first pass.
                                if (sizeDimensionId != null && widthDimensionId != null) {
                                    break
                                }
                                if (dimension.name == SIZE_DIMENSION_NAME) {
                                    sizeDimensionId = dimension.id
                                } else if (dimension.name == WIDTH_DIMENSION_NAME) {
                                    widthDimensionId = dimension.id
                                }
                            }
                            // Asks the sizing model for the values available with this style's
                            // color, passing COLOR_DIMENSION_ID as the key of the color selection.
                            // The result is keyed by dimension id.
                            val filteredOptions =
                                this@run.getAvailableValues(
                                    mapOf(COLOR_DIMENSION_ID to getValueById(COLOR_DIMENSION_ID)),
                                    availableStyle.colorId,
                                    false
                                )
                            // A missing dimension id, or no values for it, stores an empty list
                            // for that dimension.
                            styleToDimensionsMap[availableStyle] =
                                SizeAndWidthDimensions(
                                    filteredOptions[sizeDimensionId]?.toList() ?: emptyList(),
                                    filteredOptions[widthDimensionId]?.toList() ?: emptyList()
                                )
                        }
                    }
                } ?: let {
                    // When no style fits the price, the error is sent and the function returns
                    // before _newItem is set; _availableStyles keeps its previous value.
                    _errorDialogMessage.send(ExchangeError.NoAvailableStyles)
                    return
                }
            }

            // Preselects the size and width that belong to the purchased stock id, so the form
            // opens on the original configuration.
            _newItem.value =
                ExchangeItem(
                    style = style,
                    size = currentProduct?.sizing?.getValueForStockId(
                        sizeDimensionId,
                        lineItemProduct.stockId
                    ),
                    width = currentProduct?.sizing?.getValueForStockId(
                        widthDimensionId,
                        lineItemProduct.stockId
                    ),
                    productBrand = lineItemProduct.brand,
                    productName = lineItemProduct.formattedProductName(),
                    asin = null,
                    refundAmount = getEstimatedRefundAmount(style)
                )
        }
    }

    /**
     * With purchasePrice 100, no tax data (factor 1.0) and a new style at 80: 100 + 1 - 80 - (1.0
     * * 80) / 100 = 20.2. A null style counts as price 0.
     */
    private fun getEstimatedRefundAmount(style: Style?): Double =
        exchangeInitiateResponse?.returnItems?.firstOrNull()?.taxAmount.let {
            it?.toDouble() ?: 1.0
        }.let { taxInPercentage ->
            val newProductPrice = style?.priceAsDouble ?: .0
            val newProductPriceWithTax = taxInPercentage * newProductPrice
            // Throws if called before initiateExchange has stored the purchase price.
            val purchasePrice = purchasePrice!!
            purchasePrice + taxInPercentage - newProductPrice - ((newProductPriceWithTax) / purchasePrice)
        }

    fun selectNewSize(size: SizingModel.Value) {
        var toSet = newItem.value.width

        // Keeps the current width if the current style still offers it; otherwise takes that
        // style's first width, or null. A current W2 with widths [W1, W2] stays W2; with [W1, W3]
        // it becomes W1.
        toSet = styleToDimensionsMap[newItem.value.style]?.widths.let { widths ->
            if (toSet != null && widths?.contains(toSet) == true) {
                toSet
            } else {
                widths?.firstOrNull()
            }
        }

        _newItem.value = _newItem.value.copy(size = size, width = toSet)
    }

    /**
     * Keeps the chosen size and width where the new style offers them and otherwise falls back to
     * that style's first value or null. It also recomputes the refund estimate for the new style's
     * price.
     */
    fun selectNewStyle(style: Style?) {
        val dims = styleToDimensionsMap[style]

        val toSetSize = newItem.value.size.let { size ->
            dims?.sizes.let { sizes ->
                if (size != null && sizes?.contains(size) == true) {
                    size
                } else {
                    sizes?.firstOrNull()
                }
            }
        }

        val toSetWidth = newItem.value.width.let { width ->
            dims?.widths.let { widths ->
                if (width != null && widths?.contains(width) == true) {
                    width
                } else {
                    widths?.firstOrNull()
                }
            }
        }

        _newItem.value =
            _newItem.value.copy(
                style = style,
                size = toSetSize,
                width = toSetWidth,
                refundAmount = getEstimatedRefundAmount(style)
            )
    }


    /**
     * Sets the width as given, without checking it against the style's widths.
     */
    fun selectNewWidth(width: SizingModel.Value) {
        _newItem.value = _newItem.value.copy(width = width)
    }

    fun submitExchange(onExchangeSuccess: (ExchangeSuccessDetails) -> Unit) {
        viewModelScope.launch(defaultDispatcher) {
            try {
                _loading.value = true
                val exchangeItem = newItem.value
                val product = currentProduct
                // Builds the stock descriptor from the style's color and the chosen size and
                // width, keyed by their dimension ids. A null style throws here; a null descriptor
                // or stock id reports ApiError.
                val selectedStockId = SizeUtil.getSelectedItemStockDescriptor(
                    product, exchangeItem.style!!.colorId, mapOf(
                        sizeDimensionId to exchangeItem.size,
                        widthDimensionId to exchangeItem.width
                    )
                )?.stockId ?: run {
                    _errorDialogMessage.send(ExchangeError.ApiError)
                    return@launch
                }
                val selectedStockIdToAsin =
                    stockIdToAsinStore.get(selectedStockId)
                        .toV2().awaitFirst()
                // Throws if the store's map has no entry for the selected stock id.
                val newAsin = selectedStockIdToAsin[selectedStockId]!!
                // Choosing the same ASIN as the purchased item is reported instead of submitted.
                if (currentAsin == newAsin) {
                    _errorDialogMessage.send(ExchangeError.SameItemError)
                    return@launch
                }
                exchangeInitiateResponse?.also { it ->
                    val item =
                        ExchangeSubmissionItem(it.returnItems!!.first().unitId!!, newAsin)
                    val submitResponse =
                        exchangeService.submitExchange(
                            ExchangeSubmitRequest(
                                contractId = it.contractId!!,
                                addressId = it.addressId,
                                paymentId = it.paymentInstrumentId,
                                submissionItems = listOf(item)
                            )
                        ).await()

                    // A response without rmaId counts as a failure and reports ApiError.
                    submitResponse.rmaId?.also {
                        // Clears the order store once the exchange is accepted.
                        orderStore.clear()
                        var tax = .0
                        var promo = .0
                        var returnAmount = .0
                        // Adds tax, promo and price over all returned items, counting missing
                        // amounts as zero.
                        submitResponse.returnItems.orEmpty().forEach {
                            tax += (it.taxAmount?.toDouble() ?: .0)
                            promo += (it.promoAmount?.toDouble() ?: .0)
                            returnAmount += (it.ourPrice?.toDouble() ?: .0)
                        }
                        // All amounts are formatted as US currency, whatever the device locale.
                        val formatter = NumberFormat.getCurrencyInstance(Locale.US)

                        val returnPricingSummary = ReturnPricingSummary(
                            submitResponse.returnItems?.size ?: 0,
                            formatter.format(returnAmount),
                            formatter.format(tax),
                            formatter.format(promo),
                            formatter.format(submitResponse.refundTotal?.toDouble())
                        )

                        // The callback runs on the main thread, at once if the code is already
                        // there.
                        withContext(Dispatchers.Main.immediate) {
                            onExchangeSuccess(
                                ExchangeSuccessDetails(
                                    submitResponse.rmaId!!, submitResponse.contractId!!,
                                    returnPricingSummary,
                                    _newItem.value.copy(asin = newAsin)
                                )
                            )
                        }
                    } ?: let {
                        _errorDialogMessage.send(ExchangeError.ApiError)
                    }
                } ?: return@launch
            } catch (e: RetrofitException) {
                _errorDialogMessage.send(ExchangeError.ApiError)
            }
            // Reached after success, a caught RetrofitException or a missing rmaId; the early
            // returns above skip it.
            _loading.value = false
        }

    }

    /**
     * Each case names the failure behind one error dialog.
     */
    sealed class ExchangeError {
        object MissingProductError : ExchangeError()
        object NoAvailableStyles : ExchangeError()
        object ApiError : ExchangeError()
        object SameItemError : ExchangeError()
    }

    fun toggleAgreement() {
        // Each call flips the flag, so two calls restore the previous value.
        _isExchangeAgreementAccepted.value = !_isExchangeAgreementAccepted.value
    }

    data class ExchangeSuccessDetails(
        val referenceNumber: String,
        val contractId: String,
        val returnPricingSummary: ReturnPricingSummary,
        val newItem: ExchangeItem
    )

    companion object {
        /**
         * Used only as the key of the color entry passed to getAvailableValues and getValueById.
         */
        private const val COLOR_DIMENSION_ID = Integer.MAX_VALUE
        /**
         * Matched exactly and case-sensitively against the names of the sizing dimensions.
         */
        private const val SIZE_DIMENSION_NAME = "size"
        private const val WIDTH_DIMENSION_NAME = "width"
    }
}
