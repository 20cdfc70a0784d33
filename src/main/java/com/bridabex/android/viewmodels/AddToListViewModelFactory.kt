/*
 * Supplies ViewModelProvider with an AddToListViewModel for a fixed product and Application.
 */
package com.bridabex.android.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.bridabex.android.model.ProductSummary

class AddToListViewModelFactory(
    val productSummary: ProductSummary,
    val app: Application
) : ViewModelProvider.Factory {

    /**
     * The default implementation forwards to the single-argument create below.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked.
        return AddToListViewModel(productSummary, app) as T
    }
}
