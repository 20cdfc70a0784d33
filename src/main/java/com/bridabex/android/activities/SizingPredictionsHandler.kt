/*
 * Applies a sizing prediction to its dimension spinner and reports on a label whether the
 * recommended size is selected. The list must hold a SizingModel.Value at index 0 and a
 * SizingModel.Dimension at index 1. If no Spinner exists for that dimension, the call returns
 * silently. Otherwise the label is made visible, and clicking it opens an explanation dialog.
 */
package com.bridabex.android.activities

import android.view.View
import android.widget.Spinner
import android.widget.TextView

import com.bridabex.android.fragments.AlertDialogFragment
import com.bridabex.android.model.SizingModel
import com.bridabex.android.bridabex_pdp.R

import java.io.Serializable

internal class SizingPredictionsHandler(private val activity: ProductActivity) : (List<Serializable>) -> Unit {
    override fun invoke(predictedTo: List<Serializable>) {
        val value = predictedTo[0] as SizingModel.Value
        val dimension = predictedTo[1] as SizingModel.Dimension
        // as? turns a missing or non-Spinner view into an early return that leaves the label
        // untouched.
        val spinner = activity.mDimensionSpinners[dimension.id] as? Spinner ?: return
        val selectedValue = spinner.selectedItem as SizingModel.Value
        // Only an empty selection is overwritten; a value the user chose is never replaced.
        if (selectedValue.isEmpty) {
            // The +1 shifts the dimension's value index by one spinner position, e.g. value index
            // 2 selects spinner item 3.
            spinner.setSelection(dimension.getIndexForValue(value) + 1)
            val info: TextView = activity.findViewById(R.id.sizing_prediction_info)
            info.text = activity.getString(R.string.recommended_size_selected)
        } else if (selectedValue == value) {
            val info: TextView = activity.findViewById(R.id.sizing_prediction_info)
            info.text = activity.getString(R.string.recommended_size_selected)
        } else {
            val info: TextView = activity.findViewById(R.id.sizing_prediction_info)
            // A different user choice is kept, and the label names the recommended value instead.
            info.text = activity.getString(R.string.recommended_size_not_selected, value.value)
        }
        val info: TextView = activity.findViewById(R.id.sizing_prediction_info)
        info.visibility = View.VISIBLE
        // The click listener is set again on each call and replaces any earlier one.
        info.setOnClickListener {
            AlertDialogFragment.newInstance(activity.getString(R.string.sizing_predictions_explanation),
                    activity.getString(R.string.got_it), true, false)
                    .show(activity.supportFragmentManager, ProductActivity.TAG)
        }
    }
}
