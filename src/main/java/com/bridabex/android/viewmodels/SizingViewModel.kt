/*
 * Drives the dimension pickers (for example size and width) for one product and style. It builds
 * one Spinner per sizing dimension, records the user's choices in selectedDimensions, and after
 * each choice recomputes which values are still available for the chosen color. Each selection
 * calls calculateAvailable, which first waits on the lazily built size prediction and then
 * refreshes the per-dimension adapters. Adapters are created once per dimension id inside
 * calculateAvailable and reused by later setupSpinners calls. The prediction result is cached in
 * predictionInfo and reported back to the caller whenever a dimension changes.
 */
package com.bridabex.android.viewmodels

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.lifecycle.AndroidViewModel
import com.mparticle.MParticle
import com.bridabex.android.adapters.DimensionSpinnerAdapter
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.helpers.TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO
import com.bridabex.android.helpers.TrackerHelper.createEventMap
import com.bridabex.android.log.Log
import com.bridabex.android.model.Product
import com.bridabex.android.model.SizingModel
import com.bridabex.android.model.SizingModel.Dimension
import com.bridabex.android.model.SizingModel.StockDescriptor
import com.bridabex.android.model.SizingModel.Value
import com.bridabex.android.model.SizingPredictionResponse
import com.bridabex.android.model.Style
import com.bridabex.android.retrofit.service.OpalService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.SizeUtil.getSelectedItemStockDescriptor
import com.bridabex.android.utils.ZStringUtils.containsIgnoreCase
import com.bridabex.android.bridabex_providers.DorteviaProvider
import java.lang.ref.WeakReference
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SizingViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Both injected fields are filled in init only when the Application implements DaggerHolder;
     * otherwise reading them throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dorteviaProvider: DorteviaProvider

    @Inject
    lateinit var opalService: OpalService

    /**
     * Filled only by calculateAvailable and read by setupSpinners, so a spinner built before the
     * first calculateAvailable run gets a null adapter.
     */
    private val dimensionAdapters = HashMap<Int, DimensionSpinnerAdapter>(3)

    var product: Product = Product()
    var style: Style? = null
    /**
     * Selected value per dimension id; the same map instance is handed to each
     * DimensionSpinnerAdapter. It is written by spinner callbacks and by single-value
     * pre-selection.
     */
    var selectedDimensions = HashMap<Int, Value>(2)

    // Predicted size and its dimension for the current product, fetched once on first use
    val sizingPredictionInfo: Observable<Pair<SizingModel.Value?, SizingModel.Dimension?>> by lazy {
        // Because of lazy, this check runs once, against the product and flag at first access;
        // later changes to product do not rebuild the observable.
        if (!dorteviaProvider.sizingPredictions() || product.productId == null) {
            return@lazy Observable.just(Pair<SizingModel.Value?, SizingModel.Dimension?>(null, null))
        }
        opalService.getSizingPrediction(product.productId!!)
                .map { response ->
                    var predictionInfo = Pair(null as SizingModel.Value?, null as SizingModel.Dimension?)
                    if (response.prediction != null && !response.prediction!!.isEmpty()) {
                        if (!product.sizing.dimensions.isEmpty()) {
                            // The loop does not break, so if several dimensions hold a value with
                            // the predicted name, the last match wins and one tracking event is
                            // sent per match.
                            for (dimension in product.sizing.dimensions) {
                                val value = dimension.getValueByName(response.prediction)
                                if (value != null) {
                                    predictionInfo = Pair(value, dimension)
                                    sendSizeSuggestedEvent(response)
                                }
                            }
                        }
                    }
                    // Cached so selection callbacks can report the prediction synchronously; it
                    // stays null until this map step has run once.
                    this.predictionInfo = predictionInfo
                    predictionInfo
                }
    }

    private var predictionInfo: Pair<SizingModel.Value?, SizingModel.Dimension?>? = null
    var widthId: Int? = null
    var sizeId: Int? = null

    init {
        (app as? DaggerHolder)?.inject(this)
    }

    fun setupSpinners(vertical: Boolean,
                      updateButtonState: () -> Unit,
                      onSizingChanged: (Pair<Value?, Dimension?>) -> Unit,
                      dimensionsLayout: LinearLayout,
                      dimensionsSpinners: HashMap<Int, ViewGroup>,
                      context: Context) {
        // Nothing to pick, or no color chosen: hide the pickers but still refresh the button
        // state.
        if (product.sizing == null ||
                product.sizing.dimensions == null ||
                product.sizing.dimensions.isEmpty() ||
                TextUtils.isEmpty(style?.colorId)) {
            dimensionsLayout.visibility = View.GONE
            updateButtonState()
            return
        }

        val params: LinearLayout.LayoutParams
        // Vertical mode gives each spinner a full-width row; horizontal mode gives each a
        // zero-width slot with weight 2, so spinners share the row equally.
        if (vertical) {
            params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            dimensionsLayout.orientation = LinearLayout.VERTICAL
        } else {
            params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            params.weight = 2f
            dimensionsLayout.orientation = LinearLayout.HORIZONTAL
        }

        var spinnerAdded = false
        for (dimension in product.sizing.dimensions) {
            val spinner = Spinner(context)
            spinner.adapter = dimensionAdapters[dimension.id]

            // Exact, case-sensitive name match; other names leave sizeId and widthId unchanged.
            if (dimension.name == "size") {
                sizeId = dimension.id
            } else if (dimension.name == "width") {
                widthId = dimension.id
            }

            spinner.layoutParams = params
            spinner.id = dimension.id
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Position 0 is never treated as a value; this matches the +1 offset used when
                    // restoring a selection below.
                    if (position == 0 || position >= adapterView.count) {
                        return
                    }
                    val item = adapterView.getItemAtPosition(position) as Value
                    val adapter = adapterView.adapter as DimensionSpinnerAdapter
                    adapter.setSelection(item)
                    // The key comes from the value id through the sizing model, not from the
                    // captured dimension.
                    selectedDimensions[product.sizing.getDimensionIdFromValueId(item.id)] = item
                    AggregatedTracker.logEvent("Dimension Changed", "PDP", createEventMap(CONTEXTUAL_ACTION_INFO, dimension.label), MParticle.EventType.Other)
                    // Recomputes availability for every dimension once the prediction observable
                    // emits or fails.
                    calculateAvailable(WeakReference(dimensionsSpinners), WeakReference(context))
                    updateButtonState.invoke()
                    // The caller is only told about sizing changes after the prediction has been
                    // fetched at least once.
                    if (predictionInfo != null) {
                        onSizingChanged.invoke(predictionInfo!!)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    Log.v(TAG, "Nothing has been selected for a dimension spinner")
                }
            }

            // A one-size dimension gets no visible spinner but is still registered below, so
            // calculateAvailable can update its adapter. Once any spinner is added, the layout
            // stays visible.
            if (isAllOneSize(dimension)) {
                // Hide the layout only while no selectable spinner has been added to it
                if (!spinnerAdded) {
                    dimensionsLayout.visibility = View.GONE
                }
                updateButtonState.invoke()
            } else {
                dimensionsLayout.addView(spinner)
                dimensionsLayout.visibility = View.VISIBLE
                spinnerAdded = true
            }

            dimensionsSpinners.put(dimension.id, spinner)

            val value = selectedDimensions[dimension.id]
            if (value != null) {
                // Example: a value at index 2 is shown at spinner position 3, because position 0
                // is reserved.
                val spinnerpos = dimension.getIndexForValue(value) + 1
                Log.v(TAG, "Setting selection for ${dimension.label} spinner, position $spinnerpos")
                spinner.setSelection(spinnerpos)
            }
        }
    }

    private fun isAllOneSize(dimension: SizingModel.Dimension): Boolean {
        // A single value containing "one size", in any case, marks the whole dimension.
        return dimension.values.any {containsIgnoreCase(it.value, "one size")}
    }

    fun calculateAvailable(dimensionSpinners: WeakReference<HashMap<Int, ViewGroup>>,
                           context: WeakReference<Context>) {
        if (product.productId == null) {
            return
        }

        // Only the predicted value is used; the matched dimension is dropped. Each subscribe goes
        // through the lazily built observable.
        sizingPredictionInfo.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ (first) ->
            if (context.get() != null && dimensionSpinners.get() != null) {
                val sizingPrediction = first
                calculateAvailable(sizingPrediction, dimensionSpinners.get() as HashMap<Int, ViewGroup>, context.get() as Context)
            }
        }, { throwable ->
            Log.w(TAG, "Couldn't retrieve sizing prediction value", throwable)
            // On failure, the adapters are still refreshed, just without a predicted size.
            if (context.get() != null && dimensionSpinners.get() != null) {
                calculateAvailable(null, dimensionSpinners.get() as HashMap<Int, ViewGroup>, context.get() as Context)
            }
        })
    }

    fun calculateAvailable(predictedSize: Value?, dimensionSpinners: HashMap<Int, ViewGroup>, context: Context) {
        // Without a color, availability cannot be computed, so existing adapters and selections
        // stay as they are.
        if (TextUtils.isEmpty(style?.colorId)) {
            return
        }

        val availablePerDimensionSortedLists = HashMap<Int, ArrayList<Value>>(2)

        for (dimension in product.sizing.dimensions) {
            // A dimension with exactly one value is pre-selected in the shared map, which also
            // affects getSelectedItem.
            if (dimension.valueCount == 1) {
                Log.v(TAG, "Pre-selecting only value for ${dimension.label}")
                selectedDimensions.put(dimension.id, dimension.getValueAtIndex(0))
            }
        }

        val tempSelectedDimensions = HashMap<Int, Value>(selectedDimensions.size)
        tempSelectedDimensions.putAll(selectedDimensions)
        // When exactly one dimension is still unselected, a copy fills it with its first value so
        // availability is checked for a complete combination. Example: with two dimensions and
        // only size chosen, width is temporarily set to its first value. selectedDimensions itself
        // is not changed.
        if (selectedDimensions.size == product.sizing.dimensions.size - 1) {
            for (dimension in product.sizing.dimensions.filter { !selectedDimensions.containsKey(it.id) }) {
                tempSelectedDimensions.put(dimension.id, dimension.getValueAtIndex(0))
            }
        }

        val available = product.sizing.getAvailableValues(tempSelectedDimensions, style?.colorId, false)

        for (dimension in product.sizing.dimensions) {
            // A dimension missing from the result gets an empty list.
            val shoppableValues = product.sizing.getAvailableValues(tempSelectedDimensions, style?.colorId, false)[dimension.id] ?: HashSet()
            val sortedList = ArrayList<Value>(shoppableValues.size)
            sortedList.addAll(shoppableValues)

            availablePerDimensionSortedLists.put(dimension.id, sortedList)

            var adapter: DimensionSpinnerAdapter? = dimensionAdapters[dimension.id]

            // The adapter is built once per dimension id, so the predictedSize and gender passed
            // here stick; later predictions do not reach an existing adapter.
            if (adapter == null ) {
                // Gender is passed only when the product lists exactly one gender and it is not
                // "Unisex".
                val gender = if (product.genders.size == 1 && !product.genders.contains("Unisex")) {
                    product.genders[0]
                } else {
                    null
                }
                adapter = DimensionSpinnerAdapter(context, dimension,  gender, sortedList, selectedDimensions, product, style?.colorId, predictedSize)
                dimensionAdapters.put(dimension.id, adapter)
            }

            val spinner = dimensionSpinners[dimension.id]

            if (!selectedDimensions.containsKey(dimension.id)) {
                val sortedAvailableList = ArrayList<Value>(available[dimension.id]?.size ?: 0)
                sortedAvailableList.addAll(available[dimension.id]!!)
                adapter.setAvailable(sortedAvailableList)
            } else {
                adapter.setAvailable(availablePerDimensionSortedLists[dimension.id])
            }

            if (spinner != null) {
                // Since position 0 is reserved, a count of 2 means one real value, which is
                // selected automatically.
                if (adapter.count == 2) {
                    adapter.setSelection(adapter.getItem(1))
                }
                // Spinners are re-enabled on every refresh. A missing spinner is only logged, and
                // its adapter is still updated.
                spinner.isEnabled = true
            } else {
                Log.e(TAG, "Dimension spinner not found for id:${dimension.id} for product:${product.productId} and style:$style")
            }

            // Notifies the adapter so the spinner redraws its list after setAvailable.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Resolves the stock entry for the current product, color and selections; the result may be
     * null.
     */
    fun getSelectedItem(): StockDescriptor? {
        return getSelectedItemStockDescriptor(product, style?.colorId, selectedDimensions)
    }

    /**
     * Context string has the form "<productId>:SizeSuggested:<prediction>", for example
     * "123:SizeSuggested:M".
     */
    private fun sendSizeSuggestedEvent(prediction: SizingPredictionResponse) {
        AggregatedTracker.logEvent("Sizing",
                "PDP",
                createEventMap(CONTEXTUAL_ACTION_INFO,
                        String.format("%s:SizeSuggested:%s",
                                product.productId,
                                prediction.prediction)),
                MParticle.EventType.Other)
    }


    companion object {
        /**
         * Log tag is the fully qualified class name.
         */
        private val TAG: String = SizingViewModel::class.java.name
    }
}
