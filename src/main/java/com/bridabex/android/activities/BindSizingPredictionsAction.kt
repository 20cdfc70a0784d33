/*
 * Success callback that rebuilds the dimension spinners around a sizing prediction and then shows
 * it. It first recomputes availability with the predicted value. It then sets up the spinners with
 * two callbacks: one updates the button state, and the other shows the prediction info and
 * rechecks favorites.
 */
package com.bridabex.android.activities

import android.widget.LinearLayout

import com.bridabex.android.model.SizingModel
import com.bridabex.android.bridabex_pdp.R

import rx.functions.Action1

internal class BindSizingPredictionsAction(private val activity: ProductActivity) : Action1<Pair<SizingModel.Value?, SizingModel.Dimension?>> {
    override fun call(pair: Pair<SizingModel.Value?, SizingModel.Dimension?>) {
        val model = activity.sizingViewModel
        model.calculateAvailable(pair.first, activity.mDimensionSpinners, activity)
        model.setupSpinners(false, { activity.updateButtonState(false) }, { sizePredictionInfo ->
            if (!activity.mOutOfStock) {
                // only show the prediction while no size or width has been chosen
                if (activity.mSize.isNullOrEmpty() && activity.mWidth.isNullOrEmpty()) {
                    activity.onBindSizingPredictions(sizePredictionInfo)
                }
            } else {
                // When out of stock, the prediction is shown whether or not a size or width has
                // been chosen.
                activity.onBindSizingPredictions(sizePredictionInfo)
            }
            activity.checkIfItemIsAlreadyInFavorites()
        }, activity.findViewById<LinearLayout>(R.id.ll_dimensions), activity.mDimensionSpinners, activity)
        // Binds the received pair right away, apart from the spinner callback, which may bind
        // again later.
        activity.onBindSizingPredictions(pair)
    }
}
