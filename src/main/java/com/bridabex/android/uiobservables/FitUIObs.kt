/*
 * Holds fit survey widget data for data binding. setFitSurveyData copies the non-null fields,
 * marks the widget as shown and notifies all bindings at once.
 */
package com.bridabex.android.uiobservables

import android.view.View

import androidx.databinding.BaseObservable

import com.bridabex.android.model.FSEventItem

class FitUIObs : BaseObservable() {

    var brandName = ""
    var productName: String = ""
    var imageUrl: String = ""

    private var showWidget = false

    fun setFitSurveyData(eventItem: FSEventItem) {
        showWidget = true
        // Null fields leave the previous values in place.
        eventItem.brandName?.let { brandName = it }
        eventItem.productName?.let { productName = it }
        eventItem.imageUrl?.let { imageUrl = it }
        notifyChange()
    }

    /**
     * Computed from showWidget, so the widget stays GONE until setFitSurveyData runs; nothing in
     * this class sets it back.
     */
    var showWidgetVisibility: Int = View.GONE
        get() = if(showWidget) View.VISIBLE else View.GONE
}
