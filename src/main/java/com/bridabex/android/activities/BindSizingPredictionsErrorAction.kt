/*
 * Fallback when the sizing prediction cannot be loaded. It logs a warning, recomputes availability
 * with no predicted value, and sets up the spinners so that the button state update and favorites
 * check still run, without binding any prediction.
 */
package com.bridabex.android.activities

import android.widget.LinearLayout

import com.bridabex.android.log.Log
import com.bridabex.android.bridabex_pdp.R

import rx.functions.Action1

internal class BindSizingPredictionsErrorAction(private val activity: ProductActivity) : Action1<Throwable> {
    override fun call(e: Throwable?) {
        Log.w(ProductActivity.TAG, "Couldn't retrieve sizing prediction value", e)
        val model = activity.sizingViewModel
        model.calculateAvailable(null, activity.mDimensionSpinners, activity)
        model.setupSpinners(false, { activity.updateButtonState(false) }, { activity.checkIfItemIsAlreadyInFavorites() },
                activity.findViewById<LinearLayout>(R.id.ll_dimensions), activity.mDimensionSpinners, activity)
    }
}
